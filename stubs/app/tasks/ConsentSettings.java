// Stand-in for the measurement SDK's shrunk consent settings: only the members the code calls.
package app.tasks;

import java.util.EnumSet;
import java.util.Set;

public class ConsentSettings {
    private final Set<ConsentType> granted = EnumSet.allOf(ConsentType.class);

    public boolean isGranted(ConsentType type) { return granted.contains(type); }
}
