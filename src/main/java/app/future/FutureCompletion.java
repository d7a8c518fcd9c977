/*
 * Turns the completion of a job into the result of the future held by a ResultCompleter.
 * onComplete receives the throwable the job finished with. A CancellationException cancels the
 * delegate future, any other throwable fails it, and null means normal completion, so the job's
 * finished state is read and set as the value. Each branch first marks the completer as having
 * attempted a result. Only when the delegate accepts the outcome does it clear the completer's
 * tag, future and cancellationFuture references.
 */
package app.future;

import lang.UnitValue;

import functions.CompletionCallback;

import lambda.FunctionBase;

import jobs.FailedState;
import jobs.JobHandle;
import jobs.JobImpl;
import jobs.PendingState;
import jobs.PendingStateBox;

import java.util.concurrent.CancellationException;

import concurrent.DelegatingFuture;
import concurrent.ResultCompleter;

public final class FutureCompletion extends FunctionBase implements CompletionCallback {

    public final ResultCompleter completer;

    public final JobHandle job;

    public FutureCompletion(ResultCompleter completer, JobHandle job) {
        super(1);
        this.completer = completer;
        this.job = job;
    }

    @Override // functions.CompletionCallback
    public final Object onComplete(Object obj) {
        PendingState unboxed;
        // The argument is cast without a check, so anything other than a Throwable or null raises
        // ClassCastException here.
        Throwable th = (Throwable) obj;
        ResultCompleter completer = this.completer;
        if (th != null) {
            if (th instanceof CancellationException) {
                // The flag is set before the attempt, so it is true even when the future is
                // already gone or refuses the cancel.
                completer.attemptedSetting = true;
                DelegatingFuture future = completer.future;
                // A null future or a refused cancel leaves tag, future and cancellationFuture
                // untouched; they are dropped only after a successful cancel.
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            } else {
                completer.attemptedSetting = true;
                DelegatingFuture future = completer.future;
                // As with cancellation, the completer's references are dropped only if setFailure
                // accepts the throwable.
                if (future != null && future.delegate.setFailure(th)) {
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture = null;
                }
            }
        } else {
            Object state = ((JobImpl) this.job).getState();
            // The double negation reduces to state instanceof PendingState, so a job that is still
            // pending is rejected rather than giving a placeholder value.
            if (!(!(state instanceof PendingState))) {
                throw new IllegalStateException("This job has not completed yet".toString());
            }
            if (state instanceof FailedState) {
                // The failure cause is rethrown as it is, checked or not; the throw keyword is
                // there only because sneakyThrow is declared to return an exception.
                throw sneakyThrow(((FailedState) state).cause);
            }
            // A boxed state gives up its inner state as the value; if the inner state is null, the
            // box itself is passed to setValue.
            PendingStateBox box = state instanceof PendingStateBox ? (PendingStateBox) state : null;
            if (box != null && (unboxed = box.state) != null) {
                state = unboxed;
            }
            completer.attemptedSetting = true;
            DelegatingFuture future = completer.future;
            if (future != null && future.delegate.setValue(state)) {
                completer.tag = null;
                completer.future = null;
                completer.cancellationFuture = null;
            }
        }
        return UnitValue.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check is made and the original throwable
        // propagates unchanged past the throws clause of the caller.
        throw (T) thrown;
    }
}
