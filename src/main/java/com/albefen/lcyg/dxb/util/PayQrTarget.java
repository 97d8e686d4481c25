/*
 * Glide download target that copies the downloaded file to the path in cacheKey. Once the copy
 * succeeds, it saves that path under the "payQrPath" preference; a failed copy is only printed and
 * leaves the saved path unchanged.
 */
package com.albefen.lcyg.dxb.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;

// 二维码图像
final class PayQrTarget extends CustomTarget<File> {

    /**
     * Full destination path, which is also stored as is in the preference.
     */
    final String cacheKey;

    PayQrTarget(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        // 拷贝到指定位置，并且更新缓存
        try {
            FileUtils.copyFile(resource.getPath(), cacheKey, false);
            Preferences.putValue("payQrPath", cacheKey);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
