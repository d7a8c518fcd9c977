// Stand-in for the shrunk Tasks API executors: only the executor the code reads.
package async;

public final class ResultExecutors {
    public static final CallbackExecutor DEFAULT = Runnable::run;
}
