// Stand-in for the shrunk Tasks API continuation relay: only the members the code calls.
package async;

public class ContinuationRelay implements SuccessListener, FailureListener, CanceledListener {
    public Continuation continuation;
    public PendingResultImpl resultTask;

    @Override
    public void onSuccess(Object result) { resultTask.setResult(result); }

    @Override
    public void onFailure(Exception exception) { resultTask.setException(exception); }

    @Override
    public void onCanceled() { resultTask.setCanceled(); }
}
