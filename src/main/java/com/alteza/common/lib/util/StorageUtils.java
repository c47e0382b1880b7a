package com.alteza.common.lib.util;

import android.content.Context;

import java.io.File;

public class StorageUtils {

    /**
     * The app's folder on external storage, or its internal files folder when there is none.
     */
    public static File getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * The download folder, created when missing.
     */
    public static File getDownloadDir(Context context) {
        File dir = new File(getStorageDir(context), "download");
        dir.mkdirs();
        return dir;
    }
}
