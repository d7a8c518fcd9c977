// Stand-in for RecyclerView: a plain LinearLayout holding one row per adapter item, rebuilt each
// time the adapter notifies a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Adapter {
        public final L_2 a = new L_2();

        public abstract int getItemCount();

        public abstract View getView(int position, ViewGroup parent);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == 1 ? VERTICAL : HORIZONTAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a.observers.remove(this);
        }
        this.adapter = adapter;
        adapter.a.observers.add(this);
        refresh();
    }

    public void refresh() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.getView(i, this));
        }
    }
}
