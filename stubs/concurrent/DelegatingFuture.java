// Stand-in for a shrunk future that hands on to a settable one: only the members the code calls.
package concurrent;

public final class DelegatingFuture {
    public final SettableFuture delegate = new SettableFuture();
}
