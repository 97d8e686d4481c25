/*
 * Glide listener that keeps each successfully loaded bitmap in VipMiniProgramActivity.qrBitmap and
 * ignores failures. Both callbacks return false, so Glide still delivers the result to its target
 * as usual.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class VipMiniProgramBitmapListener implements RequestListener<Bitmap> {

    final VipMiniProgramActivity activity;

    VipMiniProgramBitmapListener(VipMiniProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Overwritten on every successful load, including loads served from cache.
        activity.qrBitmap = resource;
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return false;
    }
}
