/* Stand-in for an image picker's image-loader interface (the app's import names it
 * loader.ImageLoader2): how the picker asks the host to draw images. */
package loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader2 {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
