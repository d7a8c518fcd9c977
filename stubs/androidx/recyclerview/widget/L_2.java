// Stand-in for RecyclerView's shrunk adapter observable (L_2): b() data changed, c(i) item
// changed, d(i) item inserted; each tells the attached lists to refresh.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public final class L_2 {
    public final List<RecyclerView> observers = new ArrayList<>();

    public void b() {
        for (RecyclerView view : observers) {
            view.refresh();
        }
    }

    public void c(int position) {
        b();
    }

    public void d(int position) {
        b();
    }
}
