// Stand-in for a shrunk one-argument function interface: only the members the code calls.
package functions;

public interface CompletionCallback {
    Object onComplete(Object obj);
}
