// Stand-in for Play Core's shrunk lazy provider: only the member the code calls.
package playcore;

public interface LazyProvider {
    Object get();
}
