// Stand-in for shrunk accessibility action constants: only the members the code calls.
package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeAction {
    public static final AccessibilityNodeInfo.AccessibilityAction SET_PROGRESS = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
}
