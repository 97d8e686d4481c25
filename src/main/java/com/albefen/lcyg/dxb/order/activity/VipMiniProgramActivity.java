/*
 * Displays the order mini-program code image and offers ways to save or share it. onStart loads
 * the image from the session's tenant info, so initData, which sets tenantInfo and builds qrView,
 * must have run first. The toolbar image opens a share sheet. Saving renders a card around
 * qrBitmap into the gallery, sharing the card opens a second sheet for friends or moments, and the
 * mini-program option, like the share button, shares qrView. Write-storage permission is requested
 * on creation and checked again after returning from the settings page.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.content.pm.PackageManager;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.ShareScene;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.AccountPeriodView;
import com.albefen.lcyg.dxb.core.ui.WechatCardView;
import com.albefen.lcyg.dxb.databinding.ActivityMiniProgramOrderBinding;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.PermissionUtils;
import com.albefen.lcyg.dxb.util.ViewCaptureUtil;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.notice.presenter2.WxaCodePresenter;
import com.albefen.lcyg.dxb.wechat.view.SupplierSelectView;

public class VipMiniProgramActivity extends BaseActivity<ActivityMiniProgramOrderBinding> implements View.OnClickListener, SupplierSelectView {

    private View qrView;

    WxaCodePresenter presenter;

    private TenantInfo tenantInfo;
    /**
     * Code image used for the cards; the save and share-card actions return early while it is
     * null, so the second sheet never opens without it.
     */
    Bitmap qrBitmap;

    boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mini_program_order;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleImageClick(v -> showShareSheet());
    }

    private BottomSheetDialog shareDialog;

    private void showShareSheet() {
        // Each sheet is inflated on first use and reused on later taps.
        if (shareDialog == null) {
            View shareView = LayoutInflater.from(this).inflate(R.layout.widget_bottom_share_sheet, null);
            shareView.findViewById(R.id.btn_save_img).setOnClickListener(this);
            shareView.findViewById(R.id.btn_share_card).setOnClickListener(this);
            shareView.findViewById(R.id.btn_share_miniProgram).setOnClickListener(this);
            shareView.findViewById(R.id.btn_cancel).setOnClickListener(this);
            shareDialog = new BottomSheetDialog(this);
            shareDialog.setContentView(shareView);
        }
        shareDialog.show();
    }

    private BottomSheetDialog saveDialog;

    private void showSaveSheet() {
        if (saveDialog == null) {
            saveDialog = new BottomSheetDialog(this);
            View saveView = LayoutInflater.from(this).inflate(R.layout.widget_save_option_sheet, null);
            ShareOptionListener listener = new ShareOptionListener(this);
            saveView.findViewById(R.id.btn_share_friend).setOnClickListener(listener);
            saveView.findViewById(R.id.btn_share_moments).setOnClickListener(listener);
            saveView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
            saveDialog.setContentView(saveView);
        }
        saveDialog.show();
    }

    @Override
    public void showWxaCode(String imgUrl) {
        ImageLoader.loadImageWithTransform(this, imgUrl, binding.imageView, R.drawable.placeholder, new VipMiniProgramBitmapListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 从设置页返回后再次检查存储权限
        if (requestCode == 100 && PermissionUtils.lacksWriteStoragePermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_share_card:// 分享图片
                // Returning here skips the dismiss below, so the share sheet stays open.
                if (qrBitmap == null) return;
                showSaveSheet();
                break;
            case R.id.btn_save_img:// 保存到相册
                // Permission is checked before the bitmap, so the tip shows even when no image has
                // loaded yet.
                if (PermissionUtils.lacksWriteStoragePermission(this)) {
                    showMessage("暂无保存图片权限，请手动授权");
                    return;
                }
                if (qrBitmap == null) return;
                View saveView = new WechatCardView(this, ShareScene.WECHAT_ORDER_MINI_PROGRAM_SAVE, qrBitmap).createView();
                ViewCaptureUtil.saveViewToGallery(this, saveView);
                break;
            case R.id.btn_share_miniProgram:// 小程序
                WeChatShare.shareMiniProgram(this, qrView, NoticeKind.ORDER.getDesc());
            default:
                break;
        }
        // Reached by every case that does not return early, including cancel, so those taps close
        // the sheet.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Request code 1 matches the check in onRequestPermissionsResult.
        if (PermissionUtils.lacksWriteStoragePermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial under request code 1 opens the dialog; an empty result array, as Android
        // returns for an interrupted request, is ignored.
        if (requestCode == 1 && grantResults.length >= 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            com.afollestad.materialdialogs.MaterialDialog.Builder builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
            builder.title("权限申请");
            builder.content("当前需要存储空间权限，用于保存图片\n是否打开设置页面？");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                String packageName = getPackageName();
                intent.setData(Uri.parse("package:" + packageName));
                // Request code 100 makes onActivityResult check the permission again when the user
                // comes back from the settings page.
                startActivityForResult(intent, 100);
            });
            builder.negativeText("取消");
            // Back presses and outside taps cannot close the dialog, so one of its two buttons
            // must be chosen.
            builder.cancelable(false);
            builder.build().show();
        }
    }

    /**
     * Handles the second sheet. Both share options wrap qrBitmap in a card view with the same
     * scene and differ only in how it is sent. Any click closes the sheet.
     */
    private class ShareOptionListener implements View.OnClickListener {

        private Context context;

        ShareOptionListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_share_friend:// 微信好友
                    View shareView = new WechatCardView(context, ShareScene.WECHAT_ORDER_MINI_PROGRAM, qrBitmap).createView();
                    WeChatShare.shareImage(context, shareView);
                    break;
                case R.id.btn_share_moments:// 朋友圈
                    View momentsView = new WechatCardView(context, ShareScene.WECHAT_ORDER_MINI_PROGRAM, qrBitmap).createView();
                    WeChatShare.shareImageToScene(context, momentsView, 1);
                    break;
                default:
                    break;
            }
            if (saveDialog != null) {
                saveDialog.dismiss();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the image is reloaded each time the page becomes visible.
        ImageLoader.loadImageWithTransform(this, tenantInfo.getWxacodeUrl(), binding.imageView, R.drawable.placeholder, new VipMiniProgramLoadListener(this));
    }

    /**
     * 分享小程序
     */
    @OnClick(R.id.share_btn)
    public void onViewClick() {
        // 忽略快速重复点击
        if (NoFastClickAspect.isFastClick(NoFastClickAspect.aspectOf(), null)) {
            return;
        }
        WeChatShare.shareMiniProgram(this, qrView, NoticeKind.ORDER.getDesc());
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new WxaCodePresenter(this, this);
        // Built once and reused by both mini-program share paths.
        qrView = new AccountPeriodView(this, NoticeKind.ORDER).createView();
        tenantInfo = SessionManager.getInstance().getTenantInfo();
    }


    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String s) {
        super.showTip(s);
    }
}
