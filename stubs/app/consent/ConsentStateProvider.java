// Stand-in for the User Messaging Platform's lazy consent-state provider.
package app.consent;

import com.google.android.ump.ConsentInformation;

public final class ConsentStateProvider {
    private final ConsentInformation state = new ConsentInformation();

    public Object get() {
        return state;
    }
}
