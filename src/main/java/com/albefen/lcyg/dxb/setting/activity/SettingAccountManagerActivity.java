/*
 * Drives the account settings screen. On start it asks the presenter to load tenant data, and
 * showDetail fills the phone, email and QQ rows. It shows each payment-code row only when that
 * code's link URL is non-empty. Clicks from the bound rows and from the image bottom sheet first
 * pass a fast-click check, then a switch on the view id opens another screen, the QQ dialog, the
 * link-type popup or the sheet. A payment-code row stores codeType first, which later decides
 * which URL an uploaded file fills in onFileUploaded. Picked or captured images come back in
 * onActivityResult and are compressed with Luban into the image cache dir, which onDestroy
 * deletes.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.by.lcyg.lib_img_sel.PickImageManager;
import com.by.lcyg.lib_img_sel.config.CameraConfig;
import com.by.lcyg.lib_img_sel.config.ListConfig;
import com.by.lcyg.lib_img_sel.utils.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.PayChannel;
import com.albefen.lcyg.dxb.common.bean.DictItem;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.common.popup.WmLinkPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountManagerBinding;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.k.tenant.TenantSettingsPresenter;
import com.albefen.lcyg.dxb.tenant.view.TenantEditView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class SettingAccountManagerActivity extends BaseActivity<ActivitySettingAccountManagerBinding>
        implements TenantEditView, View.OnClickListener {
    /**
     * Static join-point parts are built once by initJoinPoints in the static initializer. Each
     * click builds a JoinPoint from them before consulting NoFastClickAspect.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;
    private static JoinPoint.StaticPart onClickStaticPart = null;
    TenantSettingsPresenter presenter;
    /**
     * Current link-type code. showDetail replaces null with the YLK channel code, and
     * onWmLinkSelected compares against it to skip a save that would change nothing.
     */
    private Integer wmLinkCode;
    /**
     * Starts as the tenant's QQ number, then holds whatever the input dialog last received, since
     * the dialog's input callback overwrites it.
     */
    private String qqNumber;
    /**
     * Payment-code URLs. A null or empty value hides the matching row and hides the preview entry
     * in the sheet for that code.
     */
    private String alipayCodeUrl;
    private String wechatCodeUrl;
    private String ylkCodeUrl;
    /**
     * Selects which payment code the sheet acts on: 1 Alipay, 2 WeChat, 3 YLK. At 0, nothing has
     * been chosen and onFileUploaded sends no update.
     */
    private int codeType = 0;

    /**
     * The sheet and its view are built on first use and then reused. Later calls only update the
     * preview entry's visibility.
     */
    private BottomSheetDialog codeSheet;
    private View codeSheetView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_account_manager;
    }

    /**
     * Passes the first View found among the join point's arguments to isFastClick. If no argument
     * is a View, null is passed instead.
     */
    private static final void onViewClickedAspect(SettingAccountManagerActivity targetObject, View view, JoinPoint joinPoint, NoFastClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        View view2 = null;
        for (Object obj : proceedingJoinPoint.getArgs()) {
            if (obj instanceof View) {
                view2 = (View) obj;
                break;
            }
        }
        // Runs the click only when the aspect does not report a fast repeated click
        if (!NoFastClickAspect.isFastClick(aspectOf, view2)) {
            onViewClickedBody(targetObject, view, joinPoint);
        }
    }

    @OnClick({R.id.layout_account_change_pwd, R.id.layout_account_change_phone, R.id.layout_account_change_email,
            R.id.layout_account_qq, R.id.layout_account_alipay, R.id.layout_account_wechat, R.id.tv_account_ylk,
            R.id.tv_wmlink_tag, R.id.layout_account_clean_data, R.id.layout_account_delete})
    public void onViewClicked(View view) {
        // The JoinPoint carries this activity and the clicked view, so onViewClickedAspect can
        // find the view among its args.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAspect(this, view, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    public void showDetail(TenantInfo tenantInfo) {
        qqNumber = tenantInfo.getQq();
        alipayCodeUrl = tenantInfo.getPersonalAlipayCodeLinkUrl();
        wechatCodeUrl = tenantInfo.getPersonalWechatCodeLinkUrl();
        ylkCodeUrl = tenantInfo.getPersonalYlkCodeLinkUrl();
        wmLinkCode = tenantInfo.getWmLinkCode();

        // A tenant with no stored link code is shown as the YLK channel. That default is also the
        // value onWmLinkSelected compares against.
        if (wmLinkCode == null)
            wmLinkCode = PayChannel.YLK.getCode();

        setTextOrHide(tenantInfo.getMobilePhone(), binding.tvAccountPhone);
        setTextOrHide(tenantInfo.getEmail(), binding.tvAccountEmail);
        setTextOrHide(tenantInfo.getQq(), binding.tvAccountQq);

        binding.layoutAccountWechat.setVisibility(TextUtils.isEmpty(wechatCodeUrl) ? View.GONE : View.VISIBLE);
        binding.layoutAccountAlipay.setVisibility(TextUtils.isEmpty(alipayCodeUrl) ? View.GONE : View.VISIBLE);
        binding.tvAccountYlk.setVisibility(TextUtils.isEmpty(ylkCodeUrl) ? View.GONE : View.VISIBLE);
        PayChannel linkType = PayChannel.fromCode(wmLinkCode);
        binding.tvWmlinkTag.setText(linkType.getDesc());
    }

    @Override
    protected void initData(Bundle bundle) {
        // The presenter is built with this activity as both context and view before loadTenant is
        // called.
        presenter = new TenantSettingsPresenter(this, this);
        presenter.loadTenant();
    }

    /**
     * Hides the view for null or empty text, otherwise shows it with the text, so a row never
     * shows a blank label.
     */
    private void setTextOrHide(String content, TextView textView) {
        if (TextUtils.isEmpty(content)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(content);
        }
    }

    static {
        initJoinPoints();
    }

    // Join point metadata used by the fast-click aspect
    private static void initJoinPoints() {
        // Each static part describes a method-execution join point of a public void method taking
        // one View, matching onViewClicked and onClick.
        Factory joinPointFactory = new Factory("SettingAccountManagerActivity.java", SettingAccountManagerActivity.class);
        onViewClickedStaticPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.setting.activity.SettingAccountManagerActivity",
                        "android.view.View", "view", "", "void"),
                100);
        onClickStaticPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.setting.activity.SettingAccountManagerActivity",
                        "android.view.View", "v", "", "void"),
                203);
    }

    /**
     * Dispatches a click that passed the fast-click check. The phone and email screens start for a
     * result (107 and 108) whose reply onActivityResult reads. The password, clear-data and delete
     * screens go through startActivityFinish instead.
     */
    private static final void onViewClickedBody(SettingAccountManagerActivity targetObject, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.layout_account_change_email:
                ActivityNavigator.startActivityForResult(targetObject, SettingAccountChangeEmailActivity.class, false, 108);
                break;
            case R.id.layout_account_change_phone:
                ActivityNavigator.startActivityForResult(targetObject, SettingAccountChangePhoneActivity.class, false, 107);
                break;
            case R.id.layout_account_change_pwd:
                ActivityNavigator.startActivityFinish(targetObject, SettingAccountChangePwdActivity.class, false);
                break;
            case R.id.layout_account_qq:
                targetObject.showQqDialog();
                break;
            case R.id.layout_account_clean_data:
                ActivityNavigator.startActivityFinish(targetObject, SettingClearDataActivity.class, false);
                break;
            case R.id.layout_account_delete:
                ActivityNavigator.startActivityFinish(targetObject, SettingAccountDeleteActivity.class, false);
                break;
            case R.id.layout_account_alipay:
                // codeType must be set before the sheet opens, because the preview URL and the
                // upload target in onFileUploaded both read it. The preview entry appears only
                // when the chosen code already has a URL.
                targetObject.codeType = 1;
                targetObject.showCodeSheet(!TextUtils.isEmpty(targetObject.alipayCodeUrl));
                break;
            case R.id.layout_account_wechat:
                targetObject.codeType = 2;
                targetObject.showCodeSheet(!TextUtils.isEmpty(targetObject.wechatCodeUrl));
                break;
            case R.id.tv_account_ylk:
                targetObject.codeType = 3;
                targetObject.showCodeSheet(!TextUtils.isEmpty(targetObject.ylkCodeUrl));
                break;
            case R.id.tv_wmlink_tag:
                // The popup anchors at the tapped tag with no shadow. Choosing an item calls
                // onWmLinkSelected with that item's view.
                BasePopupView popupView = new XPopup.Builder(targetObject)
                        .hasShadowBg(false)
                        .atView(view)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                        .asCustom(new WmLinkPopup(targetObject).setClickListener(targetObject::onWmLinkSelected));
                popupView.show();
                break;
            default:
                break;
        }
    }

    /**
     * couldDelete controls only whether the tv_image_delete entry is visible. All four entries
     * route back to onClick on this activity.
     */
    private void showCodeSheet(boolean couldDelete) {
        if (codeSheetView == null) {
            // Inflated with a null parent because the BottomSheetDialog supplies the container in
            // setContentView.
            codeSheetView = LayoutInflater.from(this).inflate(R.layout.layout_1_account_select_image_bottom, null);
            codeSheetView.findViewById(R.id.tv_image_delete).setVisibility(couldDelete ? View.VISIBLE : View.GONE);
            codeSheetView.findViewById(R.id.tv_image_delete).setOnClickListener(this);
            codeSheetView.findViewById(R.id.tv_image_camera).setOnClickListener(this);
            codeSheetView.findViewById(R.id.tv_image_gallery).setOnClickListener(this);
            codeSheetView.findViewById(R.id.tv_image_cancel).setOnClickListener(this);
        } else {
            codeSheetView.findViewById(R.id.tv_image_delete).setVisibility(couldDelete ? View.VISIBLE : View.GONE);
        }

        // Created after the view so that setContentView always receives the inflated sheet layout.
        if (codeSheet == null) {
            codeSheet = new BottomSheetDialog(this);
            codeSheet.setContentView(codeSheetView);
        }

        codeSheet.show();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAspect(this, view, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickAspect(SettingAccountManagerActivity targetObject, View view, JoinPoint joinPoint, NoFastClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        View view2 = null;
        for (Object obj : proceedingJoinPoint.getArgs()) {
            if (obj instanceof View) {
                view2 = (View) obj;
                break;
            }
        }
        // Runs the click only when the aspect does not report a fast repeated click
        if (!NoFastClickAspect.isFastClick(aspectOf, view2)) {
            onClickBody(targetObject, view, joinPoint);
        }
    }

    /**
     * Handles the sheet's entries. Gallery opens a single-image picker with request 105, camera
     * opens capture with request 104, and tv_image_delete shows the current code full-screen. The
     * sheet is dismissed afterwards whichever entry ran, including cancel, which falls to the
     * default case.
     */
    private static final void onClickBody(SettingAccountManagerActivity targetObject, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tv_image_gallery:
                ListConfig listConfig = new ListConfig.Builder().multiSelect(false).statusBarColor(targetObject.getResources().getColor(R.color.colorPrimary)).backResId(R.drawable.ic_back).title("选择图片").titleColor(Color.WHITE).titleBgColor(targetObject.getResources().getColor(R.color.colorPrimary)).allImagesText("所有图片").needCamera(false).build();
                PickImageManager.getInstance().openImageList(targetObject, listConfig, 105);
                break;
            case R.id.tv_image_delete:
                final Dialog dialog = new Dialog(targetObject, R.style.FullScreenDialogTheme);
                dialog.setContentView(R.layout.dialog_view_image);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_view);
                // codeType 1 picks the Alipay URL, 2 the WeChat URL, and any other value the YLK
                // URL.
                String url = targetObject.codeType == 1 ? targetObject.alipayCodeUrl : targetObject.codeType == 2 ? targetObject.wechatCodeUrl : targetObject.ylkCodeUrl;
                ImageLoader.loadImageWithListeners(targetObject, url, imageView, null, new AvatarBitmapTarget(targetObject, imageView));
                dialog.findViewById(R.id.image_close).setOnClickListener(view2 -> dialog.dismiss());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case R.id.tv_image_camera:
                PickImageManager.getInstance().openCamera(targetObject, new CameraConfig.Builder().build(), 104);
                break;
            default:
                break;
        }
        targetObject.codeSheet.dismiss();
    }


    @Override
    public void showList(List<DictItem> tenantList) {
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Builds a numeric input dialog prefilled with the QQ number now on screen. Because
     * autoDismiss is off, the positive button leaves the dialog open on invalid input and closes
     * it only after a save is requested.
     */
    private void showQqDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("输入QQ号码");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> {
            // qqNumber holds the latest input, since alwaysCallInputCallback makes the input
            // callback fire on each change. An empty field, for example, fails here and shows a
            // tip without saving.
            if (TextUtils.isEmpty(qqNumber) || !InputValidator.isValidQq(qqNumber)) {
                showTip("请输入正确QQ");
                return;
            }

            // Only the QQ field is set, so the save request carries just the QQ number.
            TenantInfo tInfo = new TenantInfo();
            tInfo.setQq(qqNumber);
            presenter.saveTenant(tInfo);
            dialog.dismiss();
        });
        builder.negativeText("取消");
        builder.onNegative((dialog, which) -> dialog.dismiss());
        builder.alwaysCallInputCallback();
        // The LengthFilter below also caps typing at 11 characters. It is applied only when getInputEditText()
        // returns a field.
        builder.inputRange(0, 11);
        // Input type 2 is the Android number class, so the keyboard offers digits.
        builder.inputType(2);
        builder.input("数字输入", binding.tvAccountQq.getText().toString().trim(), (dialog, input) -> qqNumber = input.toString());
        builder.cancelable(false);
        builder.autoDismiss(false);
        MaterialDialog materialDialog = builder.build();
        if (materialDialog.getInputEditText() != null)
            materialDialog.getInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        materialDialog.show();
    }

    @Override
    protected void init() {
        // Registers Glide as the picker's image loader before any picker can be opened from the
        // sheet.
        PickImageManager.getInstance().setImageLoader((context, path, imageView) -> {
            Glide.with(context).load(path).into(imageView);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode and requestCode are checked in two separate switches, so a single result can
        // reach both.
        super.onActivityResult(requestCode, resultCode, data);

        // 107 and 108 match the request codes used when opening the phone and email screens. The
        // returned extra updates its row, or hides the row if the extra is empty.
        switch (resultCode) {
            case 107:
                setTextOrHide(data.getStringExtra("PHONE"), binding.tvAccountPhone);
                break;
            case 108:
                setTextOrHide(data.getStringExtra("EMAIL"), binding.tvAccountEmail);
                break;
        }

        switch (requestCode) {
            case 104:
                if (data != null) {
                    // Camera result, where the extra holds one file path. Luban leaves files under
                    // its ignoreBy size of 300 KB uncompressed and writes its output to the image
                    // cache directory.
                    File imageFile = new File(data.getStringExtra("result"));
                    Luban.Builder builder = Luban.with(this);
                    builder.load(imageFile);
                    builder.ignoreBy(300);
                    builder.setTargetDir(FileUtils.getDirPath(FileUtils.getImageCacheDir(this)));
                    builder.setCompressListener(new AvatarCompressListener(this));
                    builder.launch();
                }
                break;
            case 105:
                if (data != null) {
                    // Gallery result, a list of paths of which only the first is used, since the
                    // picker was opened with multi-select off. This branch uses
                    // AvatarCompressRetryListener rather than the camera branch's listener.
                    List<String> returnList = data.getStringArrayListExtra("result");
                    File ret = new File(returnList.get(0));
                    Luban.Builder builder = Luban.with(this);
                    builder.load(ret);
                    builder.ignoreBy(300);
                    builder.setTargetDir(FileUtils.getDirPath(FileUtils.getImageCacheDir(this)));
                    builder.setCompressListener(new AvatarCompressRetryListener(this));
                    builder.launch();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the image cache directory that the compressed images were written to during this
        // screen's life.
        FileUtils.deleteDir(FileUtils.getImageCacheDir(this));
    }

    public void onWmLinkSelected(View view) {
        // The selected code is read from the tapped TextView's hint, which must parse as an
        // integer. With wmLinkCode 3 and hint "3", nothing is saved; hint "1" sends a TenantInfo
        // holding only the new code.
        int selectCode = Integer.parseInt(((TextView) view).getHint().toString());

        if (wmLinkCode != null && wmLinkCode == selectCode)
            return;

        TenantInfo tInfo = new TenantInfo();
        tInfo.setWmLinkCode(selectCode);
        presenter.saveTenant(tInfo);
    }

    @Override
    public void onFileUploaded(String url) {
        TenantInfo tInfo = new TenantInfo();
        if (codeType == 1) {
            tInfo.setPersonalAlipayCodeLinkUrl(url);
        } else if (codeType == 2) {
            tInfo.setPersonalWechatCodeLinkUrl(url);
        } else if (codeType == 3) {
            tInfo.setPersonalYlkCodeLinkUrl(url);
        } else {
            return;
        }
        presenter.saveTenant(tInfo, true);
    }

    @Override
    public void showTenantInfo(TenantInfo tInfo, boolean isAvatar) {
        if (isAvatar) {
            showTip("二维码上传成功");
            alipayCodeUrl = tInfo.getPersonalAlipayCodeLinkUrl();
            wechatCodeUrl = tInfo.getPersonalWechatCodeLinkUrl();
            ylkCodeUrl = tInfo.getPersonalYlkCodeLinkUrl();
            binding.layoutAccountWechat.setVisibility(TextUtils.isEmpty(wechatCodeUrl) ? View.GONE : View.VISIBLE);
            binding.layoutAccountAlipay.setVisibility(TextUtils.isEmpty(alipayCodeUrl) ? View.GONE : View.VISIBLE);
            binding.tvAccountYlk.setVisibility(TextUtils.isEmpty(ylkCodeUrl) ? View.GONE : View.VISIBLE);
        } else {
            setTextOrHide(tInfo.getQq(), binding.tvAccountQq);
            wmLinkCode = tInfo.getWmLinkCode();
            binding.tvWmlinkTag.setText(PayChannel.fromCode(tInfo.getWmLinkCode()).getDesc());
            showTip("保存成功");
        }
    }
}
