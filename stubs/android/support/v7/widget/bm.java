// Stand-in for the support library's RecyclerView.ViewHolder under the short name bm: the real
// recyclerview-v7 28.0.0 ViewHolder.
package android.support.v7.widget;

import android.view.View;

public class bm extends RecyclerView.ViewHolder {

    public bm(View itemView) {
        super(itemView);
    }
}
