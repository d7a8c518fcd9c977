// Stand-in for the shrunk coroutines empty context: only the instance the code reads.
package coroutine;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
