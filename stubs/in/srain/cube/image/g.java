// Stand-in for the image library's image request (short name g): one URL to load into one view,
// run on the loader's threads.
package in.srain.cube.image;

import android.graphics.Bitmap;

public class g implements Runnable {

    final b_2 loader;
    final CubeImageView view;
    final String url;
    final String key;

    g(b_2 loader, CubeImageView view, String url) {
        this.loader = loader;
        this.view = view;
        this.url = url;
        this.key = n.b(url, "default");
    }

    @Override
    public void run() {
        Bitmap bitmap = loader.fetch(this);
        loader.deliver(this, bitmap);
    }
}
