// Stand-in for the shrunk Tasks API listener relay: only the members the code calls.
package async;

public class CallbackRelay implements SuccessListener, FailureListener, CanceledListener {
    public Object lock;
    public Object listener;

    @Override
    public void onSuccess(Object result) { ((PendingResultImpl) listener).setResult(result); }

    @Override
    public void onFailure(Exception exception) { ((PendingResultImpl) listener).setException(exception); }

    @Override
    public void onCanceled() { ((PendingResultImpl) listener).setCanceled(); }
}
