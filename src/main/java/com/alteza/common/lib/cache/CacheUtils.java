/*
 * Recursively deletes everything below the internal or the external cache folder through one
 * shared depth-first helper.
 */
package com.alteza.common.lib.cache;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache folders; the folders themselves stay.
 */
public class CacheUtils {

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void clearCacheDir(Context context) {
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // getExternalCacheDir gives null without external storage, and listFiles gives null for an
        // unreadable folder; both end quietly.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A subfolder is emptied first because File.delete fails on a non-empty folder;
                // failed deletes are ignored.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
