// Stand-in for the ads exclusive overlay viewer: only the members the code calls.
package overlay;

import java.util.Map;

public abstract class ExclusiveOverlayViewer {
    public String overlayId;
    public Object overlayState;
    public boolean showing;

    public abstract void notifyEvent(String methodName, Map params);
}
