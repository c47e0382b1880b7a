/*
 * Saves bitmaps and drawables as images and registers them with the Android media store. The
 * public save methods wrap their input in a task handed to AsyncTasks; each task calls
 * saveToGallery, which inserts a media store row, writes a PNG through it under DCIM/PhotoGallery,
 * and returns the folder path for a delayed toast. drawableToBitmap first turns bitmap and
 * nine-patch drawables into bitmaps. saveJpeg, with getPhotoDir, writes a JPEG into an
 * app-specific folder and then registers and announces that file.
 */
package com.alteza.common.module.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.alteza.common.app.AppManager;
import com.alteza.common.lib.task.AsyncTasks;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaver {

    /**
     * Uses the app's external "savePic" folder when external storage is mounted, else the internal
     * files folder; if that call gives null, it falls back to a fixed sdcard path built from the
     * package name and creates it.
     */
    private static File getPhotoDir() {
        Context context = AppManager.getInstance().getContext();
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = context.getExternalFilesDir("savePic");
        } else {
            dir = context.getFilesDir();
        }
        if (dir == null) {
            dir = new File("/sdcard/Android/data/" + context.getPackageName() + "/files/savePic");
            dir.mkdirs();
        }
        return dir;
    }

    private static String saveJpeg(Context context, Bitmap bitmap) {
        File dir = getPhotoDir();
        if (!dir.exists()) {
            dir.mkdir();
        }

        // The name is the current time in milliseconds, so two saves in the same millisecond open
        // the same file and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The stream is closed here and again quietly in finally, so an exception before this
            // line still releases it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Logger.error(e);
        } catch (IOException e) {
            Logger.error(e);
        }finally {
            CommonUtils.closeQuietly(fos);
        }
        // Write errors are only logged, so the path is registered, broadcast and returned even
        // when the file is missing or incomplete.
        String path = file.getAbsolutePath();
        /*
	     * 把文件插入到系统图库
		 */
        try {
            // A missing file makes insertImage throw FileNotFoundException, which is logged and
            // the save still returns the path.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path,
                    fileName, null);
        } catch (FileNotFoundException e) {
            Logger.error(e);
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        return path;
    }

    /**
     * Inserts the MediaStore row first, writes the PNG through the returned uri, then before Android 10
     * updates SIZE from the file at filepath. Returns the folder path, not the file path, or null when
     * photo is null.
     */
    static String saveToGallery(Context context, Bitmap photo) {
        if (photo == null) {
            return null;
        }
        // On Android 10 and later this folder path is only created and returned, while the media
        // store places the file itself through RELATIVE_PATH.
        String folderpath = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "PhotoGallery";
        File dir = new File(folderpath);
        if (!dir.exists()) {
            dir.mkdir();
        }

        // dateTaken is in milliseconds but DATE_ADDED and DATE_MODIFIED take seconds, so 1 700 000
        // 123 456 ms becomes 1 700 000 123.
        long dateTaken = System.currentTimeMillis();
        long dateSeconds = dateTaken / 1000;
        StringBuilder b = CommonUtils.newStringBuilder();
        b.append(CommonUtils.formatTime(dateTaken)).append(".png");
        String filename = b.toString();
        b = CommonUtils.newStringBuilder();
        // filepath is the folder, a separator and the file name; before Android 10 it goes into
        // DATA and is read back below for SIZE.
        b.append(folderpath).append(File.separator).append(filename);
        String filepath = b.toString();
        ContentValues values = new ContentValues();
        OutputStream fos = null;
        ContentResolver resolver = context.getContentResolver();
        Uri flocaluri = null;

        if (Build.VERSION.SDK_INT >= 29) {
            // From Android 10 the media store places the file itself and refuses a DATA path.
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "PhotoGallery");
        } else {
            // Before Android 10 the row names the exact file, so the stream opened from the row's
            // uri writes to filepath.
            values.put(MediaStore.Images.ImageColumns.DATA, filepath);
        }
        values.put(MediaStore.Images.ImageColumns.TITLE, filename);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateSeconds);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateSeconds);

        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        // Width and height are stored only on API 16 and later.
        if (Build.VERSION.SDK_INT >= 16) {
            int pictureWidth = photo.getWidth();
            int pictureHeight = photo.getHeight();
            values.put(MediaStore.Images.ImageColumns.WIDTH, pictureWidth);
            values.put(MediaStore.Images.ImageColumns.HEIGHT, pictureHeight);
        }
        // The row exists before any pixels are written; the stream opened from its uri is where
        // the PNG goes.
        flocaluri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            fos = resolver.openOutputStream(flocaluri);
            // PNG is lossless, so the encoder ignores the quality value 100.
            photo.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            Logger.error(e);
        } catch (IOException e) {
            Logger.error(e);
        } finally {
            CommonUtils.closeQuietly(fos);
        }
        // values is reused for the update, so clearing it keeps the insert columns from being
        // written a second time.
        values.clear();
        // The size is read only after finally has closed the stream, so it counts every byte the
        // encoder wrote.
        if (Build.VERSION.SDK_INT < 29) {
            File saveFile = new File(filepath);
            values.put(MediaStore.Images.ImageColumns.SIZE,
                    saveFile.length());

            resolver.update(flocaluri, values, null, null);
        }
        return folderpath;
    }

    /**
     * Returns the drawable's bitmap for a BitmapDrawable, draws a NinePatchDrawable at its
     * intrinsic size into a new bitmap, and returns null for any other type or null input.
     */
    static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else if (drawable instanceof NinePatchDrawable) {
            bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas bitmap_canvas = new Canvas(bitmap);
            // Bounds equal to the intrinsic size make the nine-patch fill the whole new bitmap
            // when drawn.
            drawable.setBounds(0, 0,
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(bitmap_canvas);
        }
        return bitmap;
    }

    /**
     * Returns at once; converting, saving and the toast happen in the task run through AsyncTasks.
     */
    public static void saveDrawable(Context context, Drawable drawable) {
        AsyncTasks.execute(new DrawableSaveTask(context, drawable));
    }

    /**
     * Returns at once; the save and the toast happen in the task run through AsyncTasks.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        AsyncTasks.execute(new BitmapSaveTask(context, bitmap));
    }
}
