/*
 * A Glide target that shows a loaded bitmap in an ImageView and then resizes the view to match the
 * bitmap's shape. The bitmap is set at once, while the size change is posted to run later on the
 * view.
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

class AvatarBitmapTarget extends SimpleTarget<Bitmap> {
  final SettingAccountManagerActivity activity;

  final ImageView imageView;

  AvatarBitmapTarget(SettingAccountManagerActivity activity, ImageView imageView) {
    this.activity = activity;
    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
    final ImageView imageView = this.imageView;
    // Posted so it runs from the view's queue after the current pass, when getWidth can report the
    // laid-out width rather than 0.
    imageView.post(new Runnable() {
          @Override
          public void run() {
            // Keep the view's width and scale its height to the bitmap's aspect ratio
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = imageView.getWidth();
            // Height equals viewWidth / bitmapWidth * bitmapHeight. For example, a 600 px wide
            // view showing a 1200x800 bitmap gets 0.5 * 800 = 400 px.
            layoutParams.height = (int)BigDecimalUtils.multiply(BigDecimalUtils.divide(Double.valueOf(imageView.getWidth()), Double.valueOf(resource.getWidth())), (double) resource.getHeight());
            imageView.setLayoutParams(layoutParams);
          }
        });
    this.imageView.setImageBitmap(resource);
  }
}
