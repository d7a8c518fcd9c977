// Stand-in for the shrunk library's listener cast helper: only the member the code calls.
package support;

public final class ListenerCasts {
    public static Object cast(Object listener) { return listener; }
}
