// Stand-in for ProfileInstaller's ProfileInstallReceiver: only the members the code calls (setResultCode is BroadcastReceiver's).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

public abstract class ProfileInstallReceiver extends BroadcastReceiver {
}
