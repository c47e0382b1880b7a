/*
 * Shrinks the server's photo upload limits to 200 x 150 and a max size of 4, then restarts the job
 * environment with them. It then loads an 800 x 400 JPEG of random noise through FileLoader. The
 * result must decode to 200 x 100, be encoded at a quality below the configured photo quality and
 * fit in 4 KB. Progress must be 0.25, and chunkSize must equal the source file's length.
 */
package com.alteza.common.lib.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alteza.common.module.config.UploadSettings;
import com.alteza.common.module.net.JobEnvironment;

import gjj.config.config_api.AppGetConfigRsp;
import gjj.config.config_api.AppPhotoUploadConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Native graphics mode makes Robolectric really encode and decode bitmaps, which the pixel and
 * size checks need.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = JobEnvironment.App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileLoaderTest {

    @Test
    public void aLargePhotoIsScaledToFitAndCompressedUnderTheMaxSize() throws Exception {
        AppGetConfigRsp config = JobEnvironment.server.config();
        AppGetConfigRsp.Builder small = new AppGetConfigRsp.Builder(config);
        small.msg_photo_upload_config = new AppPhotoUploadConfig.Builder(config.msg_photo_upload_config)
                .ui_max_width(200).ui_max_height(150).ui_max_size(4).build();
        // The smaller limits are in place before FileLoader reads them.
        JobEnvironment.startOver(RuntimeEnvironment.getApplication(), small.build());
        // noise compresses badly, so the first quality is over 4 KB
        Bitmap noise = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the noise, and so the compressed sizes, the same on every run.
        Random random = new Random(1);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 800; x++) {
                // 0xff000000 sets full alpha; the random value fills only the 24 colour bits.
                noise.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "noise.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saved at quality 100, so the source file starts well over the limit.
            noise.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }

        FileLoadResult result = new FileLoadResult();
        result.fileUrl = file.getPath();
        new FileLoader().load(result);

        Bitmap loaded = BitmapFactory.decodeByteArray(result.data, 0, result.data.length);
        // The scale fits both limits with the aspect ratio kept: min(200 / 800, 150 / 400) = 0.25,
        // so 800 x 400 becomes 200 x 100.
        assertEquals(200, loaded.getWidth());
        assertEquals(100, loaded.getHeight());
        assertEquals(0.25f, result.progress, 0.001f);
        // chunkSize is the source file's length, not the size of the compressed data.
        assertEquals((int) file.length(), result.chunkSize);
        // A quality below the configured one shows that the loader recompressed the image to meet
        // the size limit.
        assertTrue(result.compressType < UploadSettings.getPhotoQuality());
        assertTrue(result.data.length <= 4 * 1024);
    }
}
