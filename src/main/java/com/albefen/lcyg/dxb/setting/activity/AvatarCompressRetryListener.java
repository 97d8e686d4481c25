/*
 * A Luban compression callback for the avatar flow. It shows a loading dialog during compression,
 * reports failure with a tip, and on success passes the file to the presenter for upload.
 */
package com.albefen.lcyg.dxb.setting.activity;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class AvatarCompressRetryListener implements OnCompressListener {
  final SettingAccountManagerActivity activity;

  AvatarCompressRetryListener(SettingAccountManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Throwable throwable) {
    this.activity.showTip("图片压缩失败，请重试");
    this.activity.dismissLoading();
  }

  @Override
  public void onStart() {
    this.activity.showLoadingDialog();
  }

  @Override
  public void onSuccess(File file) {
    // Dismisses loading first, then starts the upload of the compressed file through the
    // activity's presenter.
    this.activity.dismissLoading();
    this.activity.presenter.uploadFile(file);
  }
}
