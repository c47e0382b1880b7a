/*
 * Shows the save-path toast for a drawable save, like the bitmap callback, reading the string
 * through the owning task's context.
 */
package com.alteza.common.module.image;

import com.alteza.common.app.AppManager;
import com.alteza.res.StringRes;

class DrawableSaveCallback implements Runnable {

    final DrawableSaveTask task;
    final String path;

    DrawableSaveCallback(DrawableSaveTask task, String path) {
        this.task = task;
        this.path = path;
    }

    @Override
    public void run() {
        AppManager.showToast(task.context.getString(StringRes.save_photo_path, path));
    }
}
