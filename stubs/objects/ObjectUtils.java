// Stand-in for ObjectsCompat: only the members the code calls.
package objects;

import java.util.Objects;

public class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
