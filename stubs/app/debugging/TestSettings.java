// Stand-in for the User Messaging Platform's debug settings.
package app.debugging;

public final class TestSettings {
    public boolean forceTesting;
    public int geography;

    public TestSettings(int geography, int unused) {
        this.geography = geography;
    }
}
