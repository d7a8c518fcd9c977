// Stand-in for RecyclerView: a plain LinearLayout holding one row per adapter item, rebuilt each
// time the adapter notifies a change through its AdapterDataObservable (mObservable).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract View getView(int position, ViewGroup parent);
    }

    // RecyclerView's adapter observable: notifyChanged() data changed, notifyItemChanged(i) item
    // changed, notifyItemInserted(i) item inserted (the real observable takes these as ranges of
    // one); each tells the attached lists to refresh.
    public static final class AdapterDataObservable {
        public final List<RecyclerView> observers = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : observers) {
                view.refresh();
            }
        }

        public void notifyItemChanged(int position) {
            notifyChanged();
        }

        public void notifyItemInserted(int position) {
            notifyChanged();
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation == 1 ? VERTICAL : HORIZONTAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.observers.remove(this);
        }
        this.adapter = adapter;
        // A null adapter throws here; RecyclerView accepts null to detach.
        adapter.mObservable.observers.add(this);
        refresh();
    }

    public void refresh() {
        removeAllViews();
        // Builds every row at once; nothing is recycled.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.getView(i, this));
        }
    }
}
