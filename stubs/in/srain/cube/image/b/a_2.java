// Stand-in for the image library's image display handler (short name a_2): what a view shows
// while its image loads, when it has arrived, and when it failed.
package in.srain.cube.image.b;

import android.graphics.Bitmap;

import in.srain.cube.image.CubeImageView;

public interface a_2 {

    void onLoading(CubeImageView view, String url);

    void onLoadFinish(CubeImageView view, String url, Bitmap bitmap);

    void onLoadError(CubeImageView view, String url);
}
