// Stand-in for the shrunk Tasks API runtime execution exception: only what the code uses.
package async;

public class WrappedExecutionException extends RuntimeException {
    public WrappedExecutionException(Throwable cause) { super(cause); }
}
