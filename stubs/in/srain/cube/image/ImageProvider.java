// Part of the stand-in image library (in.srain.cube): the memory cache of decoded bitmaps and the
// disk cache of downloaded files, shared by all loaders.
package in.srain.cube.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.File;

public class ImageProvider {

    private final LruCache<String, Bitmap> memory =
            new LruCache<String, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    private final a_2 disk;

    ImageProvider(Context context) {
        disk = new a_2(new File(context.getCacheDir(), "cube-image"));
    }

    /** The disk cache provider. */
    public a_2 i() {
        return disk;
    }

    /** Empties the memory and the disk cache. */
    public void b() {
        memory.evictAll();
        disk.d().clear();
    }

    Bitmap getBitmap(String key) {
        return memory.get(key);
    }

    void putBitmap(String key, Bitmap bitmap) {
        memory.put(key, bitmap);
    }
}
