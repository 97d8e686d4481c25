/*
 * Glide bitmap listener for the supplier mini-program page. When a load fails, it asks the
 * activity's presenter once to fetch the code again. When a load succeeds, it stores the bitmap on
 * the activity.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;

class MiniProgramImageListener implements RequestListener<Bitmap> {
    final SupplierMiniProgramActivity activity;

    MiniProgramImageListener(SupplierMiniProgramActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // 加载失败时只重新获取一次小程序码
        if (this.activity.alive) {
            this.activity.presenter.loadWxaCode(NoticeKind.SUPPLIER);
            // Clearing alive after the retry means a second failure skips the reload, unless alive
            // is set back to true.
            this.activity.alive = false;
            // Returning false leaves Glide to run its normal failure handling on the target.
            return false;
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.qrBitmap = resource;
        return false;
    }
}
