/*
 * Shows a list of albums in a RecyclerView. Each item is built in code as a vertical LinearLayout,
 * with a cover image above a one-line title. The album list is held by reference, not copied, and
 * callers change it in place and then notify the adapter, so the count and the bindings always
 * read its current contents. Each cover's height is set at bind time from the album's stored
 * dimensions, so covers of different shapes give items of different heights.
 */
package com.alteza.gallery.biz.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.gallery.app.GjjApp;

import gjj.erp.portal.album.album_portal.Album;

import in.srain.cube.image.CubeImageView;
import in.srain.cube.image.b_2;

import java.util.ArrayList;

/**
 * The albums of the waterfall: each item is the album's cover, loaded through the cube loader at
 * the cover's own aspect ratio over half the screen width, with the album's title below it.
 */
public class WaterfallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    final ArrayList<Album> albums;
    private final b_2 imageLoader;

    public WaterfallAdapter(Context context, EffectChartFragment fragment, ArrayList<Album> albums) {
        this.context = context;
        this.albums = albums;
        // The loader is fetched once for the fragment, and every bound cover reuses it.
        imageLoader = GjjApp.getInstance().loadImage(fragment, 0);
    }

    public Album getItem(int position) {
        return albums.get(position);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        CubeImageView cover = new CubeImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Starts at height 0; onBindViewHolder sets the height for each album before its image
        // loads.
        item.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        TextView title = new TextView(context);
        title.setSingleLine(true);
        item.addView(title);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(item, cover, title);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Holder holder = (Holder) viewHolder;
        Album album = albums.get(position);
        // Read on every bind, so the size follows the current display metrics.
        int width = context.getResources().getDisplayMetrics().widthPixels / 2;
        // A missing dimension counts as 0. A zero width is caught below, so there is no division
        // by zero.
        int coverWidth = album.ui_cover_width == null ? 0 : album.ui_cover_width;
        int coverHeight = album.ui_cover_height == null ? 0 : album.ui_cover_height;
        // Keeps the cover's aspect ratio, with integer division. Example: a 1080 px screen gives a
        // width of 540, and an 800 x 1200 cover gives 540 * 1200 / 800 = 810. With no width known,
        // the cover is square at 540.
        holder.cover.getLayoutParams().height = coverWidth > 0 ? width * coverHeight / coverWidth : width;
        holder.cover.a(imageLoader, album.str_cover_image_url);
        holder.title.setText(album.str_title);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CubeImageView cover;
        final TextView title;

        Holder(LinearLayout item, CubeImageView cover, TextView title) {
            super(item);
            this.cover = cover;
            this.title = title;
        }
    }
}
