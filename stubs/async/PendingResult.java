// Stand-in for the shrunk Tasks API result (Task): only the members the code calls.
package async;

public interface PendingResult {
    Exception getException();

    Object getResult();

    void addOnSuccessListener(CallbackExecutor executor, SuccessListener listener);

    void addOnFailureListener(CallbackExecutor executor, FailureListener listener);

    void addOnCanceledListener(CallbackExecutor executor, CanceledListener listener);
}
