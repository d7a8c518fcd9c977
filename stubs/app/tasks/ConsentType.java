// Stand-in for the measurement SDK's shrunk consent types: only the constant the code uses.
package app.tasks;

public enum ConsentType {
    ANALYTICS_STORAGE
}
