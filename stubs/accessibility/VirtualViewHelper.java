// Stand-in for a shrunk accessibility helper for virtual views: only the members the code calls.
package accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

import nodeinfo.NodeInfo;

public abstract class VirtualViewHelper {
    public final View host;

    public VirtualViewHelper(View host) {
        this.host = host;
    }

    public abstract int n(float x, float y);

    public abstract void o(ArrayList virtualViewIds);

    public abstract boolean s(int virtualViewId, int action, Bundle args);

    public abstract void u(int virtualViewId, NodeInfo node);

    public final void sendVirtualViewEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setSource(host, virtualViewId);
        host.getParent().requestSendAccessibilityEvent(host, event);
    }

    public final void refreshVirtualView(int virtualViewId) {
        sendVirtualViewEvent(virtualViewId, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }
}
