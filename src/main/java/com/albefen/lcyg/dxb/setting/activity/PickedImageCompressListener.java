/*
 * Reports Luban image compression to SettingTenantManagerActivity: a loading dialog shows while
 * compressing, then the loading is dismissed and the compressed file goes to the presenter's
 * uploadFile, or on failure a tip is shown instead.
 */
package com.albefen.lcyg.dxb.setting.activity;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class PickedImageCompressListener implements OnCompressListener {

    final SettingTenantManagerActivity activity;


    PickedImageCompressListener(SettingTenantManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoadingDialog();
    }

    @Override
    public void onSuccess(File file) {
        activity.dismissLoading();
        activity.presenter.uploadFile(file, false);
    }

    @Override
    public void onError(Throwable e) {
        activity.showTip("图片压缩失败，请重试");
        activity.dismissLoading();
    }
}
