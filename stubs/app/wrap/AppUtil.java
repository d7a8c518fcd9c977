// Stand-in for the library's shrunk check helpers (app.wrap.AppUtil): only the members the code calls.
package app.wrap;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Precondition helpers that throw NullPointerException or IllegalStateException; getDone does not
 * wait, and it turns an interrupt into IllegalStateException.
 */
public final class AppUtil {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Object getDone(Future future) throws ExecutionException {
        checkState("Future was expected to be done", future.isDone());
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void handleUncaught(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
