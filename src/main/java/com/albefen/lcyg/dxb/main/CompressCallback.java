/*
 * Luban compression listener for MainActivity. On start it shows a loading dialog. On success it
 * shares the compressed image through WeChatShare, and on error it shows a retry tip.
 */
package com.albefen.lcyg.dxb.main;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.util.WeChatShare;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressCallback implements OnCompressListener {
    final MainActivity activity;
    CompressCallback(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(final File file) {
        activity.showLoading();
        String path = file.getPath();
        if (WeChatShare.isMiniProgramSupported(activity)) {
            path = WeChatShare.getFileUri(activity, file);
        }
        // The share is skipped when path is empty, whether path came from getPath or from
        // getFileUri.
        if (!TextUtils.isEmpty(path)) {
            WeChatShare.shareImageFile(activity, path);
        }
    }

    @Override
    public void onError(final Throwable t) {
        activity.showTip("图片压缩失败，请重试");
        activity.showLoading();
    }

    @Override
    public void onStart() {
        activity.showLoadingDialog();
    }
}
