/*
 * Runs the about-us settings screen: it fills the contact and version labels from SystemParamDao,
 * starts an upgrade check through DataSyncer and loads a QR bitmap through UpgradeQrPresenter.
 * Those two report back through onUpgradeInfoLoaded and onImageLoaded, which store versionInfo and
 * shareBitmap, the state the click handlers later read. Every bound click goes through
 * onViewClicked, a fast-click check with NoFastClickAspect, and then handleViewClick. The save and
 * share buttons render a WechatCardView and either save it to the gallery or open a bottom sheet
 * whose rows share it to WeChat. Write-storage permission is requested on create, and a denial
 * leads to the app settings page, after which onActivityResult asks again.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.Manifest;
import android.app.Dialog;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.SystemParamDao;
import com.albefen.lcyg.dxb.enums.ContactType;
import com.albefen.lcyg.dxb.enums.PageUrl;
import com.albefen.lcyg.dxb.enums.ShareScene;
import com.albefen.lcyg.dxb.presenter.DataSyncer;
import com.albefen.lcyg.dxb.presenter.UpgradeQrPresenter;
import com.albefen.lcyg.dxb.callback.BitmapLoadView;
import com.albefen.lcyg.dxb.callback.UpgradeView;
import com.albefen.lcyg.dxb.common.activity.PrivacyWebActivity;
import com.albefen.lcyg.dxb.common.activity.UpgradeActivity;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.WechatCardView;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAboutUsBinding;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ApkInstaller;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.PermissionUtils;
import com.albefen.lcyg.dxb.util.PhoneDialer;
import com.albefen.lcyg.dxb.util.ViewCaptureUtil;
import com.albefen.lcyg.dxb.util.WeChatShare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * About-us screen: shows contact info and version state, receives upgrade info (UpgradeView) and
 * the QR bitmap (BitmapLoadView), and saves or shares card images built by WechatCardView.
 */
public class SettingAboutUsActivity extends BaseActivity<ActivitySettingAboutUsBinding> implements UpgradeView, BitmapLoadView {

    /**
     * Built once in initJoinPoints and passed to Factory.makeJP on every onViewClicked call.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    /**
     * Built once in initJoinPoints and passed to Factory.makeJP on every
     * onShareClickListener.onClick call.
     */
    private static JoinPoint.StaticPart shareClickPart = null;

    /**
     * Latest result of onUpgradeInfoLoaded; while it is null, the upgrade button re-runs the check
     * instead of opening UpgradeActivity.
     */
    private UpgradeInfo versionInfo;

    /**
     * QR bitmap from onImageLoaded; it stays null until that arrives, and the app-download save
     * and share actions do nothing while it is null because their card embeds it.
     */
    private Bitmap shareBitmap;

    /**
     * Created in initData; the upgrade button calls checkUpgrade on it again, so it must exist
     * before any click is handled.
     */
    private DataSyncer upgradePresenter;

    static {
        // Fills the static parts when the class loads, before any click handler can read them.
        initJoinPoints();
    }

    // Static join point parts describing the click handlers guarded by the fast-click aspect
    private static void initJoinPoints() {
        // The activity's factory describes onViewClicked, whose declaring type is the activity
        // itself.
        Factory factory = new Factory("SettingAboutUsActivity.java", SettingAboutUsActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.setting.activity.SettingAboutUsActivity",
                        "android.view.View", "view", "", "void"), 92);

