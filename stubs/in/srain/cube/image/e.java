// Stand-in for the image library's loader factory (short name e): makes loaders over the shared
// caches and the default downloader.
package in.srain.cube.image;

import android.content.Context;

import in.srain.cube.image.c.d;

public class e {

    private static in.srain.cube.image.c.e downloader = in.srain.cube.image.c.e.a();
    private static ImageProvider provider;

    /** The downloader of the loaders made from now on. */
    public static void a(in.srain.cube.image.c.e defaultDownloader) {
        downloader = defaultDownloader;
    }

    /** Sets up the shared caches in this context's cache folder. */
    public static void b(Context context) {
        c(context);
    }

    /** The shared caches, in the application's cache folder. */
    public static synchronized ImageProvider c(Context context) {
        if (provider == null) {
            provider = new ImageProvider(context.getApplicationContext());
        }
        return provider;
    }

    /** A loader; with no handler it gets a default one (no loading or error drawable). */
    public static b_2 a(Context context, in.srain.cube.image.b.e handler) {
        return new b_2(c(context), downloader, handler != null ? handler : new d(context));
    }
}
