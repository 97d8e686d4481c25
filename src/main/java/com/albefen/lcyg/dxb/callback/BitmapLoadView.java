/*
 * LoadView callback that also receives a loaded Bitmap.
 */
package com.albefen.lcyg.dxb.callback;

import android.graphics.Bitmap;

import com.albefen.lcyg.dxb.core.base.LoadView;

public interface BitmapLoadView extends LoadView {

    void onImageLoaded(Bitmap bitmap);
}
