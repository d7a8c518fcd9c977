// Stand-in for the shrunk remote-config settings builder (v_2): a is the fetch timeout, b the
// minimum fetch interval, both in seconds.
package androidx.emoji2.text;

public final class v_2 {
    public long a;
    public long b;
}
