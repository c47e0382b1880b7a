// Stand-in for the image library's default image load handler (short name d): shows a loading
// drawable, then the image (faded in when asked), or an error drawable.
package in.srain.cube.image.c;

import android.content.Context;
import android.graphics.Bitmap;

import in.srain.cube.image.CubeImageView;
import in.srain.cube.image.b.e;

public class d implements e {

    private final Context context;
    private int loadingResId;
    private int errorResId;
    private boolean fadeIn;

    public d(Context context) {
        this.context = context;
    }

    /** The drawable shown while loading; 0 clears the view. */
    public void b(int resId) {
        loadingResId = resId;
    }

    /** The drawable shown on failure; 0 leaves the view as it is. */
    public void a(int resId) {
        errorResId = resId;
    }

    /** The image fades in when it arrives. */
    public void b(boolean fadeIn) {
        this.fadeIn = fadeIn;
    }

    @Override
    public void onLoading(CubeImageView view, String url) {
        if (loadingResId != 0) {
            view.setImageDrawable(context.getResources().getDrawable(loadingResId, null));
        } else {
            view.setImageDrawable(null);
        }
    }

    @Override
    public void onLoadFinish(CubeImageView view, String url, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        if (fadeIn) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(300);
        }
    }

    @Override
    public void onLoadError(CubeImageView view, String url) {
        if (errorResId != 0) {
            view.setImageDrawable(context.getResources().getDrawable(errorResId, null));
        }
    }
}
