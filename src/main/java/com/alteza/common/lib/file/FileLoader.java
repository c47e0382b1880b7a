/*
 * Turns a photo file into upload bytes in two decode passes: the first reads only the bounds to
 * work out a scale, and the second decodes at a power-of-two sample size, which is then resized to
 * the exact target. The bitmap is JPEG-encoded and re-encoded at lower quality while over the size
 * limit, and the bytes and sizes go into the FileLoadResult and UploadTaskStatistics.
 */
package com.alteza.common.lib.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alteza.common.lib.upload.UploadTaskStatistics;
import com.alteza.common.module.config.UploadSettings;
import com.alteza.common.module.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Loads a photo for upload: scales it down to fit UploadSettings' max width and height, writes it
 * as JPEG at the configured quality and lowers the quality step by step while the result is over
 * the max size.
 */
public class FileLoader {

    private static final String TAG = "Upload#" + FileLoader.class.getSimpleName();
    private static final int QUALITY_STEP = 10;
    private static final int MIN_QUALITY = 10;

    public void load(FileLoadResult result) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.fileUrl, options);
        // A bounds-only decode of an unreadable file leaves the sizes at zero or below;
        // result.data then stays null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            Logger.error("%s not a picture: %s", TAG, result.fileUrl);
            return;
        }
        int oriWidth = options.outWidth;
        int oriHeight = options.outHeight;
        // Never enlarges: a 4000x3000 photo with a 1280x1280 limit gives min(0.32, 0.427) = 0.32.
        float scale = Math.min(1f, Math.min((float) UploadSettings.getMaxWidth() / oriWidth,
                (float) UploadSettings.getMaxHeight() / oriHeight));
        // Decodes at the largest power-of-two reduction that keeps at least the target size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // With scale 0.32: 2 * 0.32 = 0.64 fits, so the sample size becomes 2; 4 * 0.32 = 1.28
        // does not, so it stops, decoding 2000x1500 for a later resize to 1280x960.
        while (options.inSampleSize * 2 * scale <= 1f) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(result.fileUrl, options);
        if (decoded == null) {
            Logger.error("%s decode failed: %s", TAG, result.fileUrl);
            return;
        }
        // Math.max keeps a very small scale from giving a zero side, which createScaledBitmap
        // rejects.
        int width = Math.max(1, Math.round(oriWidth * scale));
        int height = Math.max(1, Math.round(oriHeight * scale));
        Bitmap bitmap = decoded.getWidth() == width && decoded.getHeight() == height ? decoded
                : Bitmap.createScaledBitmap(decoded, width, height, true);

        int quality = UploadSettings.getPhotoQuality();
        byte[] data = compress(bitmap, quality);
        // Records the size at the configured quality, before any shrinking.
        UploadTaskStatistics.setPackageSize(result.uploadId, data.length);
        int maxSize = UploadSettings.getMaxSize();
        // Steps down 10 at a time but never below 10: from 85 it tries 75, 65 and so on down to
        // 15, then stops even if still too big.
        while (data.length > maxSize && quality - QUALITY_STEP >= MIN_QUALITY) {
            quality -= QUALITY_STEP;
            data = compress(bitmap, quality);
        }
        // decoded is a separate bitmap only when a resize happened; otherwise both names hold the
        // same bitmap, which is recycled once.
        if (bitmap != decoded) {
            decoded.recycle();
        }
        bitmap.recycle();

        result.data = data;
        result.chunkSize = (int) new File(result.fileUrl).length();
        result.compressType = quality;
        result.progress = scale;
        UploadTaskStatistics.setSizes(result.uploadId, oriWidth, oriHeight);
        UploadTaskStatistics.setPacketLengths(result.uploadId, width, height);
        Logger.debug("%s %s: %sx%s -> %sx%s, quality %s, %s bytes", TAG, result.fileUrl, oriWidth, oriHeight,
                width, height, quality, data.length);
    }

    private static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }
}
