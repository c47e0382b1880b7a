/*
 * Converts its drawable to a bitmap, saves it to the gallery, then schedules the path toast after
 * a delay of 50.
 */
package com.alteza.common.module.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alteza.common.lib.task.DelayUtils;

final class DrawableSaveTask implements Runnable {

    final Context context;
    final Drawable drawable;

    DrawableSaveTask(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        // Drawables that are neither bitmap nor nine-patch convert to null, so nothing is saved
        // and the toast gets a null path.
        String path = ImageSaver.saveToGallery(context, ImageSaver.drawableToBitmap(drawable));
        DelayUtils.runDelayed(50, new DrawableSaveCallback(this, path));
    }
}
