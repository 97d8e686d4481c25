// Stand-in for the maker's image-selector module (private, not served): starts a gallery or camera selection, written from this app's callers.
package com.by.lcyg.lib_img_sel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.by.lcyg.lib_img_sel.config.ImgSelConfig;

/**
 * Each call starts {@link ImageSelectorActivity} for a result with the given request code. Its result
 * carries "result": a list of paths for a gallery list, one path for the camera and for {@link #open}.
 */
public class ImageSelector {

    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    private static final ImageSelector INSTANCE = new ImageSelector();
    /** Shared by every selector name; the host's picker shows its own thumbnails, so it is only kept. */
    private static ImageLoader imageLoader;

    protected ImageSelector() {
    }

    public static ImageSelector getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void openImageList(Activity activity, ImgSelConfig config, int requestCode) {
        launch(activity, config, ImageSelectorActivity.MODE_LIST, requestCode);
    }

    public void select(Activity activity, ImgSelConfig config, int requestCode) {
        launch(activity, config, ImageSelectorActivity.MODE_LIST, requestCode);
    }

    public void start(Activity activity, ImgSelConfig config, int requestCode) {
        launch(activity, config, ImageSelectorActivity.MODE_LIST, requestCode);
    }

    public void openGallery(Activity activity, ImgSelConfig config, int requestCode) {
        launch(activity, config, ImageSelectorActivity.MODE_LIST, requestCode);
    }

    /** Picks one image from the gallery; its path comes back as a single string. */
    public void open(Activity activity, ImgSelConfig config, int requestCode) {
        launch(activity, config, ImageSelectorActivity.MODE_SINGLE, requestCode);
    }

    public void openCamera(Activity activity, ImgSelConfig config, int requestCode) {
        launch(activity, config, ImageSelectorActivity.MODE_CAMERA, requestCode);
    }

    private static void launch(Activity activity, ImgSelConfig config, int mode, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                .putExtra(ImageSelectorActivity.EXTRA_CONFIG, config)
                .putExtra(ImageSelectorActivity.EXTRA_MODE, mode), requestCode);
    }
}
