// Stand-in for the shrunk Tasks API success continuation: only the member the code calls.
package async;

public interface ResultContinuation {
    PendingResultImpl then(Object result) throws Exception;
}
