// Stand-in for the shrunk Tasks API completion listener: only the member the code calls.
package async;

public interface CompleteListener {
    void onComplete(PendingResult result);
}
