// Stand-in for the User Messaging Platform's lazy consent-state provider.
package app.consent;

public final class ConsentStateProvider {
    private final ConsentState state = new ConsentState();

    public Object get() {
        return state;
    }
}
