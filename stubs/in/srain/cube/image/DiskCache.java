// Part of the stand-in image library (in.srain.cube): image files in one cache folder, each
// under the name n.b(url, "default"), written as "<name>.tmp" and renamed when complete.
package in.srain.cube.image;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiskCache {

    private final File dir;

    DiskCache(File dir) {
        this.dir = dir;
    }

    /** The cache folder. */
    public File g() {
        return dir;
    }

    /** The cached file, or null. */
    File get(String name) {
        File file = new File(dir, name);
        return file.isFile() ? file : null;
    }

    void put(String name, byte[] data) {
        File tmp = new File(dir, name + ".tmp");
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            if (!tmp.renameTo(new File(dir, name))) {
                tmp.delete();
            }
        } catch (IOException e) {
            tmp.delete();
            in.srain.cube.h.a_2.log(Log.WARN, "cube-image", "disk cache write failed: " + e);
        }
    }

    void clear() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
