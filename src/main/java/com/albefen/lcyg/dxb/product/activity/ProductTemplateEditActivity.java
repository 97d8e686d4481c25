/*
 * Edits one stored product template, looked up by the "ID" intent extra. initData copies the
 * record into the form. Edit callbacks and picker results write changes back into productTemplate
 * as they happen. saveProduct validates the form, copies it into the template and hands it to
 * TemplatePresenter, uploading a newly picked image first when there is one. The presenter's
 * refreshTemplates callback then posts a sync event and closes the screen. Copying the product, or
 * switching its supplier, opens a copy screen, but only when isProductChanged finds no unsaved
 * edits against the stored record.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.by.lcyg.lib_img_sel.ImgSelector;
import com.by.lcyg.lib_img_sel.config.CropOptions;
import com.by.lcyg.lib_img_sel.config.ImageOptions;
import com.by.lcyg.lib_img_sel.utils.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AddressLoader;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PinyinUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.Province;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.widget.picker.MonthYearPicker;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.databinding.ActivityProductTemplateInfoBinding;
import com.albefen.lcyg.dxb.inventory.contract.ProductTemplateView;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.inventory.presenter2.TemplatePresenter;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.product.fragment.ProductSupplierDialogFragment;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as the view for TemplatePresenter. The presenter reports back through showTemplate,
 * refreshTemplates, showMessage and the loading callbacks, and the activity drives it through
 * updateTemplate and uploadImage.
 */
public class ProductTemplateEditActivity extends BaseActivity<ActivityProductTemplateInfoBinding> implements ProductTemplateView {

    /**
     * addressList, cityNameList and districtNameList are filled together by loadAddressData and
     * stay aligned by index. cityNameList.get(p) holds the city names of province p, and
     * districtNameList.get(p).get(c) holds the district names of city c. The picker needs exactly
     * this nested shape.
     */
    private ArrayList<Province> addressList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNameList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtNameList = new ArrayList<>();

    private BottomSheetDialog bottomSheetDialog;
    private ProductSupplierDialogFragment supplierDialog;

    private ProductTemplate productTemplate;
    private ProductPackage productPackage;

    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    private TemplatePresenter presenter;

