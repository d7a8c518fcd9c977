// Stand-in for a Play services Task that is already finished: listeners hear of it as soon as they
// are added; k(..) = onSuccessTask.
package app.async;

import android.app.Activity;

import java.util.concurrent.Executor;

import tasks.TaskCallback;

public final class PendingResult implements AsyncResult {
    public final boolean success;
    public final Object result;

    public PendingResult(boolean success, Object result) {
        this.success = success;
        this.result = result;
    }

    @Override
    public boolean succeeded() {
        return success;
    }

    public PendingResult addListener(Activity activity, CompletionListener listener) {
        listener.onComplete(this);
        return this;
    }

    public PendingResult k(Executor executor, TaskCallback continuation) {
        Object[] next = new Object[1];
        if (success) {
            executor.execute(() -> next[0] = continuation.then(result));
        }
        return new PendingResult(success, next[0]);
    }
}
