/*
 * Glide target that shows a loaded bitmap in a given ImageView and then resizes the view so its
 * height follows the bitmap's aspect ratio at the view's current width.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;

class TenantImageTarget extends SimpleTarget<Bitmap> {

    final SettingTenantManagerActivity activity;
    final ImageView imageView;

    TenantImageTarget(SettingTenantManagerActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Fit the view's height to the bitmap's aspect ratio at the current width
        imageView.post(() -> {
            // Runs later on the view's thread, after setImageBitmap below has already shown the
            // bitmap, so the resize happens as a second step.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = imageView.getWidth();
            // Example: a view 600 wide and a 300 by 200 bitmap give 600 / 300 = 2.0, times 200 =
            // 400, so the height becomes 400.
            params.height = (int) BigDecimalUtils.multiply(BigDecimalUtils.divide(Double.valueOf(imageView.getWidth()), Double.valueOf(resource.getWidth())), (double) resource.getHeight());
            imageView.setLayoutParams(params);
        });
        imageView.setImageBitmap(resource);
    }
}
