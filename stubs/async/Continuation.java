// Stand-in for the shrunk Tasks API continuation: only the member the code calls.
package async;

public interface Continuation {
    Object then(PendingResult source) throws Exception;
}
