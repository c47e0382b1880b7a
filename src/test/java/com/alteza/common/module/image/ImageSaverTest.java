/*
 * Checks that ImageSaver writes a bitmap into the DCIM/PhotoGallery folder through MediaStore and
 * then shows a toast with that folder. Native graphics mode gives bitmaps real pixels, so the
 * saved image can be decoded and its colour checked. The save completes asynchronously, so the
 * test polls for the toast while advancing the main looper, then finds the image row and decodes
 * its content.
 */
package com.alteza.common.module.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.alteza.common.app.AppManager;
import com.alteza.res.StringRes;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSaverTest {

    @Test
    public void savedBitmapGoesToTheGalleryFolderAndItsFolderIsToasted() throws Exception {
        AppManager.init(RuntimeEnvironment.getApplication(), AppManager.PROCESS_MAIN);
        Context context = AppManager.getInstance().getContext();
        // The folder the toast should name, built the same way the public DCIM path is.
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "PhotoGallery";
        String toast = context.getString(StringRes.save_photo_path, folder);
        // A 4 by 3 bitmap filled with red, so both the size and a pixel can be checked after
        // decoding.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);

        ImageSaver.saveBitmap(context, bitmap);
        // Up to 500 rounds of 10 ms, about five seconds, until the latest toast shows the expected
        // text; each round also advances the main looper, where the toast is posted.
        for (int i = 0; i < 500 && (ShadowToast.getLatestToast() == null
                || !toast.equals(((TextView) ShadowToast.getLatestToast().getView()).getText().toString())); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Still checked after the loop, so a timeout fails here with the toast text that was
        // actually seen.
        assertEquals(toast, ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        try (Cursor row = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.RELATIVE_PATH}, null, null, null)) {
            assertTrue(row.moveToFirst());
            // RELATIVE_PATH starts with DCIM/PhotoGallery, so the image went into the gallery
            // folder.
            assertTrue(row.getString(1).startsWith("DCIM/PhotoGallery"));
            try (InputStream in = context.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0)))) {
                Bitmap saved = BitmapFactory.decodeStream(in);
                assertEquals(4, saved.getWidth());
                // A pixel inside the image is still red, so the bytes stored are the bitmap that
                // was saved.
                assertEquals(Color.RED, saved.getPixel(1, 1));
            }
        }
    }
}