    /**
     * firstAddressId is a province id and secondAddressId a district id. loadAddressData turns
     * them into the three picker indices, which stay 0 when no id matches.
     */
    private String firstAddressId;
    private String secondAddressId;
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;
    /**
     * Set only by a camera or gallery result. When it is non-empty, saving uploads this file
     * before the update.
     */
    private String imagePath;
    private boolean enableFlag;
    private String templateId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_template_info;
    }

    @Override
    protected void init() {
        // The image selector singleton needs an image loader before the camera or gallery is
        // opened from onClick.
        ImgSelector.getInstance().setImageLoader((context, url, imageView) ->
                Glide.with(context).load(url).into(imageView));

        binding.toolbar.setTitleText("编辑商品");
        // The toolbar's title image works as the save button.
        binding.toolbar.setTitleImageClick(v -> saveProduct());
        binding.extraInfoLayout.getRoot().setVisibility(View.VISIBLE);

        this.expandDrawable = getResources().getDrawable(R.drawable.ic_arrow_drop_open);
        this.collapseDrawable = getResources().getDrawable(R.drawable.ic_arrow_drop_close);
        // 其他信息
        TextViewUtils.setColoredText(binding.otherInfoTv, "其他信息", "(选填)", R.color.hint_gray);
        binding.otherInfoTv.setOnClickListener(v -> toggleOtherInfo());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.presenter = new TemplatePresenter(this, this);
        // When no stored record matches the id, a dialog that cannot be dismissed any other way
        // closes the screen on confirm. The early return leaves the form unfilled.
        this.templateId = getIntent().getStringExtra("ID");
        this.productTemplate = ProductTemplateDao.create().findById(templateId);
        if (productTemplate == null) {
            com.afollestad.materialdialogs.MaterialDialog.Builder dialog = new com.afollestad.materialdialogs.MaterialDialog.Builder(this);
            dialog.title("系统提示");
            dialog.content("当前商品不存在 请重试");
            dialog.positiveText("确定");
            dialog.onPositive((v, w) -> {
                this.finish();
            });
            dialog.cancelable(false);
            dialog.build().show();
            return;
        }
        // These copies must be set before loadAddressData runs at the end of this method, because
        // it looks up the picker indices from the two address ids.
        this.enableFlag = productTemplate.getEnableFlag();
        this.firstAddressId = productTemplate.getFirstAddress();
        this.secondAddressId = productTemplate.getSecondAddress();
        binding.enableLayout.enableFlagSwitch.setChecked(enableFlag);
        // 商品编码
        binding.baseInfoLayout.productCodeEt.setText(productTemplate.getProductCode());
        // The product code is shown but cannot be edited.
        binding.baseInfoLayout.productCodeEt.setEnabled(false);
        // 商品名称
        binding.baseInfoLayout.productNameEt.setText(productTemplate.getProductName());
        // 产地
        binding.info3.produceAddressTv.setText(productTemplate.getProduceAddress());
        // 图片
        ImageLoader.loadImage(this, productTemplate.getImageUrl(), binding.baseInfoLayout.productImageIv);
        // 包装规格
        this.productPackage = productTemplate.productPackageToOne.getTarget();
        binding.info3.productPackageTv.setText(productPackage != null ? productPackage.getProductPackageName() : "");
        // 拼音
        binding.info3.pinyinTv.setText(productTemplate.getPinyin());
        // 商品规格
        binding.info3.productSpecEt.setText(productTemplate.getProductSpec());
        // 保质期
        binding.info3.productShelfLifeEt.setText(productTemplate.getShelfLife());
        // 供应商
        Supplier supplier = SupplierDao.getInstance().findById(productTemplate.getSupplierId());
        binding.baseInfoLayout.supplierNameTv.setText(supplier.getSupplierName());
        // 检查其他信息部分
        if (!TextUtils.isEmpty(productTemplate.getProduceAddress())) {
            binding.info3.ivClearAddress.setVisibility(View.VISIBLE);
        }
        // The package relation has a target only when a package is linked, and only then is its
        // clear button shown.
        if (!productTemplate.productPackageToOne.isNull()) {
            binding.info3.ivClearPackage.setVisibility(View.VISIBLE);
        }
        // The optional section starts expanded when any of spec, origin, package or shelf life is
        // filled, and its arrow is set to match.
        if (!TextUtils.isEmpty(productTemplate.getProductSpec())
                || !TextUtils.isEmpty(productTemplate.getProduceAddress())
                || !productTemplate.productPackageToOne.isNull()
                || !TextUtils.isEmpty(productTemplate.getShelfLife())) {
            binding.info3.getRoot().setVisibility(View.VISIBLE);
            binding.otherInfoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null);
        }
        // 进货方式
        SupplyMode supplyMode = SupplyMode.of(productTemplate.getSupplyMode());
        // Once a supply mode is stored, both radio buttons are disabled, so it cannot change. With
        // NONE, both stay enabled and unchecked, and saveProduct will insist that one is chosen.
        if (supplyMode != SupplyMode.NONE) {
            binding.singlePackage.setEnabled(false);
            binding.weight.setEnabled(false);
            if (supplyMode == SupplyMode.WEIGHT) {
                binding.supplyModeRg.check(R.id.weight);
            } else if (supplyMode == SupplyMode.PACKAGE) {
                binding.supplyModeRg.check(R.id.single_package);
            }
        }
        loadAddressData();
    }

    /**
     * Parses the bundled address.json into addressList and builds the aligned name lists. While
     * walking the data it also records which entries match the stored address ids. A matching
     * province sets provinceIndex, and a matching district sets both cityIndex and districtIndex.
     * For example, a province at position 2 and a district at position 3 of that province's city 1
     * give the indices (2, 1, 3).
     */
    private void loadAddressData() {
        String json = AddressLoader.readAsset(this, "address.json");
        addressList.addAll(JsonUtil.fromJsonArray(json, Province.class));
        for (int i = 0; i < addressList.size(); i++) {
            Province province = addressList.get(i);
            if (Objects.equals(firstAddressId, province.getId())) {
                this.provinceIndex = i;
            }
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> districtNames = new ArrayList<>();
            for (int j = 0, len = province.getList().size(); j < len; j++) {
                Province.City city = province.getList().get(j);
                cityNames.add(city.getAreaName());
                // 区列表
                ArrayList<String> districtList = new ArrayList<>();
                // A city with no districts gets a single empty name, so the picker's third column
                // always has one entry and index 0 is valid.
                if (city.getList() == null || city.getList().size() == 0) {
                    districtList.add("");
                } else {
                    for (int k = 0, length = city.getList().size(); k < length; k++) {
                        Province.City.District district = city.getList().get(k);
                        // cityIndex is taken only from a district match. There is no separate
                        // comparison on city ids.
                        if (Objects.equals(district.getId(), secondAddressId)) {
                            this.cityIndex = j;
                            this.districtIndex = k;
                        }
                        districtList.add(district.getAreaName());
                    }
                }
                districtNames.add(districtList);
            }
            cityNameList.add(cityNames);
            districtNameList.add(districtNames);
        }
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    /**
     * Called once an update succeeds. The posted event lets other screens reload templates before
     * this screen closes.
     */
    @Override
    public void refreshTemplates() {
        showMessage("修改商品成功");
        // 发布同步商品信息事件
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_PRODUCT_TEMPLATE));
        this.finish();
    }

    /**
     * Passes the template the presenter hands back straight into updateTemplate, with no changes
     * in between.
     */
    @Override
    public void showTemplate(ProductTemplate template) {
        this.presenter.updateTemplate(template);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 照片
            case 104:
                if (data != null) {
                    // The picked file is only previewed here. It stays in imagePath until
                    // saveProduct uploads it.
                    imagePath = data.getStringExtra("result");
                    ImageLoader.loadImageFile(this, new File(imagePath), binding.baseInfoLayout.productImageIv);
                }
                break;
            // 相册
            case 105:
                if (data != null) {
                    ArrayList<String> images = data.getStringArrayListExtra("result");
                    // The gallery is opened with single selection, so only the first path is used.
                    imagePath = images.get(0);
                    ImageLoader.loadImageFile(this, new File(imagePath), binding.baseInfoLayout.productImageIv);
                }
                break;
        }
        switch (resultCode) {
            case 112:
                if (data != null) {
                    // When no data comes back, the previous package is kept, but the label and
                    // clear button are still refreshed from it.
                    this.productPackage = (ProductPackage) data.getSerializableExtra("PRODUCT_PACKAGE");
                }
                binding.info3.productPackageTv.setText(productPackage != null ? productPackage.getProductPackageName() : "");
                binding.info3.ivClearPackage.setVisibility(productPackage == null ? View.GONE : View.VISIBLE);
                // Updating the template's package id here lets isProductChanged see the new
                // package as an unsaved change.
                this.productTemplate.setProductPackageId(productPackage != null ? productPackage.getId() : null);
                break;
            case 113:
                // A 113 result from the copy screen closes this editor as well.
                finish();
                break;
        }
    }

    @OnTextChanged(value = R.id.product_name_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void productNameEtAfterTextChanged(Editable s) {
        // Each change to the name recomputes the upper-cased pinyin for both the label and the
        // template. This keeps productTemplate current for isProductChanged.
        binding.info3.pinyinTv.setText(PinyinUtils.toPinyin(s.toString()).toUpperCase());
        productTemplate.setProductName(s.toString());
        productTemplate.setPinyin(PinyinUtils.toPinyin(s.toString()).toUpperCase());
    }

    @OnTextChanged(value = R.id.product_spec_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void productSpecEtAfterTextChanged(Editable s) {
        // The template keeps the sanitized text while editing, but saveProduct later overwrites it
        // with the trimmed raw field text.
        productTemplate.setProductSpec(NumberParser.sanitize(s.toString()));
    }

    @OnTextChanged(value = R.id.product_shelf_life_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void productShelfLifeEtAfterTextChanged(Editable s) {
        productTemplate.setShelfLife(NumberParser.sanitize(s.toString()));
    }

    @OnCheckedChanged(R.id.enable_flag_switch)
    public void onSwitchCheckedChanged(boolean enable) {
        this.enableFlag = enable;
        // The switch writes straight into the template, and the value is saved with the next
        // update.
        productTemplate.setEnableFlag(enableFlag);
    }

    @OnClick({R.id.product_package_tv, R.id.product_image_iv, R.id.produce_address_tv, R.id.templateCopyI,
            R.id.supplierI, R.id.iv_clear_package, R.id.iv_clear_address})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.supplierI:
                if (isProductChanged()) {
                    return;
                }
                showSupplierDialog();
                break;
            case R.id.product_image_iv:
                showPhotoDialog();
                break;
            case R.id.iv_clear_address:
                this.firstAddressId = "";
                this.secondAddressId = "";
                productTemplate.setProduceAddress(null);
                binding.info3.produceAddressTv.setText("");
                binding.info3.ivClearAddress.setVisibility(View.GONE);
                break;
            case R.id.produce_address_tv:
                showAddressPicker();
                break;
            case R.id.iv_clear_package:
                productPackage = null;
                binding.info3.productPackageTv.setText("");
                binding.info3.ivClearPackage.setVisibility(View.GONE);
                break;
            case R.id.product_package_tv:
                // The current package id, or null, is passed under "ID" with request code 112. The
                // reply is handled in the resultCode 112 branch of onActivityResult.
                ActivityNavigator.startActivityForResultWithExtras(this, ProductPackageActivity.class,
                        new String[]{"ID"}, new Object[]{productPackage == null ? null : productPackage.getId()},
                        false, 112);
                break;
            case R.id.templateCopyI:
                if (isProductChanged()) {
                    return;
                }
                // The copy screen gets this template's id and request code 113. A 113 result
                // closes this editor.
                ActivityNavigator.startActivityForResultWithExtras(this, ProductTemplateCopyActivity.class,
                        new String[]{"ID"}, new Object[]{productTemplate.getId()},
                        false, 113);
                break;
        }
    }

    /**
     * expandDrawable is shown while the section is visible and collapseDrawable while it is
     * hidden, matching the initial state set in initData.
     */
    private void toggleOtherInfo() {
        if (binding.info3.getRoot().getVisibility() == View.VISIBLE) {
            binding.info3.getRoot().setVisibility(View.GONE);
            binding.otherInfoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseDrawable, null);
        } else {
            binding.info3.getRoot().setVisibility(View.VISIBLE);
            binding.otherInfoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null);
        }
    }

    /**
     * The bottom sheet is inflated once and reused. Its three buttons all route to onClick.
     */
    private void showPhotoDialog() {
        if (bottomSheetDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_image_layout, null);
            view.findViewById(R.id.cameraI).setOnClickListener(this::onClick);
            view.findViewById(R.id.albumI).setOnClickListener(this::onClick);
            view.findViewById(R.id.cancelView).setOnClickListener(this::onClick);
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(view);
        }
        bottomSheetDialog.show();
    }

    /**
     * 页面点击事件
     *
     * @param v view
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cameraI) {
            CropOptions cropOptions = new CropOptions.Builder().needCrop(true).cropSize(1, 1, 400, 400).build();
            ImgSelector.getInstance().openCamera(this, cropOptions, 104);
            bottomSheetDialog.dismiss();
        } else if (id == R.id.albumI) {
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .multiSelect(false)
                    .statusBarColor(getResources().getColor(R.color.color_theme))
                    .backResId(R.drawable.ic_back)
                    .title("选择图片")
                    .titleColor(Color.WHITE)
                    .titleBgColor(getResources().getColor(R.color.color_theme))
                    .allImagesText("所有图片")
                    // 图片裁剪
                    .needCrop(true)
                    .cropSize(1, 1, 400, 400)
                    // 相机
                    .needCamera(false)
                    .build();
            ImgSelector.getInstance().openGallery(this, imageOptions, 105);
            bottomSheetDialog.dismiss();
        } else if (id == R.id.cancelView) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * 供应商选择
     */
    private void showSupplierDialog() {
        if (supplierDialog == null) {
            supplierDialog = ProductSupplierDialogFragment.newInstance(productTemplate.getSupplierId());
            supplierDialog.setOnSelectedSupplierListener(supplier -> {
                // 跳转页面到商品复制界面
                String[] keys = new String[]{"ID", "SUPPLIER_ID"};
                Object[] values = new Object[]{productTemplate.getId(), supplier.getId()};
                ActivityNavigator.startActivityForResultWithExtras(this, ProductTemplateCopyActivity.class,
                        keys, values, false, 113);
            });
        } else {
            supplierDialog.setId(productTemplate.getSupplierId());
        }
        FragmentUtils.showDialog(this, supplierDialog);
    }

    /**
     * Reloads the stored record by templateId and compares it with the edited copy. The fields
     * compared are name, origin text, package id, spec and shelf life. The optional text fields go
     * through NumberParser.normalize on both sides before comparison. Any difference shows a
     * save-first tip and returns true, and callers then abort the copy or supplier action.
     */
    private boolean isProductChanged() {
        final ProductTemplate template = ProductTemplateDao.create().findById(templateId);
        boolean flag = false;
        if (!TextUtils.equals(template.getProductName(), productTemplate.getProductName())) {
            flag = true;
        }
        if (!TextUtils.equals(NumberParser.normalize(template.getProduceAddress()), NumberParser.normalize(productTemplate.getProduceAddress()))) {
            flag = true;
        }
        if (!Objects.equals(template.getProductPackageId(), productTemplate.getProductPackageId())) {
            flag = true;
        }
        if (!TextUtils.equals(NumberParser.normalize(template.getProductSpec()), NumberParser.normalize(productTemplate.getProductSpec()))) {
            flag = true;
        }
        if (!TextUtils.equals(NumberParser.normalize(template.getShelfLife()), NumberParser.normalize(productTemplate.getShelfLife()))) {
            flag = true;
        }
        if (flag) {
            // 显示提示信息
            showTip("商品资料已改动，请保存后再进行复制！");
        }
        return flag;
    }

    /**
     * 产地选择
     */
    private void showAddressPicker() {
        MonthYearPicker.Builder builder = new MonthYearPicker.Builder(this, (options1, options2, options3, v) -> {
            this.provinceIndex = options1;
            this.cityIndex = options2;
            this.districtIndex = options3;
            if (addressList.size() != 0) {
                this.firstAddressId = addressList.get(options1).getId();
            }
            // If the province has no cities, or the chosen city has no districts, secondAddressId
            // is emptied.
            if (addressList.get(options1).getList().size() == 0) {
                this.secondAddressId = "";
            } else {
                if (addressList.get(options1).getList().get(options2).getList().size() != 0) {
                    this.secondAddressId = addressList.get(options1).getList().get(options2).getList().get(options3).getId();
                } else {
                    this.secondAddressId = "";
                }
            }
            // 返回的分别是三个级别的选中位置
            String str = addressList.get(options1).getPickerViewText() + "/" + districtNameList.get(options1).get(options2).get(options3);
            binding.info3.produceAddressTv.setText(str);
            binding.info3.ivClearAddress.setVisibility(View.VISIBLE);
            // 商品模板填充产地信息
            productTemplate.setFirstAddress(firstAddressId);
            productTemplate.setSecondAddress(secondAddressId);
            productTemplate.setProduceAddress(str);
        });
        builder.setTitleText("产地选择");
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.BLACK);
        builder.setContentTextSize(20);
        MonthYearPicker picker = builder.build();
        // The option lists must be set before setSelectOptions, so that the stored indices refer
        // to loaded columns.
        picker.setPicker(addressList, cityNameList, districtNameList);
        picker.setSelectOptions(provinceIndex, cityIndex, districtIndex);
        picker.show();
    }

    /**
     * 保存商品信息
     */
    private void saveProduct() {
        final String productName = binding.baseInfoLayout.productNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(productName)) {
            showMessage("请填写商品名称");
            return;
        }
        if (!InputValidator.isValidName(productName)) {
            showTip("商品名称不能包含非法字符");
            return;
        }
        if (binding.supplyModeRg.getCheckedRadioButtonId() == -1) {
            showMessage("请勾选进货方式");
            return;
        }
        // Only the two known radio ids set a value. The null start keeps the variable assigned on
        // any other checked id.
        Integer supplyMode = null;
        switch (binding.supplyModeRg.getCheckedRadioButtonId()) {
            case R.id.single_package:
                supplyMode = SupplyMode.PACKAGE.getV();
                break;
            case R.id.weight:
                supplyMode = SupplyMode.WEIGHT.getV();
                break;
        }
        productTemplate.setProductName(productName);
        productTemplate.setPinyin(binding.info3.pinyinTv.getText().toString());
        final String produceAddress = binding.info3.produceAddressTv.getText().toString().trim();
        productTemplate.setProduceAddress(produceAddress);
        productTemplate.setFirstAddress(firstAddressId);
        productTemplate.setSecondAddress(secondAddressId);
        // An empty package is stored as "0" rather than null.
        productTemplate.setProductPackageId(productPackage == null ? "0" : productPackage.getId());
        productTemplate.setProductSpec(binding.info3.productSpecEt.getText().toString().trim());
        productTemplate.setShelfLife(binding.info3.productShelfLifeEt.getText().toString().trim());
        productTemplate.setSupplyMode(supplyMode);
        if (TextUtils.isEmpty(imagePath)) {
            presenter.updateTemplate(productTemplate);
        } else {
            presenter.uploadImage(new File(imagePath), productTemplate);
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.deleteDir(FileUtils.getRootDir(this));
    }
}
