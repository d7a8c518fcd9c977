// Stand-in for a shrunk object-wrapper unwrap helper: only the members the code calls.
package wrapper;

public final class ObjectUnwrapper {
    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper.object;
    }
}
