// Stand-in for the shrunk relative padding holder (P_2): only the members the code calls.
package androidx.recyclerview.widget;

public class P_2 {
}
