// Stand-in for a shrunk accessibility node info wrapper: only the members the code calls.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
    public AccessibilityNodeInfo info;

    public void addAction(AccessibilityNodeInfo.AccessibilityAction action) {
        info.addAction(action);
    }

    public void addActionId(int action) {
        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(action, null));
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }
}
