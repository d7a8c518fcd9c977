// Stand-in for Emoji2's shrunk metadata load task (l_2): only the members the code calls.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class l_2 implements Runnable {
    public l_2(Object loader, Object callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
    }
}
