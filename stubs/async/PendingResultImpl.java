// Stand-in for the shrunk Tasks API result implementation: only the members the code calls.
package async;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Queued listeners run through their executor once any setter finishes the task; each fires only
 * on its matching outcome.
 */
public class PendingResultImpl implements PendingResult {
    public boolean canceled;
    private boolean done;
    private Object result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    @Override
    public Exception getException() { return exception; }

    /**
     * Before completion this returns null, whereas a Play services Task throws
     * IllegalStateException.
     */
    @Override
    public Object getResult() {
        if (canceled) {
            throw new CancellationException();
        }
        if (exception != null) {
            throw new WrappedExecutionException(exception);
        }
        return result;
    }

    public void setResult(Object result) { this.result = result; finish(); }

    public void setException(Exception exception) { this.exception = exception; finish(); }

    public void setCanceled() { canceled = true; finish(); }

    @Override
    public void addOnSuccessListener(CallbackExecutor executor, SuccessListener listener) {
        whenDone(executor, () -> { if (exception == null && !canceled) listener.onSuccess(result); });
    }

    @Override
    public void addOnFailureListener(CallbackExecutor executor, FailureListener listener) {
        whenDone(executor, () -> { if (exception != null) listener.onFailure(exception); });
    }

    @Override
    public void addOnCanceledListener(CallbackExecutor executor, CanceledListener listener) {
        whenDone(executor, () -> { if (canceled) listener.onCanceled(); });
    }

    private synchronized void finish() {
        done = true;
        for (Runnable callback : waiting) {
            callback.run();
        }
        waiting.clear();
    }

    private synchronized void whenDone(CallbackExecutor executor, Runnable callback) {
        Runnable post = () -> executor.execute(callback);
        if (done) {
            post.run();
        } else {
            waiting.add(post);
        }
    }
}
