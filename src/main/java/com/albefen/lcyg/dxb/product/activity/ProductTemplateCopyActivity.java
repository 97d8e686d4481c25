/*
 * Lets the user make a new product template from an existing one. initData loads the source
 * template named by the "ID" extra, fills the form from it and asks GenerateCodePresenter for a
 * fresh product code, which lands in showGeneratedCode or hideLoading. The user edits the name,
 * image, package, producing address and optional fields; the image selector, the package screen
 * and the address picker report back through onActivityResult and the picker callback, which
 * update fields held on this activity. submitProduct validates the form, writes the edited values
 * into the same loaded template object with its ids cleared, and hands it to TemplatePresenter,
 * passing along a newly chosen image file when there is one. refreshTemplates reports success,
 * posts a sync event and finishes with result 113.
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

import androidx.annotation.Nullable;

import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.by.lcyg.lib_img_sel.ImageSelector;
import com.by.lcyg.lib_img_sel.config.CropConfig;
import com.by.lcyg.lib_img_sel.config.ImageSelectorConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.callback.LoginView;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AddressLoader;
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
import com.albefen.lcyg.dxb.databinding.ActivityProductTemplateInfoBinding;
import com.albefen.lcyg.dxb.inventory.contract.ProductTemplateView;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.inventory.presenter2.GenerateCodePresenter;
import com.albefen.lcyg.dxb.inventory.presenter2.TemplatePresenter;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.tenant.view.TenantConfigView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

public class ProductTemplateCopyActivity extends BaseActivity<ActivityProductTemplateInfoBinding> implements ProductTemplateView, TenantConfigView, LoginView {

    /**
     * Supplier id passed by the caller; when non-empty it replaces the template's supplier and
     * lets submitProduct accept an unchanged product name.
     */
    private String supplierId;
    /**
     * Mirrors the enable switch; submitProduct copies it into the template.
     */
    private boolean enableFlag = true;
    /**
     * Created by showPhotoDialog on first use and reused on later opens.
     */
    private BottomSheetDialog photoDialog;
    /**
     * Local path of a newly shot or picked image; it stays null when the user keeps the source
     * image, so submitProduct saves without uploading and the template keeps the image URL it was
     * loaded with.
     */
    private String imagePath;
    /**
     * Source template loaded in initData; submitProduct turns this same object into the copy.
     */
    private ProductTemplate template;
    private ProductPackage selectedPackage;
    /**
     * Province id and district id of the producing address, matched against address.json by
     * loadAddressData; both become empty strings when the address is cleared.
     */
    private String firstAddressId, secondAddressId;
    private TemplatePresenter templatePresenter;
    private Drawable arrowUpDrawable, arrowDownDrawable;
    /**
     * Picker positions for province, city within that province and district within that city; they
     * seed the picker's selection and each pick overwrites them.
     */
    private int firstIndex, secondIndex, thirdIndex;
    /**
     * Parallel picker data: addressList holds the provinces, secondLevelNames[i] the city names of
     * province i, and thirdLevelNames[i][j] the district names of city j in province i.
     */
    private ArrayList<Province> addressList = new ArrayList<>();
    private ArrayList<ArrayList<String>> secondLevelNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> thirdLevelNames = new ArrayList<>();

    @Override
    protected void init() {
        // Registers Glide as the loader the image selector uses to draw images into its views.
        ImageSelector.getInstance().setImageLoader((context, path, imageView) -> {
            Glide.with(context).load(path).into(imageView);
        });

        binding.toolbar.setTitleText("复制商品");
        // Tapping the toolbar title image runs the validation and save in submitProduct.
        binding.toolbar.setTitleImageClick(v -> submitProduct());

        binding.extraInfoLayout.getRoot().setVisibility(View.GONE);
        arrowUpDrawable = getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp);
        arrowDownDrawable = getResources().getDrawable(R.drawable.ic_arrow_down_gray_24dp);

        TextViewUtils.setColoredText(binding.otherInfoTv, "其他信息", "(选填)", R.color.colorLabel);
        // Shows or hides the optional section and swaps the arrow drawable to match.
        binding.otherInfoTv.setOnClickListener(v -> toggleOtherInfoPanel());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String id = intent.getStringExtra("ID");
        // If no template has this id, the only way out is the dialog's button, which finishes the
        // activity; the return skips all setup, so templatePresenter stays null.
        template = ProductTemplateDao.create().findById(id);
        if (template == null) {
            new MaterialDialog.Builder(this)
                    .title("系统提示")
                    .content("当前商品不存在 请重试")
                    .positiveText("确定")
                    .onPositive((dialog, which) -> finish())
                    .cancelable(false)
                    .build()
                    .show();
            return;
        }

        supplierId = intent.getStringExtra("SUPPLIER_ID");
        // A caller-supplied supplier overrides the source's, so code generation, the supplier name
        // shown and the duplicate-code check below all use the new supplier.
        if (!TextUtils.isEmpty(supplierId)) template.setSupplierId(supplierId);

        // Requests a new code for the possibly replaced supplier; the result is written by
        // showGeneratedCode or hideLoading.
        new GenerateCodePresenter(this, this).generateCode(template.getSupplierId());

        templatePresenter = new TemplatePresenter(this, this);

        enableFlag = template.getEnableFlag();
        firstAddressId = template.getFirstAddress();
        secondAddressId = template.getSecondAddress();
        binding.enableLayout.enableFlagSwitch.setChecked(enableFlag);
        // The code is never typed by the user. It is filled only by hideLoading or showGeneratedCode.
        binding.baseInfoLayout.productCodeEt.setEnabled(false);
        binding.baseInfoLayout.productNameEt.setText(template.getProductName());
        binding.info3.produceAddressTv.setText(template.getProduceAddress());
        ImageLoader.loadImage(this, template.getImageUrl(), binding.baseInfoLayout.productImageIv);
        // The package comes from the template's to-one relation; a missing target leaves the field
        // blank.
        selectedPackage = template.productPackageToOne.getTarget();
        binding.info3.productPackageTv.setText(selectedPackage == null ? "" : selectedPackage.getProductPackageName());
        binding.info3.pinyinTv.setText(template.getPinyin());
        binding.info3.productSpecEt.setText(template.getProductSpec());
        binding.info3.productShelfLifeEt.setText(template.getShelfLife());

        Supplier supplier = SupplierDao.getInstance().findById(template.getSupplierId());
        binding.baseInfoLayout.supplierNameTv.setText(supplier.getSupplierName());

        if (!TextUtils.isEmpty(template.getProduceAddress())) binding.info3.ivClearAddress.setVisibility(View.VISIBLE);
        if (!template.productPackageToOne.isNull()) binding.info3.ivClearPackage.setVisibility(View.VISIBLE);
        // The optional section opens expanded only when the source has a spec, address, package or
        // shelf life, so copied optional values are visible at once.
        if (!TextUtils.isEmpty(template.getProductSpec()) || !TextUtils.isEmpty(template.getProduceAddress())
            || !template.productPackageToOne.isNull() || !TextUtils.isEmpty(template.getShelfLife())) {
            binding.info3.getRoot().setVisibility(View.VISIBLE);
            binding.otherInfoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUpDrawable, null);
        }

        // Runs after firstAddressId and secondAddressId are read, because it matches them to find
        // the picker's starting indices.
        loadAddressData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_template_info;
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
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
    public void hideLoading() {
        // Fallback code is one more than the code of the template returned by
        // findFirstOrderedByCode, e.g. "1005" gives "1006", or 1001 when no template exists;
        // Integer.valueOf throws NumberFormatException if that stored code is not a plain integer.
        ProductTemplate template = ProductTemplateDao.create().findFirstOrderedByCode();
        // 没有商品时编号从1001开始
        if (template == null) {
            binding.baseInfoLayout.productCodeEt.setText(String.valueOf(1001));
        } else {
            binding.baseInfoLayout.productCodeEt.setText(String.valueOf(Integer.valueOf(template.getProductCode()) + 1));
        }
        // Moves the cursor to the end of the new code.
        binding.baseInfoLayout.productCodeEt.setSelection(binding.baseInfoLayout.productCodeEt.getText().length());
    }

    @Override
    public void showGeneratedCode(String msg) {
        binding.baseInfoLayout.productCodeEt.setText(msg);
        binding.baseInfoLayout.productCodeEt.setSelection(msg.length());
    }

    @Override
    public void showTemplate(ProductTemplate template) {
        // Saves any template handed back through the view interface, the same call submitProduct
        // makes directly when no image needs uploading.
        templatePresenter.saveTemplate(template);
    }

    @Override
    public void refreshTemplates() {
        showMessage("复制商品成功");
        // Other screens listening on EventBus are told to resync product templates before this
        // screen closes with result code 113.
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_PRODUCT_TEMPLATE));
        ActivityNavigator.finishWithResult(this, 113);
    }

    @Override
    public void onConfigSaved(ConfigKey key, boolean success) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes match the launches in this class: 104 from the camera, 105 from the album
        // and 112 from ProductPackageActivity; a null Intent leaves every field unchanged.
        switch (requestCode) {
            case 104:
                if (data != null) {
                    imagePath = data.getStringExtra("result");
                    ImageLoader.loadImageFile(this, new File(imagePath), binding.baseInfoLayout.productImageIv);
                }
                break;
            case 105:
                if (data != null) {
                    ArrayList<String> images = data.getStringArrayListExtra("result");
                    // The album is opened in single-select mode, so only the first path is used.
                    imagePath = images.get(0);
                    ImageLoader.loadImageFile(this, new File(imagePath), binding.baseInfoLayout.productImageIv);
                }
                break;
            case 112:
                if (data == null) break;
                // A null package in the result clears the selection, and the clear icon is hidden
                // to match.
                selectedPackage = (ProductPackage) data.getSerializableExtra("PRODUCT_PACKAGE");
                binding.info3.productPackageTv.setText(selectedPackage == null ? "" : selectedPackage.getProductPackageName());
                binding.info3.ivClearPackage.setVisibility(selectedPackage == null ? View.GONE : View.VISIBLE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnCheckedChanged(R.id.enable_flag_switch)
    public void onSwitchCheckedChanged(boolean isChecked) {
        enableFlag = isChecked;
    }

    @NoFastClick
    @OnClick({R.id.product_package_tv, R.id.product_image_iv, R.id.produce_address_tv, R.id.iv_clear_package, R.id.iv_clear_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.produce_address_tv:
                showAddressPicker();
                break;
            case R.id.product_image_iv:
                showPhotoDialog();
                break;
            case R.id.product_package_tv:
                // Opens the package list with the current selection as an extra and expects the
                // chosen package back under request code 112.
                ActivityNavigator.startActivityForResultWithExtras(this, ProductPackageActivity.class,
                    new String[] {"PRODUCT_PACKAGE"}, new Object[] {selectedPackage}, false, 112);
                break;
            case R.id.iv_clear_package:
                selectedPackage = null;
                binding.info3.productPackageTv.setText("");
                binding.info3.ivClearPackage.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_address:
                // Clearing stores empty strings rather than null, and submitProduct writes these
                // into the copy.
                firstAddressId = secondAddressId = "";
                binding.info3.produceAddressTv.setText("");
                binding.info3.ivClearAddress.setVisibility(View.GONE);
                break;
        }
    }

    @NoFastClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_camera:
                // Camera and album both use a 1:1 crop at 400 by 400, so either source gives an
                // image of the same shape; the request codes 104 and 105 pick the branch in
                // onActivityResult.
                CropConfig cropConfigCamera = new CropConfig.Builder()
                    .needCrop(true)
                    .cropSize(1, 1, 400, 400)
                    .build();
                ImageSelector.getInstance().openCamera(this, cropConfigCamera, 104);
                photoDialog.dismiss();
                break;
            case R.id.ll_album:
                ImageSelectorConfig config = new ImageSelectorConfig.Builder()
                    .multiSelect(false)
                    .statusBarColor(getResources().getColor(R.color.colorPrimary))
                    .backResId(R.drawable.ic_arrow_back_white_24dp)
                    .title("选择图片")
                    .titleColor(Color.WHITE)
                    .titleBgColor(getResources().getColor(R.color.colorPrimary))
                    .allImagesText("所有图片")
                    .needCrop(true)
                    .cropSize(1, 1, 400, 400)
                    .needCamera(false)
                    .build();
                ImageSelector.getInstance().start(this, config, 105);
                photoDialog.dismiss();
                break;
            case R.id.ll_cancel:
                photoDialog.dismiss();
                break;
        }
    }

    @OnTextChanged(value = R.id.product_name_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void productNameEtAfterTextChanged(Editable editable) {
        // Keeps the pinyin field in step with the name on every edit, in upper case; submitProduct
        // saves this field's text as the template's pinyin.
        binding.info3.pinyinTv.setText(PinyinUtils.toPinyin(editable.toString()).toUpperCase());
    }

    private void loadAddressData() {
        String file = "address.json";
        String json = AddressLoader.readAsset(this, file);

        // Appends the parsed provinces to the list, which starts empty.
        addressList.addAll(JsonUtil.fromJsonArray(json, Province.class));

        for (int i = 0; i < addressList.size(); i++) {
            Province province = addressList.get(i);
            // Records the index of the province matching firstAddressId so the picker opens on it;
            // with no match firstIndex stays 0.
            if (!TextUtils.isEmpty(firstAddressId) && firstAddressId.equals(province.getId())) {
                firstIndex = i;
            }
            ArrayList<String> cityList = new ArrayList<>(); // 城市集合
            ArrayList<ArrayList<String>> areaList = new ArrayList<>(); // 区县集合
            int length = province.getList().size();

            for (int j = 0; j < length; j++) {
                Province.City city = province.getList().get(j);
                cityList.add(city.getAreaName());

                ArrayList<String> temp = new ArrayList<>();
                // A city with no districts gets a single empty name so the third column still has
                // one entry; the address text built from it then ends with "/".
                if (city.getList() == null || city.getList().size() == 0) {
                    temp.add("");
                } else {
                    int size = city.getList().size();
                    for (int k = 0; k < size; k++) {
                        Province.City.District district = city.getList().get(k);
                        // secondAddressId holds a district id, so a match sets both the city index
                        // j and the district index k.
                        if (!TextUtils.isEmpty(secondAddressId) && district.getId().equals(secondAddressId)) {
                            secondIndex = j;
                            thirdIndex = k;
                        }
                        temp.add(district.getAreaName());
                    }
                }
                areaList.add(temp);
            }
            secondLevelNames.add(cityList);
            thirdLevelNames.add(areaList);
        }
    }

    private void toggleOtherInfoPanel() {
        if (binding.info3.getRoot().getVisibility() == View.VISIBLE) {
            binding.info3.getRoot().setVisibility(View.GONE);
            binding.otherInfoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownDrawable, null);
        } else {
            binding.info3.getRoot().setVisibility(View.VISIBLE);
            binding.otherInfoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUpDrawable, null);
        }
    }

    private void showPhotoDialog() {
        // The sheet's three rows are wired to onClick once, when the dialog is first built.
        if (photoDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_image_select, null);
            view.findViewById(R.id.ll_camera).setOnClickListener(this::onClick);
            view.findViewById(R.id.ll_album).setOnClickListener(this::onClick);
            view.findViewById(R.id.ll_cancel).setOnClickListener(this::onClick);

            photoDialog = new BottomSheetDialog(this);
            photoDialog.setContentView(view);
        }
        photoDialog.show();
    }

    private void showAddressPicker() {
        // The callback turns the chosen indices back into ids: the province id into firstAddressId
        // and the district id into secondAddressId, or an empty string when the chosen city has no
        // districts.
        MonthYearPicker.MonthYearPickerBuilder builder = new MonthYearPicker.MonthYearPickerBuilder(this, (options1, option2, options3, v) -> {
            firstIndex = options1;
            secondIndex = option2;
            thirdIndex = options3;
            if (addressList.size() != 0) {
                firstAddressId = addressList.get(firstIndex).getId();
            }
            if (addressList.get(firstIndex).getList().size() != 0
                && addressList.get(firstIndex).getList().get(secondIndex).getList().size() != 0) {
                secondAddressId = addressList.get(firstIndex).getList().get(secondIndex).getList().get(thirdIndex).getId();
            } else {
                secondAddressId = "";
            }
            // The shown text is the province's picker text plus the district name, skipping the
            // city; e.g. province P and district D give "P/D", and a city without districts gives
            // "P/" from the empty placeholder built in loadAddressData.
            String tx = addressList.get(firstIndex).getPickerViewText() + "/" + thirdLevelNames.get(firstIndex).get(secondIndex).get(options3);
            binding.info3.produceAddressTv.setText(tx);
            binding.info3.ivClearAddress.setVisibility(View.VISIBLE);
        });
        builder.setTitleText("产地选择");
        builder.setPrimaryColor(Color.BLACK);
        builder.setSecondaryColor(Color.BLACK);
        builder.setTextSize(20);
        MonthYearPicker picker = builder.build();
        picker.setData(addressList, secondLevelNames, thirdLevelNames);
        // Opens on the last pick, or on the indices loadAddressData matched from the source
        // address, or 0 for each when nothing matched.
        picker.setSelection(firstIndex, secondIndex, thirdIndex);
        picker.show();
    }

    private void submitProduct() {
        // The checks run in a fixed order and the first failure shows a message and stops, so the
        // template is left untouched until every check passes.
        String productCode = binding.baseInfoLayout.productCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(productCode)) {
            showMessage("请填写商品编号");
            return;
        }

        // 商品编号长度至少是4位
        if (productCode.length() < 4) {
            showMessage("商品编号不足4位");
            return;
        }

        // The new code must be unused for this template's supplier, which is the caller-supplied
        // one when given.
        if (ProductTemplateDao.create().countByCodeAndSupplier(productCode, template.getSupplierId()) > 0) {
            showMessage("商品编号已存在");
            return;
        }

        String productName = binding.baseInfoLayout.productNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(productName)) {
            showMessage("请填写商品名称");
            return;
        }
        if (!InputValidator.isLegalName(productName)) {
            showTip("商品名称不能包含非法字符");
            return;
        }

        // -1 means no radio button in the group is checked.
        if (binding.supplyModeRg.getCheckedRadioButtonId() == -1) {
            showMessage("请勾选进货方式");
            return;
        }

        // Only the weight and single-package buttons set a value; any other checked id leaves
        // supplyMode null.
        Integer supplyMode = null;
        switch (binding.supplyModeRg.getCheckedRadioButtonId()) {
            case R.id.weight:
                supplyMode = SupplyMode.WEIGHT.getV();
                break;
            case R.id.single_package:
                supplyMode = SupplyMode.PACKAGE.getV();
                break;
        }

        // 未指定供应商时，商品名称必须与原商品不同
        if (TextUtils.equals(template.getProductName(), productName) && TextUtils.isEmpty(supplierId)) {
            showTip("修改商品信息后保存生效");
            return;
        }

        String produceAddress = binding.info3.produceAddressTv.getText().toString().trim();
        String productSpec = NumberParser.formatNumber(binding.info3.productSpecEt.getText().toString().trim());
        String shelfLife = NumberParser.formatNumber(binding.info3.productShelfLifeEt.getText().toString().trim());

        // Clears the identity fields taken from the source so the saved object does not carry the
        // source's ids; anything not set below, such as the image URL and the supplier, is kept
        // from the source.
        template.setInnerId(0L);
        template.setId(null);
        template.setEnableFlag(enableFlag);
        template.setProductCode(productCode);
        template.setProductName(productName);
        template.setPinyin(binding.info3.pinyinTv.getText().toString());
        template.setFirstAddress(firstAddressId);
        template.setSecondAddress(secondAddressId);
        template.setProduceAddress(produceAddress);
        template.setProductSpec(productSpec);
        template.setShelfLife(shelfLife);
        template.setProductPackageId(selectedPackage == null ? null : selectedPackage.getId());
        // The copy is stored as not deleted even if the source was marked deleted.
        template.setDelFlag(false);
        template.setSupplyMode(supplyMode);

        // With no new image the template is saved as it is; otherwise the presenter gets the file
        // together with the template.
        if (TextUtils.isEmpty(imagePath)) {
            templatePresenter.saveTemplate(template);
        } else {
            templatePresenter.uploadImage(new File(imagePath), template);
        }
    }
}