        // The inner listener needs its own factory because its onClick is declared on a different
        // type.
        Factory shareFactory = new Factory("SettingAboutUsActivity.java", onShareClickListener.class);
        shareClickPart = shareFactory.makeSJP("method-execution",
                shareFactory.makeMethodSig("1", "onClick",
                        "com.albefen.lcyg.dxb.setting.activity.SettingAboutUsActivity$onShareClickListener",
                        "android.view.View", "v", "", "void"), 188);
    }

    @Override
    protected void init() {

        // Each value is read from stored system parameters keyed by contact type, and the literal
        // is shown when nothing is stored.
        binding.tvTelephone.setText(SystemParamDao.getInstance().getValue(ContactType.TELEPHONE.code(), "400-000-0000"));
        binding.tvWechat.setText(SystemParamDao.getInstance().getValue(ContactType.WECHAT.code(), "example_wechat"));

        //显示版本号
        binding.tvVersion.setText("V2.5.1");
        binding.tvUpgradeStatus.setText("当前为最新版本");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 is the request code used when the denial dialog opens the app details settings; on
        // return, permission is asked again if it is still missing, and that result lands in
        // onRequestPermissionsResult again.
        if (requestCode == 100) {
            if (PermissionUtils.lacksWriteStoragePermission(this)) {
                //申请存储空间权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Asks for storage permission as soon as the screen is created so the save buttons can
        // work; the answer arrives with request code 1.
        super.onCreate(savedInstanceState);

        //申请存储空间权限
        if (PermissionUtils.lacksWriteStoragePermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 (storage) is handled; an empty grantResults array, which Android
        // delivers when the request is interrupted, is ignored.
        if (requestCode == 1) {
            if (grantResults.length >= 1) {
                int writeResult = grantResults[0];
                //存储空间
                boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                if (!writeGranted) {

                    // On denial, a non-cancelable dialog offers to open this app's settings page
                    // with request code 100, so onActivityResult can check again.
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.title("权限申请");
                    builder.content("当前需要存储空间权限，用于保存图片\n是否打开设置页面？");
                    builder.positiveText("确定");
                    builder.onPositive((dialog, which) -> {
                        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())), 100);
                    });
                    builder.negativeText("取消");
                    builder.cancelable(false);
                    builder.build().show();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_about_us;
    }

    @Override
    protected void initData(Bundle data) {

        //版本升级Presenter
        upgradePresenter = new DataSyncer(this, this);
        // The result arrives asynchronously in onUpgradeInfoLoaded.
        upgradePresenter.checkUpgrade();

        // Posted so it runs after layout, when the QR view has its real width; reading getWidth
        // directly here could give 0. The loaded bitmap comes back through onImageLoaded.
        binding.ivQrCode.post(() -> new UpgradeQrPresenter(this, this).loadUpgradeQrCode(6, binding.ivQrCode.getWidth()));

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
    public void onUpgradeInfoLoaded(UpgradeInfo upgradeInfo) {

        // Stored even when null, so a later tap on the upgrade button sees the latest state.
        this.versionInfo = upgradeInfo;

        if (upgradeInfo != null) {
            binding.tvUpgradeStatus.setText("有新版本，现在更新");
        } else {
            showMessage("当前为最新版本");
        }
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {

        // Kept for the app-download card, which draws this bitmap when it is saved or shared.
        this.shareBitmap = bitmap;

        //加载图片
        ImageLoader.loadBitmap(this, bitmap, binding.ivQrCode, R.drawable.ic_default);
    }

    @OnClick({R.id.upgrade_c, R.id.tv_copy_wechat, R.id.tv_dxb_telephone, R.id.tv_service_agreement, R.id.download_c, R.id.download_wechat_c, R.id.download_service_c, R.id.share_c, R.id.share_wechat_c, R.id.share_service_c, R.id.privacy})
    public void onViewClicked(View view) {
        // The join point's single argument is the clicked view, so the aspect's check sees the
        // same view that is dispatched.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedPart, this, this, view);
        onViewClickedAround(view, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when the aspect does not treat it as a repeated fast click
    private void onViewClickedAround(View view, NoFastClickAspect aspect, ProceedingJoinPoint joinPoint) {
        // Takes the first View argument; with the join point built in onViewClicked that is the
        // clicked view, and it stays null only if no argument is a View.
        View clickedView = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            handleViewClick(view);
        }
    }

    private void handleViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dxb_telephone:

                //电话
                PhoneDialer.dial(this, binding.tvTelephone.getText().toString());

                break;
            case R.id.tv_copy_wechat:

                //微信
                if (AppHelper.copyToClipboard(binding.tvWechat.getText().toString())) {

                    MaterialDialog.Builder builder2 = new MaterialDialog.Builder(this);
                    builder2.title("系统提示");
                    builder2.content("微信号已复制\n请前往微信搜索并添加咨询客服");
                    builder2.positiveText("前往");
                    builder2.onPositive((dialog, which) -> {
                        PhoneDialer.openWeChat(this);
                    });
                    builder2.negativeText("稍后再去");
                    builder2.build().show();
                }

                break;
            case R.id.tv_service_agreement:

                //服务协议
                ActivityNavigator.startActivityWithExtras(this, PrivacyWebActivity.class, new String[]{"DATA"}, new Object[]{PageUrl.USER.getUrl()}, false);

                break;
            case R.id.privacy:

                //隐私政策
                ActivityNavigator.startActivityWithExtras(this, PrivacyWebActivity.class, new String[]{"DATA"}, new Object[]{PageUrl.PRIVACY.getUrl()}, false);

                break;
            case R.id.download_c:

                //下载
                if (PermissionUtils.lacksWriteStoragePermission(this)) {
                    showMessage("暂无保存图片权限，请手动授权");
                    return;
                }

                // The download card needs the QR bitmap; before onImageLoaded delivers it, the tap
                // is silently ignored.
                Bitmap b = shareBitmap;
                if (b == null) {
                    return;
                }

                View view2download = new WechatCardView(this, ShareScene.APP_DOWNLOAD_SAVE, b).createView();
                ViewCaptureUtil.saveViewToGallery(this, view2download);

                break;
            case R.id.download_wechat_c:

                //保存公众号图片
                if (PermissionUtils.lacksWriteStoragePermission(this)) {
                    showMessage("暂无保存图片权限，请手动授权");
                    return;
                }

                // The public-account and service cards are built with a null bitmap, so they do
                // not wait for the QR load.
                View view2download2 = new WechatCardView(this, ShareScene.WECHAT_PUBLIC_SAVE, null).createView();
                ViewCaptureUtil.saveViewToGallery(this, view2download2);

                break;
            case R.id.download_service_c:

                //保存客服图片
                if (PermissionUtils.lacksWriteStoragePermission(this)) {
                    showMessage("暂无保存图片权限，请手动授权");
                    return;
                }

                View view2download3 = new WechatCardView(this, ShareScene.WECHAT_SERVICE_SAVE, null).createView();
                ViewCaptureUtil.saveViewToGallery(this, view2download3);

                break;
            case R.id.upgrade_c:

                //检查版本
                UpgradeInfo version = versionInfo;

                // Without upgrade info, the tap re-runs the check, whose result again goes to
                // onUpgradeInfoLoaded.
                if (version == null) {

                    upgradePresenter.checkUpgrade();

                } else {

                    // While an APK install is in progress, the tap does nothing, so the upgrade
                    // page is not opened on top of it.
                    boolean upgraded = ApkInstaller.isInstalling();

                    if (upgraded) return;

                    //查看详情
                    ActivityNavigator.startActivityWithExtras(this, UpgradeActivity.class, new String[]{"VERSION"}, new Object[]{version}, false);

                }
                break;
            case R.id.share_c:

                //分享
                Bitmap b2 = shareBitmap;
                // Only the app-download share depends on the QR bitmap; the other two share
                // buttons open the sheet right away.
                if (b2 == null) {
                    return;
                }

                // The clicked button's id tells the sheet's listener which card to build.
                showShareDialog(view.getId());

                break;
            case R.id.share_wechat_c:

                //分享
                showShareDialog(view.getId());

                break;
            case R.id.share_service_c:

                //分享
                showShareDialog(view.getId());

                break;
            default:
                break;
        }
    }

    //弹窗
    private void showShareDialog(int actionId) {

        // Each of the three sheet rows gets its own listener holding the same dialog and action
        // id; the listener tells the rows apart by the clicked view's id.
        View view = LayoutInflater.from(this).inflate(R.layout.item_bottom_share, null);
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_send_to_friend).setOnClickListener(new onShareClickListener(this, dialog, actionId));
        view.findViewById(R.id.tv_send_to_moment).setOnClickListener(new onShareClickListener(this, dialog, actionId));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new onShareClickListener(this, dialog, actionId));
        dialog.show();
    }

    /**
     * Handles one share sheet: the tapped row picks the WeChat target, the stored action id picks
     * the card, and the sheet is dismissed afterwards.
     */
    private class onShareClickListener implements View.OnClickListener {

        private Context context;

        private Dialog dialog;

        /**
         * 0 sends to a chat and 1 to moments; it is set on each click before it is used.
         */
        private int shareTarget = 0;

        /**
         * Id of the activity button that opened the sheet, such as R.id.share_c.
         */
        private int actionId = 0;

        onShareClickListener(Context context, Dialog dialog, int actionId) {
            this.context = context;
            this.dialog = dialog;
            this.actionId = actionId;
        }

        @Override
        public void onClick(View v) {
            // As in the activity, the clicked view is the join point's only argument for the
            // fast-click check.
            JoinPoint joinPoint = Factory.makeJP(shareClickPart, this, this, v);
            onClickAround(v, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        // Runs the click only when the aspect does not treat it as a repeated fast click
        private void onClickAround(View v, NoFastClickAspect aspect, ProceedingJoinPoint joinPoint) {
            View clickedView = null;
            for (Object arg : joinPoint.getArgs()) {
                if (arg instanceof View) {
                    clickedView = (View) arg;
                    break;
                }
            }
            if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
                handleClick(v);
            }
        }

        private void handleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_send_to_friend:
                    shareTarget = 0;
                    break;
                case R.id.tv_send_to_moment:
                    shareTarget = 1;
                    break;
                default:
                    // cancel shares nothing
                    dialog.dismiss();
                    return;
            }

            // For example, opening the sheet from share_c and tapping tv_send_to_moment shares the
            // app-download card, built with the current shareBitmap, to target 1.
            switch (actionId) {
                case R.id.share_c:

                    // Reads the activity's bitmap at share time; share_c opens the sheet only once
                    // it is non-null.
                    WeChatShare.shareImageToScene(context, new WechatCardView(context, ShareScene.APP_DOWNLOAD, SettingAboutUsActivity.this.shareBitmap).createView(), shareTarget);

                    break;
                case R.id.share_wechat_c:

                    WeChatShare.shareImageToScene(context, new WechatCardView(context, ShareScene.WECHAT_PUBLIC, null).createView(), shareTarget);

                    break;
                case R.id.share_service_c:

                    WeChatShare.shareImageToScene(context, new WechatCardView(context, ShareScene.WECHAT_SERVICE, null).createView(), shareTarget);

                    break;
                default:
                    break;
            }

            // Dismissed after every non-cancel tap, including an action id that matches no case.
            dialog.dismiss();
        }
    }
}
