/*
 * Thin wrappers around Glide that load a URL string, File or Bitmap into an ImageView or into a
 * custom bitmap target. Each request is bound to the given context's lifecycle through Glide.with,
 * shows a placeholder drawable while loading, and caches with DiskCacheStrategy.ALL. The shorter
 * methods pass R.drawable.image_default as the placeholder.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albefen.lcyg.dxb.R;

import java.io.File;

public class ImageLoader {

    public static void loadImage(Context context, String uri, ImageView imageView) {
        loadImageWithPlaceholder(context, uri, imageView, R.drawable.image_default);
    }

    public static void loadImageFile(Context context, File file, ImageView imageView) {
        loadFileWithPlaceholder(context, file, imageView, R.drawable.image_default);
    }

    public static void loadImageWithPlaceholder(Context context, String uri, ImageView imageView,
                                                int placeholder) {
        // DiskCacheStrategy.ALL stores both the fetched data and the decoded, transformed result,
        // so a repeat load of the same URL at the same size can skip both the network and
        // decoding.
        Glide.with(context).load(uri).placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadFileWithPlaceholder(Context context, File file, ImageView imageView,
                                               int placeholder) {
        Glide.with(context).load(file).placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadBitmap(Context context, Bitmap bitmap, ImageView imageView, int placeholder){
        Glide.with(context).load(bitmap).placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadImageWithListeners(Context context, String uri, ImageView imageView,
                                              RequestListener<Bitmap> listener, Target<Bitmap> target) {
        // Passes imageView through, but the loaded bitmap goes to the given target rather than to
        // imageView.
        loadImageWithPlaceholderAndListeners(context, uri, imageView, R.drawable.image_default, listener, target);
    }

    public static void loadImageWithPlaceholderAndListeners(Context context, String uri,
                                                            ImageView imageView, int placeholder,
                                                            RequestListener<Bitmap> listener, Target<Bitmap> target) {
        // asBitmap makes the request decode to a Bitmap, which is the type the listener and the
        // target are declared with.
        RequestBuilder<Bitmap> bitmapBuilder = Glide.with(context).asBitmap()
                .load(uri).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);

        // When a listener is given, it is told of success or failure before the target receives
        // the result.
        if (listener != null) {
            bitmapBuilder.listener(listener);
        }
        // into(target) is what starts the request, so no load begins without a target.
        if (target != null) {
            bitmapBuilder.into(target);
        }
    }

    /**
     * Always loads into imageView. The RequestListener argument is optional, attached only when non-null, and
     * is the same type as the listener above.
     */
    public static void loadImageWithTransform(Context context, String uri, ImageView imageView,
                                              int placeholder, RequestListener<Bitmap> target) {
        RequestBuilder<Bitmap> bitmapBuilder = Glide.with(context).asBitmap()
                .load(uri).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);

        if (target != null) {
            bitmapBuilder.listener(target);
        }
        // into(imageView) starts the load and replaces any earlier Glide request on the same view,
        // so a reused view does not end up showing a stale image.
        bitmapBuilder.into(imageView);
    }
}
