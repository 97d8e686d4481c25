/*
 * Glide download target for an image file. When Glide hands over the downloaded file, it is copied
 * to the path in cacheKey, and that path is saved under the "miniProgramQrPath" preference.
 */
package com.albefen.lcyg.dxb.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;

// 小程序码
final class MiniProgramQrTarget extends CustomTarget<File> {

    final String cacheKey; // 缓存或者保存到本地的key（文件路径）

    MiniProgramQrTarget(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        // 拷贝到指定位置，并且更新缓存
        try {
            FileUtils.copyFile(resource.getPath(), cacheKey, false);
            // Runs only after the copy succeeds, so an IOException leaves the previous saved path
            // in place.
            Preferences.putValue("miniProgramQrPath", cacheKey);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
