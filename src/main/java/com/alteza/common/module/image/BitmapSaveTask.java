/*
 * Saves its bitmap to the gallery through ImageSaver, then hands the returned folder path, or
 * null, to a callback run after a delay of 50.
 */
package com.alteza.common.module.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.alteza.common.lib.task.DelayUtils;

final class BitmapSaveTask implements Runnable {

    final Context context;
    final Bitmap bitmap;

    BitmapSaveTask(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String path = ImageSaver.saveToGallery(context, bitmap);
        // The callback keeps this task only to reach its context.
        DelayUtils.runDelayed(50, new BitmapSaveCallback(this, path));
    }
}
