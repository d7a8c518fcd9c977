// Stand-in for the measurement SDK's shrunk consent-source ranking: only the member the code calls.
package app.tasks;

public final class ConsentSources {
    public static boolean hasPrecedence(int source, int storedSource) { return source <= storedSource; }
}
