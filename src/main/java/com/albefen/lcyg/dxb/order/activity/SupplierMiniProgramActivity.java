/*
 * Shows the supplier's mini program code, loaded from the session's tenant info each time the
 * activity starts. It offers to save the code, share it as an image to WeChat, or share a mini
 * program card. The toolbar title image opens a bottom sheet whose clicks land in onClick; the
 * image options need qrBitmap, and the share option opens a second sheet handled by
 * ShareClickListener. Storage permission is requested at creation. A denial leads to the app
 * settings screen, and on return the permission is requested again if it is still missing.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.albefen.lcyg.dxb.databinding.ActivityMiniProgramSupplierBinding;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.PermissionUtils;
import com.albefen.lcyg.dxb.util.ViewCaptureUtil;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.notice.presenter2.WxaCodePresenter;
import com.albefen.lcyg.dxb.wechat.view.SupplierSelectView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 供应商小程序二维码展示
 */

public class SupplierMiniProgramActivity extends BaseActivity<ActivityMiniProgramSupplierBinding>
        implements View.OnClickListener, SupplierSelectView {

    /**
     * Built once in the static initializer; onViewClick pairs it with each call so
     * NoFastClickAspect can inspect that call.
     */
    private static JoinPoint.StaticPart onViewClickJoinPoint;

    private TenantInfo tenant;
    private BottomSheetDialog shareDialog;
    private BottomSheetDialog saveDialog;

    WxaCodePresenter presenter;

    // 保存到本地的图像
    Bitmap qrBitmap;

    boolean alive = true;

    // 分享消息的封面
    private View posterView;

    static {
        initJoinPoints();
    }

    // 点击事件的连接点，供 NoFastClickAspect 过滤重复点击
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierMiniProgramActivity.java", SupplierMiniProgramActivity.class);
        onViewClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClick", "com.albefen.lcyg.dxb.order.activity.SupplierMiniProgramActivity",
                        "", "", "", "void"), 83);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mini_program_supplier;
    }

    @Override
    protected void init() {
        // Tapping the toolbar's title image is the only way into the save and share options.
        binding.toolbar.setTitleImageClick(imageView -> showSaveDialog());
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new WxaCodePresenter(this, this);
        posterView = new AccountPeriodView(this, NoticeKind.SUPPLIER).createView(); // 构建推荐卡片
        // Tenant info is read once here, and onStart depends on it being set. shareMiniProgram
        // reads the session again at each share instead.
        tenant = SessionManager.getInstance().getTenantInfo();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so returning to the screen reloads the code image;
        // MiniProgramImageListener receives the load result.
        ImageLoader.loadImageWithTransform(
                this,
                tenant.getSupplierWxacodeUrl(),
                binding.imageView,
                R.drawable.gray_bg_for_occupying,
                new MiniProgramImageListener(this)
        );
    }

    /**
     * 弹出保存对话框
     */
    private void showSaveDialog() {
        // The sheet is built on first use and then reused, so its four click registrations happen
        // only once; all of them go to this activity's onClick.
        if (saveDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.view_account_period_bottom_dialog, null);

            // 注册点击事件
            dialogView.findViewById(R.id.save_album_view).setOnClickListener(this);
            dialogView.findViewById(R.id.save_wechat_view).setOnClickListener(this);
            dialogView.findViewById(R.id.forward_friend_view).setOnClickListener(this);
            dialogView.findViewById(R.id.cancel_btn).setOnClickListener(this);

            saveDialog = new BottomSheetDialog(this);
            saveDialog.setContentView(dialogView);
        }

        saveDialog.show();
    }

    /**
     * 点击展示分享的提示框
     */
    private void showShareDialog() {
        // Built once like the save sheet; a single ShareClickListener handles both schemes and the
        // cancel button.
        if (shareDialog == null) {
            shareDialog = new BottomSheetDialog(this);

            View dialogView = LayoutInflater.from(this).inflate(R.layout.view_wechat_scheme_bottom_dialog, null);

            // 重复使用监听器
            ShareClickListener clickListener = new ShareClickListener(this);
            dialogView.findViewById(R.id.scheme1).setOnClickListener(clickListener);
            dialogView.findViewById(R.id.scheme2).setOnClickListener(clickListener);
            dialogView.findViewById(R.id.cancel_btn).setOnClickListener(clickListener);

            shareDialog.setContentView(dialogView);
        }
        shareDialog.show();
    }

    @OnClick(R.id.horizontal_linearLayout)
    public void onViewClick() {
        // onViewClick has no parameters, so the join point carries no arguments.
        JoinPoint joinPoint = Factory.makeJP(onViewClickJoinPoint, this, this);
        onViewClickAdvice(this, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 过滤快速重复点击
    private static void onViewClickAdvice(SupplierMiniProgramActivity activity, NoFastClickAspect aspect,
            ProceedingJoinPoint joinPoint) {
        View clickedView = null;
        // With no arguments the loop finds nothing, so isFastClick gets null; the share runs only
        // when it reports false.
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            activity.shareMiniProgram();
        }
    }

    private void shareMiniProgram() {
        // The scene path carries the tenant's openId, read from the session at the moment of
        // sharing.
        String scene = "/pages/index/index?scene=" + SessionManager.getInstance().getTenantInfo().getOpenId();// 构建分享小程序码
        WeChatShare.shareMiniProgramCard(this, posterView, "YOUR_MINI_PROGRAM_ORIGINAL_ID", scene, NoticeKind.SUPPLIER.getDesc());    // 分享到微信好友
    }

    /**
     * Presenter callback with a code URL. The image goes into the same ImageView that onStart
     * loads, and SupplierBitmapListener receives the result.
     */
    @Override
    public void showWxaCode(String url) {
        // 加载小程序码
        ImageLoader.loadImageWithTransform(
                this,
                url,
                binding.imageView,
                R.drawable.gray_bg_for_occupying,
                new SupplierBitmapListener(this)
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the return from the settings screen opened by the denial dialog. If
        // permission is still missing, asking again with code 1 can bring that dialog back.
        if (requestCode == 100) {
            // 用户点击打开设置界面之后，判断用户是否授权了存储空间权限
            if (PermissionUtils.lacksWriteStoragePermission(this)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each option closes the save sheet afterwards, except for the early returns, which leave
        // it open: missing permission shows a tip, and a null qrBitmap does nothing.
        switch (v.getId()) {
            case R.id.save_album_view:  // 保存到相册
                if (PermissionUtils.lacksWriteStoragePermission(this)) {
                    showMessage("暂无保存图片权限，请手动授权");
                    return;
                }
                if (qrBitmap == null) {
                    return;
                }
                ViewCaptureUtil.saveViewToGallery(this, new WechatCardView(this, ShareScene.WECHAT_SUPPLIER_MINI_PROGRAM_SAVE, qrBitmap).createView());
                break;
            case R.id.save_wechat_view: // 分享到朋友圈或微信
                if (qrBitmap == null) {
                    return;
                }
                showShareDialog();
                break;
            case R.id.forward_friend_view:  // 分享给朋友（小程序分享）
                shareMiniProgram();
                break;
        }

        // cancel_btn has no case of its own, so it only reaches this dismiss.
        if (saveDialog != null) {
            saveDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks with request code 1 at creation; the answer arrives in onRequestPermissionsResult.
        if (PermissionUtils.lacksWriteStoragePermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts only to a denial for code 1. An empty results array, as when the request is
        // interrupted, fails the length check and is ignored.
        if (requestCode == 1 && grantResults.length >= 1 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {

            // 使用弹窗提示权限申请
            com.afollestad.materialdialogs.MaterialDialog.Builder dialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
            dialog.title("权限申请");
            dialog.content("当前需要存储空间权限，用于保存图片\n是否打开设置页面？");
            dialog.positiveText("确定");
            // The positive button opens this app's details page in system settings with request
            // code 100, which onActivityResult handles.
            dialog.onPositive((dialog1, which) -> {
                Intent intent = new Intent();
                // 打开应用详情设置页面
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 100);
            });
            dialog.negativeText("取消");
            // Not cancelable, so the user must choose either confirm or cancel.
            dialog.cancelable(false);
            dialog.build().show();

        }
    }

    /**
     * 分享到微信或朋友圈
     */
    private class ShareClickListener implements View.OnClickListener {

        private Context context;

        ShareClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // As a non-static inner class it reads the activity's current qrBitmap and
            // shareDialog. Both schemes wrap qrBitmap in a WechatCardView, and scheme2 passes 1 to
            // shareImageToScene.
            switch (v.getId()) {
                case R.id.scheme1:  // 分享给微信好友
                    WeChatShare.shareImage(context, new WechatCardView(context, ShareScene.WECHAT_SUPPLIER_MINI_PROGRAM, qrBitmap).createView());
                    break;
                case R.id.scheme2:  // 分享到朋友圈
                    WeChatShare.shareImageToScene(context, new WechatCardView(context, ShareScene.WECHAT_SUPPLIER_MINI_PROGRAM, qrBitmap).createView(), 1);
                    break;
            }

            // Cancel and both share choices all close the sheet.
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    }
}
