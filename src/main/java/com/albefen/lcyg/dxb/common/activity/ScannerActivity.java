/*
 * Scans QR codes either live through a CaptureFragment or from an image picked from the gallery,
 * and sends both to the same ScannerResultListener. Camera and storage permissions are requested
 * on creation. A denial leads to a dialog that opens the app settings page with request code 100,
 * and on return the permissions are re-checked and requested again. Picking an image uses request
 * code 105, and the picked path is decoded by ScanUtils.analyzeImage.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.by.lcyg.lib_img_sel.ImageSelector;
import com.by.lcyg.lib_img_sel.config.SelectConfig;
import com.by.lcyg.lib_zxing.activity.CaptureFragment;
import com.by.lcyg.lib_zxing.activity.ScanUtils;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.PermissionUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityScannerBinding;

/**
 * 二维码扫描页面
 */
public class ScannerActivity extends BaseActivity<ActivityScannerBinding> {

    /**
     * Holds the embedded camera scanner, which init creates and places into the fl_my_container
     * view.
     */
    CaptureFragment captureFragment;

    /**
     * Built when the activity is constructed and shared by the live scanner and the gallery
     * decoding, so both report results the same way.
     */
    ScanUtils.AnalyzeCallback captureCallback = new ScannerResultListener(this);

    @Override
    protected void init() {
        // 设置图片选择库的图片加载方式
        ImageSelector.getInstance().setImageLoader((context, path, view) -> Glide.with(context).load(path).into(view));
        // The title bar's end text opens a single-choice image picker with no camera and no
        // cropping; its result comes back in onActivityResult under code 105.
        binding.titleBar.setTitleEndTvClick(view -> {
            final SelectConfig options = new SelectConfig.Builder()
                    .multiSelect(false)
                    .statusBarColor(getResources().getColor(R.color.colorPrimaryDark))
                    .backResId(R.drawable.back_btn)
                    .title("选择图片")
                    .titleColor(Color.WHITE)
                    .titleBgColor(getResources().getColor(R.color.colorPrimaryDark))
                    .allImagesText("所有图片")
                    .needCrop(false)
                    .needCamera(false)
                    .build();
            ImageSelector.getInstance().select(this, options, 105);
        });
        captureFragment = new CaptureFragment();
        // The custom layout and the callback are attached to the fragment before the transaction
        // commits it.
        ScanUtils.setFragmentLayout(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(captureCallback);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 marks a return from the app settings screen opened by the permission dialogs;
        // if either permission is still missing, both are requested again with code 1.
        if (requestCode == 100) {
            if (PermissionUtils.lacksCameraPermission(this) || PermissionUtils.lacksReadStoragePermission(this)) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        1
                );
            }
        } else if (requestCode == 105) {
            if (data != null) {
                // Only the first path is used because the picker was built with multiSelect false;
                // decoding failures are printed and otherwise ignored.
                String path = data.getStringArrayListExtra("result").get(0);
                try {
                    ScanUtils.analyzeImage(path, captureCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests both permissions together with code 1 whenever either one is missing; the
        // results arrive in onRequestPermissionsResult.
        if (PermissionUtils.lacksCameraPermission(this) || PermissionUtils.lacksReadStoragePermission(this)) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    1
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of the requested array, so index 0 is CAMERA and index 1
        // is READ_EXTERNAL_STORAGE.
        if (requestCode == 1){
            if (grantResults.length >= 1){
                // A camera denial is handled first; the storage dialog appears only when the
                // camera was granted, so at most one dialog shows per result.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED){
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.title("权限申请");
                    builder.content("当前需要相机权限，用于扫描二维码\n是否打开设置页面？");
                    builder.positiveText("确定");
                    // Opens this app's details page in system settings under code 100, which
                    // onActivityResult uses to re-check the permissions.
                    builder.onPositive((dialog, which) -> startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())), 100));
                    builder.negativeText("取消");
                    builder.cancelable(false);
                    builder.build().show();
                } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED){
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.title("权限申请");
                    builder.content("当前需要存储空间权限，用于读取相册图片\n是否打开设置页面？");
                    builder.positiveText("确定");
                    builder.onPositive((dialog, which) -> startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())), 100));
                    builder.negativeText("取消");
                    builder.cancelable(false);
                    builder.build().show();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanner;
    }

}
