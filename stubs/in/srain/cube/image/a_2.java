// Stand-in for the image library's disk cache provider (short name a_2): opens the disk cache
// in its folder.
package in.srain.cube.image;

import java.io.File;

public class a_2 {

    private final DiskCache cache;

    a_2(File dir) {
        cache = new DiskCache(dir);
    }

    /** Opens the cache, creating its folder. */
    public void a() {
        cache.g().mkdirs();
    }

    public DiskCache d() {
        return cache;
    }
}
