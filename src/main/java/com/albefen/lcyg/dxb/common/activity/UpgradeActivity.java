/*
 * Offers an app update described by an UpgradeInfo in the "VERSION" extra, in a blocking dialog
 * showing its version name and description. Confirming installs an APK already present in the
 * app's external Downloads folder, or else starts downloading it. If the download fails it falls
 * back to the browser, and if that also fails it shows a toast. Progress comes from a content
 * observer on ApkInstaller.downloadsUri, registered in init and removed in onDestroy. The observer
 * feeds handler2, which in turn calls updateProgress.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.support.observer.HandlerContentObserver;
import com.albefen.lcyg.dxb.util.ApkInstaller;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.PhoneDialer;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.StatusBarUtil;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

import java.io.File;

public class UpgradeActivity extends BaseActivity {

    /**
     * 下载进度更新handler
     */
    private Handler handler2 = new Handler((message) -> {
        // Converts arg1 and arg2 into a percentage. Both equal to -1 gives -1. Otherwise, when
        // arg1 is negative or arg2 is not positive, the result is 0. In all other cases it is arg1
        // divided by arg2, times 100, truncated. For example, if divide yields 0.5 for 500 of
        // 1000, the result is 50; 3 of 1000 truncates to 0 and is raised to 1.
        int progress = -1;
        if (message.arg1 != -1 || message.arg2 != -1){
            progress = 0;
        }
        if (message.arg1 >= 0 && message.arg2 > 0){
            progress = (int) (BigDecimalUtils.divide(Double.valueOf(message.arg1), Double.valueOf(message.arg2)) * 100);
            if (progress == 0){
                progress = 1;
            }
        }
        updateProgress(progress);
        return true;
    });

    /**
     * apk下载观察者
     */
    private HandlerContentObserver downloadObserver;

    /**
     * 更新下载进度dialog
     */
    private MaterialDialog progressDialog;

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        UpgradeInfo info = (UpgradeInfo) getIntent().getSerializableExtra("VERSION");
        if (info == null){
            finish();
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("版本更新");
        builder.customView(R.layout.activity_upgrade, false);
        builder.positiveText("下载更新");
        builder.onPositive((dialog, which) -> {
            if (!TextUtils.isEmpty(info.getAppPath()) && info.getAppPath().endsWith(".apk")){
                // The file name is the part after the last slash, so "a/b/app.apk" gives
                // "app.apk"; a path without a slash is used whole because lastIndexOf returns -1.
                String appName = info.getAppPath().substring(info.getAppPath().lastIndexOf("/") + 1);
                Preferences.putValue("upgradeFileName", appName);
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), appName);
                // An existing file with that name is installed directly instead of being
                // downloaded again.
                if (file.exists()){
                    ApkInstaller.install(this, file);
                } else {
                    try {
                        ApkInstaller.startDownload(this, info.getAppPath(), file);
                    } catch (Exception e){
                        try {
                            PhoneDialer.openBrowser(this, info.getAppPath());
                        } catch (Exception ignored){
                            Toast.makeText(this, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // With autoDismiss off, pressing the button leaves the dialog open; dismissing the dialog
        // finishes the activity.
        builder.autoDismiss(false);
        builder.cancelable(false);
        builder.dismissListener((DialogInterface.OnDismissListener) dialog -> finish());
        MaterialDialog dialog = builder.build();
        if (dialog.getCustomView() != null){
            View view = dialog.getCustomView();
            TextView versionName = view.findViewById(R.id.upgrade_tv_release_version);
            TextView description = view.findViewById(R.id.upgrade_tv_description);
            versionName.setText(info.getVersionName());
            description.setText(info.getDescription());
        }
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // The null check keeps repeated init calls from registering a second observer.
        if (downloadObserver == null) {
            downloadObserver = new HandlerContentObserver(handler2);
            getContentResolver().registerContentObserver(ApkInstaller.downloadsUri, true, downloadObserver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in init, so no further change callbacks
        // reach this destroyed activity.
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
            downloadObserver = null;
        }
    }

    public void updateProgress(int progress) {
        Logger.d(progress);
        // The progress dialog is built once, on first use, as a determinate bar with a maximum of
        // 100.
        if (progressDialog == null){
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("下载中 请稍等...");
            builder.progress(false, 100, true);
            builder.cancelable(false);
            progressDialog = builder.build();
        }
        // -1 closes the dialog without setting a value; 100 sets the value and then closes the
        // dialog; any other value shows the dialog if it is hidden.
        if (progress == -1){
            progressDialog.dismiss();
            return;
        }
        if (!progressDialog.isShowing()){
            progressDialog.show();
        }
        progressDialog.setProgress( progress);
        if (progress == 100){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
