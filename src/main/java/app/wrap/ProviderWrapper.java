/*
 * Singleton whose query() returns CoreUtils.query() unchanged.
 */
package app.wrap;

import core.CoreUtils;

public final class ProviderWrapper {
    public static final ProviderWrapper INSTANCE = new ProviderWrapper();

    public final int query() {
        return CoreUtils.query();
    }
}
