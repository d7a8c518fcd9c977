// Stand-in for AndroidX's saved-state registry controller: mRegistry is the registry, whose
// registerSavedStateProvider(key, provider) registers a provider under its key.
package androidx.savedstate;

import java.util.HashMap;
import java.util.Map;

public final class SavedStateRegistryController {
    public final Registry mRegistry = new Registry();

    public static final class Registry {
        public final Map<String, Object> providers = new HashMap<>();

        public void registerSavedStateProvider(String key, Object provider) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }
}
