/*
 * Lets the user view and edit a tenant's shop profile through a presenter: name, phone,
 * description, address, industry and logo. initData creates the presenter and asks for industry
 * dictionaries; showList stores them and then requests the tenant, and showDetail writes that
 * tenant into the six rows. Row clicks open input dialogs, dialog fragments or a logo bottom
 * sheet. Text dialogs save a TenantInfo carrying only the edited field, and showTenantInfo
 * refreshes the rows. Logo images come from the camera or gallery and are compressed into a cache
 * directory in onActivityResult; onFileUploaded saves the resulting URL.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.by.lcyg.lib_img_sel.ImageSelector;
import com.by.lcyg.lib_img_sel.config.CameraConfig;
import com.by.lcyg.lib_img_sel.config.ListConfig;
import com.by.lcyg.lib_img_sel.utils.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.DictItem;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySettingTenantManagerBinding;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.k.tenant.TenantSettingsPresenter;
import com.albefen.lcyg.dxb.tenant.view.TenantEditView;
import com.albefen.lcyg.dxb.setting.fragment.SettingAddressDialogFragment;
import com.albefen.lcyg.dxb.setting.fragment.SettingIndustryDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class SettingTenantManagerActivity extends BaseActivity<ActivitySettingTenantManagerBinding>
        implements TenantEditView, View.OnClickListener {

    /**
     * Created on the first showLogoMenu call and then reused. onClick dismisses it without a null
     * check and relies on being attached only to items inside this sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Menu content is inflated once; later showLogoMenu calls only toggle the view-logo item.
     */
    private View logoMenuView;

    /**
     * Created in initData. Every load and save goes through it, so the click handlers assume
     * initData has already run.
     */
    TenantSettingsPresenter presenter;

    /**
     * Latest tenant from showDetail, showTenantInfo or a dialog fragment's submit listener. It
     * stays null until the first load, so the industry and address rows ignore clicks until then.
     */
    private TenantInfo tenantInfo;
    /**
     * Current logo URL. When it is empty, the logo row text and the view-logo menu item are
     * hidden.
     */
    private String avatarUrl;

    /**
     * These hold the latest text reported by the input callbacks of the name, phone and
     * description dialogs. Each positive button validates and saves its value instead of reading
     * the text box.
     */
    private String tenantName;
    private String telPhone;
    private String description;

    /**
     * Industry dictionary handed to the industry dialog; while it is empty, the industry row
     * ignores clicks.
     */
    private List<DictItem> industries = new ArrayList<>();
    /**
     * The same dictionary keyed by dictValue, used to turn the tenant's industry code into a
     * display name.
     */
    private Map<String, DictItem> industryMap = new HashMap<>();

    /**
     * Both fragments are built on first use and reused; later opens only refresh their tenant
     * data.
     */
    private SettingIndustryDialogFragment industryDialog;
    private SettingAddressDialogFragment addressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_tenant_manager;
    }

    @Override
    protected void init() {
        // Gives the image selector singleton a Glide-based loader so the picker can display images
        // by file path.
        ImageSelector.getInstance()
            .setImageLoader(((ctx, path, iv) -> Glide.with(ctx)
                .load(path)
                .into(iv)));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new TenantSettingsPresenter(this, this);
        presenter.loadIndustryDicts();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onActivityResult writes compressed images into this cache directory, so deleting it here
        // discards them when the screen is destroyed.
        ImageFileUtils.delete(ImageFileUtils.getCacheDir(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 104 and 105 are the request codes passed to openCamera and openImageList in
        // onClick. Any other code, or a null result Intent, is ignored.
        switch (requestCode) {
            case 104:
                if (data != null) {
                    // The camera returns a single path in a string extra named result.
                    File file = new File(data.getStringExtra("result"));
                    Luban.Builder builder = Luban.with(this).load(file);
                    // Luban leaves files under 300 KB uncompressed: a 250 KB crop passes through
                    // as is, while an 800 KB one is compressed.
                    builder.ignoreBy(300);
                    builder.setTargetDir(ImageFileUtils.getPath(ImageFileUtils.getCacheDir(this)));
                    builder.setCompressListener(new CameraImageCompressListener(this));
                    builder.launch();
                }
                break;
            case 105:
                if (data != null) {
                    List<String> images = data.getStringArrayListExtra("result");
                    // multiSelect(false) in onClick means the list holds one path, so only the
                    // first entry is used.
                    File file = new File(images.get(0));
                    Luban.Builder builder1 = Luban.with(this).load(file);
                    builder1.ignoreBy(300);
                    builder1.setTargetDir(ImageFileUtils.getPath(ImageFileUtils.getCacheDir(this)));
                    builder1.setCompressListener(new PickedImageCompressListener(this));
                    builder1.launch();
                }
                break;
        }
    }

    @Override
    @NoFastClick
    public void onClick(final View v) {
        // tv_cancel matches no case and falls through to the dismissal below.
        switch (v.getId()) {
            case R.id.tv_select_lib:
                // Single choice from the gallery, cropped to a 1:1 square at 800 by 800. The
                // camera tile inside the list is off because the menu has its own camera item.
                ListConfig options2 = new ListConfig.Builder().multiSelect(false)
                    .statusBarColor(getResources().getColor(R.color.app_base_color))
                    .backResId(R.drawable.ic_action_back)
                    .title("选择图片")
                    .titleColor(Color.WHITE)
                    .titleBgColor(getResources().getColor(R.color.app_base_color))
                    .allImagesText("所有图片")
                    .needCrop(true)
                    .cropSize(1, 1, 800, 800)
                    .needCamera(false)
                    .build();
                ImageSelector.getInstance().openImageList(this, options2, 105);
                break;
            case R.id.tv_select_camera:
                // Uses the same square 800 by 800 crop as the gallery path, so both routes yield
                // logos of one shape.
                ImageSelector.getInstance().openCamera(this, new CameraConfig.Builder()
                        .needCrop(true)
                        .cropSize(1, 1, 800, 800)
                        .build() , 104);
                break;
            case R.id.tv_select_logo:
                // Preview dialog for the current logo, closed by its close icon or by touching
                // outside it.
                Dialog dialog = new Dialog(this, R.style.DialogTheme);
                dialog.setContentView(R.layout.layout_setting_tanant_show_logo);
                ImageView logoView = dialog.findViewById(R.id.iv_logo);
                ImageLoader.loadImageWithListeners(
                        this, avatarUrl, logoView,
                        null, new TenantImageTarget(SettingTenantManagerActivity.this, logoView));
                dialog.findViewById(R.id.iv_close_dialog)
                    .setOnClickListener(view -> dialog.dismiss());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
        }
        // Every menu action, cancel included, closes the sheet.
        bottomSheetDialog.dismiss();
    }

    @Override
    public void showList(List<DictItem> dictItems) {
        // loadTenant is called only here, so the tenant is requested only after dictionaries
        // arrive; if showList never runs, no tenant is loaded.
        presenter.loadTenant();
        this.industries.clear();
        this.industries.addAll(dictItems);

        // The map is rebuilt from scratch each time; if two items share a dictValue, the later one
        // wins.
        this.industryMap.clear();
        for(DictItem dict : dictItems) {
            this.industryMap.put(dict.getDictValue(), dict);
        }
    }

    @OnClick({
            R.id.first_container, R.id.second_container,
            R.id.third_container, R.id.fifth_container,
            R.id.sixth_container, R.id.fourth_container,
    })
    @NoFastClick
    public void onViewClicked(View view) {
        // Rows map as follows: first is address, second description, third industry, fourth logo,
        // fifth name, sixth phone.
        switch (view.getId()) {
            case R.id.sixth_container:
                showPhoneDialog();
                break;
            case R.id.fifth_container:
                showNameDialog();
                break;
            case R.id.fourth_container:
                // The view-logo menu item is offered only when a logo URL exists.
                showLogoMenu(!TextUtils.isEmpty(avatarUrl));
                break;
            case R.id.third_container:
                // The industry row needs both a loaded tenant and a non-empty dictionary;
                // otherwise the click does nothing.
                if (tenantInfo == null) {
                    return;
                }
                if(industries.isEmpty()) {
                    return;
                }
                if(industryDialog == null) {
                    industryDialog = SettingIndustryDialogFragment.newInstance(tenantInfo, industries);
                    // Keeps the returned tenant as current, then resolves its industry text the
                    // same way showDetail does.
                    industryDialog.setOnIndustrySubmitListener(tenantInfo -> {
                        this.tenantInfo = tenantInfo;
                        int industryType = 0;
                        if (industryMap != null && !industryMap.isEmpty()) {
                            DictItem dict = industryMap.get(tenantInfo.getIndustry());
                            if (dict != null) {
                                industryType = Integer.parseInt(dict.getDictValue());
                                binding.thirdItemText.setText(dict.getDictName());
                            }
                        }
                        if(industryType == 0) {
                            binding.thirdItemText.setText(tenantInfo.getIndustryName());;
                        }
                        setTextOrHide(binding.thirdItemText.getText().toString().trim(), binding.thirdItemText);
                    });
                } else {
                    // The reused fragment receives the current tenant and dictionary so it opens
                    // with fresh values.
                    industryDialog.setTenantInfoAndDicts(tenantInfo, industries);
                }
                FragmentUtils.showDialogWithTag(this, industryDialog, SettingIndustryDialogFragment.class.getSimpleName());
                break;
            case R.id.second_container:
                showDescriptionDialog();
                break;
            case R.id.first_container:
                // Address editing needs a loaded tenant. The submit listener writes the new
                // address into the row and hides the row text when the address is empty.
                if (tenantInfo == null) {
                    return;
                }
                if(addressDialog == null) {
                    addressDialog = SettingAddressDialogFragment.newInstance(tenantInfo);
                    addressDialog.setOnAddressSubmitListener(tenantInfo -> {
                        this.tenantInfo = tenantInfo;
                        binding.firstItemText.setText(tenantInfo.getAddress());
                        setTextOrHide(tenantInfo.getAddress(), binding.firstItemText);
                    });
                } else {
                    addressDialog.setTenantInfo(tenantInfo);
                }
                FragmentUtils.showDialogWithTag(this, addressDialog, SettingAddressDialogFragment.class.getSimpleName());
                break;
        }
    }

    /**
     * Opens a multi-line dialog prefilled with the current description. Because autoDismiss is
     * off, the positive button decides when to close: empty input keeps the dialog open with a
     * tip; otherwise it saves a TenantInfo carrying only the description and dismisses.
     */
    private void showDescriptionDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("店铺介绍");
        builder.positiveText("确定");
        builder.onPositive((materialDialog, dialogAction) -> {
            if (TextUtils.isEmpty(description)) {
                showTip("请输入店铺介绍");
                return;
            }
            TenantInfo info = new TenantInfo();
            info.setDescription(description);
            presenter.saveTenant(info);
            materialDialog.dismiss();
        });
        builder.negativeText("取消");
        builder.onNegative((materialDialog, dialogAction) -> materialDialog.dismiss());
        // Makes the input callback fire on every change, so description stays in step with the
        // text box.
        builder.alwaysCallInputCallback();
        // inputRange bounds the length the dialog accepts, and the LengthFilter added below also
        // blocks typing past 60 characters.
        builder.inputRange(0, 60);
        builder.inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        builder.input("店铺介绍", binding.secondItemText.getText().toString().trim(),
                (dialog, input) -> description = input.toString());
        // Only the two buttons close the dialog.
        builder.cancelable(false);
        builder.autoDismiss(false);
        MaterialDialog dialog = builder.build();
        if (dialog.getInputEditText() != null) {
            EditText et = dialog.getInputEditText();
            // Keeps the box multi-line so long descriptions wrap.
            et.setSingleLine(false);
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        }
        dialog.show();
    }

    /**
     * Follows the description dialog's pattern with a 15-character limit. A non-empty name is also
     * rejected with a tip when InputValidator.containsNoSpecialChars returns false.
     */
    private void showNameDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("店铺名称");
        builder.positiveText("确定");
        builder.onPositive((materialDialog, dialogAction) -> {
            if (TextUtils.isEmpty(tenantName)) {
                showTip("请输入店铺名称");
                return;
            }
            if (!InputValidator.containsNoSpecialChars(tenantName)) {
                showTip("店铺名称不能包含特殊字符");
                return;
            }
            TenantInfo info = new TenantInfo();
            info.setTenantName(tenantName);
            presenter.saveTenant(info);
            materialDialog.dismiss();
        });
        builder.negativeText("取消");
        builder.onNegative((materialDialog, dialogAction) -> materialDialog.dismiss());
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 15);
        builder.input("汉字输入", binding.fifthItemText.getText().toString().trim(),
                (dialog, input) -> tenantName = input.toString());
        builder.cancelable(false);
        builder.autoDismiss(false);
        MaterialDialog dialog = builder.build();
        if (dialog.getInputEditText() != null) {
            // Stops typing at 15 characters, matching inputRange.
            dialog.getInputEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
        dialog.show();
    }

    /**
     * Only emptiness is checked here, so any text of up to 15 digits, '-' or '/' characters, such
     * as 0571-1234, is saved.
     */
    private void showPhoneDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("联系电话");
        builder.positiveText("确定");
        builder.onPositive((materialDialog, dialogAction) -> {
            if (TextUtils.isEmpty(telPhone)) {
                showTip("请输入有效电话号码");
                return;
            }
            TenantInfo info = new TenantInfo();
            info.setTelPhone(telPhone);
            presenter.saveTenant(info);
            materialDialog.dismiss();
        });
        builder.negativeText("取消");
        builder.onNegative((materialDialog, dialogAction) -> materialDialog.dismiss());
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 15);
        builder.inputType(InputType.TYPE_CLASS_PHONE);
        builder.input("有效电话号码", binding.sixthItemText.getText().toString().trim(),
                (materialDialog, input) -> telPhone = input.toString());
        builder.cancelable(false);
        builder.autoDismiss(false);
        MaterialDialog dialog1 = builder.build();
        if (dialog1.getInputEditText() != null) {
            EditText et = dialog1.getInputEditText();
            et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            // Limits accepted characters to digits, '-' and '/'.
            et.setKeyListener(DigitsKeyListener.getInstance("0123456789-/"));
        }
        dialog1.show();
    }

    /**
     * showLoading opens the base class loading dialog; hideLoading closes it.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String tip) {
        showTip(tip);
    }

    /**
     * Fills every row from a freshly loaded tenant, and empty values hide their row text. For
     * industry, the tenant's code is looked up in industryMap; if found, the item's name is shown
     * and its dictValue is parsed as an int. When no item matches or the value parses to 0,
     * industryName is shown instead. For example, code 3 with an item 3 named Retail shows Retail,
     * while code 0 falls back to industryName. dictValue must parse as an int, or parseInt throws.
     */
    @Override
    public void showDetail(TenantInfo data) {
        this.tenantInfo = data;
        this.avatarUrl = data.getAvatarLinkUrl();
        setTextOrHide(data.getTenantName(), binding.fifthItemText);
        setTextOrHide(data.getTelPhone(), binding.sixthItemText);
        setTextOrHide(data.getDescription(), binding.secondItemText);
        setTextOrHide(data.getAddress(), binding.firstItemText);
        binding.fourthItemText.setVisibility(
                TextUtils.isEmpty(avatarUrl) ? View.GONE : View.VISIBLE);
        int industryType = 0;
        if (industryMap != null && !industryMap.isEmpty()) {
            DictItem dict = industryMap.get(data.getIndustry());
            if (dict != null) {
                industryType = Integer.parseInt(dict.getDictValue());
                binding.thirdItemText.setText(dict.getDictName());
            }
        }
        if(industryType == 0) {
            binding.thirdItemText.setText(data.getIndustryName());;
        }
        // Hides the industry text when neither source gave a name.
        setTextOrHide(binding.thirdItemText.getText().toString().trim(), binding.thirdItemText);
    }

    /**
     * Runs after a save. An image upload refreshes only the logo URL and row visibility. Any other
     * save refreshes the name, phone and description text; the address and industry rows are left
     * to their fragments' submit listeners.
     */
    @Override
    public void showTenantInfo(TenantInfo tenantInfo, boolean isUploadImage) {
        this.tenantInfo = tenantInfo;
        if (isUploadImage) {
            showTip("二维码上传成功");
            avatarUrl = tenantInfo.getAvatarLinkUrl();
            binding.fourthItemText.setVisibility(
                    TextUtils.isEmpty(avatarUrl) ? View.GONE : View.VISIBLE);
        } else {
            setTextOrHide(tenantInfo.getTenantName(), binding.fifthItemText);
            setTextOrHide(tenantInfo.getTelPhone(), binding.sixthItemText);
            setTextOrHide(tenantInfo.getDescription(), binding.secondItemText);
            showTip("保存成功");
        }
    }

    /**
     * Saves a TenantInfo holding only the uploaded logo URL, passing true as the second saveTenant
     * argument, unlike the one-argument saves of the text dialogs.
     */
    @Override
    public void onFileUploaded(String qrurl) {
        TenantInfo info = new TenantInfo();
        info.setAvatarLinkUrl(qrurl);
        presenter.saveTenant(info, true);
    }

    /**
     * Null or empty text hides the view and leaves its previous text in place; otherwise the view
     * is shown with the new text.
     */
    private void setTextOrHide(String text, TextView view) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Builds the menu view and the bottom sheet once and reuses them. Each call only sets whether
     * the view-logo item is visible, and all four items, cancel included, route to onClick.
     */
    private void showLogoMenu(boolean showLogo) {
        View.OnClickListener listener = this;
        if (logoMenuView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_setting_tenant_show_logo_menu, null);
            TextView tvSelctHead = view.findViewById(R.id.tv_select_logo);
            tvSelctHead.setVisibility(showLogo ? View.VISIBLE : View.GONE);
            tvSelctHead.setText("查看店铺LOGO");
            view.findViewById(R.id.tv_select_logo).setOnClickListener(listener);
            view.findViewById(R.id.tv_select_camera).setOnClickListener(listener);
            view.findViewById(R.id.tv_select_lib).setOnClickListener(listener);
            view.findViewById(R.id.tv_cancel).setOnClickListener(listener);
            logoMenuView = view;
        } else {
            logoMenuView.findViewById(R.id.tv_select_logo).setVisibility(showLogo ? View.VISIBLE : View.GONE);
        }
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(logoMenuView);
        }
        bottomSheetDialog.show();
    }
}
