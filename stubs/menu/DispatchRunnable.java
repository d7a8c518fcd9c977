// Stand-in for a shrunk multi-kind runnable (menu dispatch, event logging): only the members the code calls.
package menu;

public class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object owner, Object first, Object second, Object third, int kind) {
    }

    @Override
    public void run() {
    }
}
