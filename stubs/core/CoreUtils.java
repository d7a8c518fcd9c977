// Stand-in for a shrunk library query helper: only the members the code calls.
package core;

public final class CoreUtils {
    public static int query() {
        return 0;
    }
}
