// Stand-in for a Play services Task that is already finished: listeners hear of it as soon as they
// are added.
package app.async;

import android.app.Activity;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tasks.TaskCallback;

public final class PendingResult implements Task {
    public final boolean success;
    public final Object result;

    public PendingResult(boolean success, Object result) {
        this.success = success;
        this.result = result;
    }

    @Override
    public boolean isSuccessful() {
        return success;
    }

    public PendingResult addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }

    public PendingResult onSuccessTask(Executor executor, TaskCallback continuation) {
        Object[] next = new Object[1];
        if (success) {
            executor.execute(() -> next[0] = continuation.then(result));
        }
        // The result is read at once, so a deferring executor leaves it null.
        return new PendingResult(success, next[0]);
    }
}
