// Stand-in for AndroidX's saved-state registry controller: b is the registry, whose b(key, provider)
// registers a provider under its key.
package androidx.savedstate;

import java.util.HashMap;
import java.util.Map;

public final class SavedStateRegistryController {
    public final Registry b = new Registry();

    public static final class Registry {
        public final Map<String, Object> providers = new HashMap<>();

        public void b(String key, Object provider) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }
}
