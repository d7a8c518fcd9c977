// Stand-in for the shrunk Tasks API failure listener: only the member the code calls.
package async;

public interface FailureListener {
    void onFailure(Exception exception);
}
