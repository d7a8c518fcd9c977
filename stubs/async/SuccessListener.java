// Stand-in for the shrunk Tasks API success listener: only the member the code calls.
package async;

public interface SuccessListener {
    void onSuccess(Object result);
}
