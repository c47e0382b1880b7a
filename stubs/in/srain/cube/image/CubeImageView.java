// Stand-in for the image library's CubeImageView: an ImageView that a loader fills from a URL.
package in.srain.cube.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CubeImageView extends ImageView {

    /** The URL last asked for; a late answer for another URL is dropped. */
    String url;

    public CubeImageView(Context context) {
        super(context);
    }

    public CubeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image at this URL through the loader. */
    public void a(b_2 loader, String url) {
        this.url = url;
        loader.load(this, url);
    }
}
