/*
 * Glide listener for the VipMiniProgramActivity image. A successful load is stored in qrBitmap.
 * The first failed load asks the presenter to fetch the code for NoticeKind.ORDER.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;

class VipMiniProgramLoadListener implements RequestListener<Bitmap> {

    final VipMiniProgramActivity activity;

    VipMiniProgramLoadListener(VipMiniProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        if (activity.firstLoad){
            activity.presenter.loadWxaCode(NoticeKind.ORDER);
            // Clearing the flag means every later failure skips loadWxaCode, so repeated failures
            // cannot trigger fetch after fetch.
            activity.firstLoad = false;
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        activity.qrBitmap = resource;
        return false;
    }
}
