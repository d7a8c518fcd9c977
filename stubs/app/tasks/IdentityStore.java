// Stand-in for the measurement SDK's shrunk user-id store: only the members the code calls.
package app.tasks;

public class IdentityStore {
    public String currentId;

    public void reset() { }
}
