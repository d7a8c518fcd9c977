// Stand-in for the shrunk library's toString helper: only the members the code calls.
package text;

import androidx.appcompat.app.b_2;

public final class ToStringBuilder {
    private final String className;
    private final b_2 head = new b_2();
    public b_2 tail = head;

    public ToStringBuilder(String className, int unused) { this.className = className; }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        for (b_2 holder = head.v; holder != null; holder = holder.v) {
            text.append(holder.u).append(holder.v == null ? "" : ", ");
        }
        return text.append('}').toString();
    }
}
