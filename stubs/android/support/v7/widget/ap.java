// Stand-in for the support library's RecyclerView.Adapter under the short name ap: a real
// recyclerview-v7 28.0.0 Adapter that hands its calls on to the short-named methods.
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class ap extends RecyclerView.Adapter<bm> {

    /** Item count. */
    public abstract int a();

    /** View type of the item at this position. */
    public int a(int position) {
        return 0;
    }

    public abstract void a(bm holder, int position);

    public abstract bm a(ViewGroup parent, int viewType);

    /** The data changed. */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return a(position);
    }

    @Override
    public void onBindViewHolder(bm holder, int position) {
        a(holder, position);
    }

    @Override
    public bm onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }
}
