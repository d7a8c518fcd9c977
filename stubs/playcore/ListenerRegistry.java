// Stand-in for Play Core's shrunk listener registry: only the field the code reads.
package playcore;

import java.util.HashSet;
import java.util.Set;

public class ListenerRegistry {
    public final Set<Object> listeners = new HashSet<>();
}
