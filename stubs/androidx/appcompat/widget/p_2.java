// Stand-in for AppCompat's shrunk listener interface (p_2): no member is overridden.
package androidx.appcompat.widget;

public interface p_2 {
}
