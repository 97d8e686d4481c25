/*
 * Screen for adding a product template for the supplier passed in the intent. It fills in a
 * product code, lets the user pick an image, a package and a province/district origin, then checks
 * the form and builds a ProductTemplate for TemplatePresenter. Address data is read once from an
 * asset JSON into three parallel lists that feed a three-column picker, and the last picked
 * indexes are kept so the picker reopens at the same place. Click handlers first pass
 * NoFastClickAspect's fast-click check. If an image was picked, saving passes the file and
 * template to uploadImage; otherwise the template goes straight to saveTemplate, and
 * refreshTemplates posts a sync event and closes the screen.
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
import com.by.lcyg.lib_img_sel.ImageSelector;
import com.by.lcyg.lib_img_sel.config.CameraConfig;
import com.by.lcyg.lib_img_sel.config.ImageListConfig;
import com.by.lcyg.lib_img_sel.utils.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.callback.LoginView;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.Province;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.widget.picker.MonthYearPicker;
import com.albefen.lcyg.dxb.databinding.ActivityProductTemplateInfoBinding;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.inventory.presenter2.GenerateCodePresenter;
import com.albefen.lcyg.dxb.inventory.presenter2.TemplatePresenter;
import com.albefen.lcyg.dxb.inventory.contract.ProductTemplateView;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.product.fragment.ProductWeightDialogFragment;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AddressLoader;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PinyinUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.k.tenant.TenantConfigPresenter;
import com.albefen.lcyg.dxb.tenant.view.TenantConfigView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

public class ProductTemplateAddActivity extends BaseActivity<ActivityProductTemplateInfoBinding> implements ProductTemplateView, TenantConfigView, LoginView {

    // Click handlers are routed through NoFastClickAspect so that repeated clicks are ignored.
    private static JoinPoint.StaticPart viewClickJoinPoint;

    /**
     * Method-execution descriptor for onClick, the handler shared by the image bottom-sheet
     * buttons; it is built once in initJoinPoints and reused on every click.
     */
    private static JoinPoint.StaticPart dialogClickJoinPoint;

    /**
     * Mirrors the enable switch through onSwitchCheckedChanged; it starts true to match the switch
     * being checked in init, and is copied into the template on save.
     */
    private boolean enableFlag = true;

    private TemplatePresenter presenter;

    /**
     * Read from the SUPPLIER intent extra in initData and used at once for its name and id, so the
     * extra must be present; its id also scopes the duplicate-code check and is set on the saved
     * template.
     */
    private Supplier supplier;

    private TenantConfigPresenter unitPresenter;

    private Drawable expandIcon;

    private Drawable collapseIcon;

    private BottomSheetDialog imagePickDialog;

    private ProductWeightDialogFragment weightDialog;

    /**
     * Path of the cropped image from the camera or gallery; when empty at save time, no upload is
     * requested.
     */
    private String imagePath;

    /**
     * Id of the chosen province; the clear button resets it to an empty string.
     */
    private String firstAddressId;

    /**
     * Id of the chosen district, or an empty string when the chosen city has no districts or the
     * address was cleared.
     */
    private String secondAddressId;

    private ArrayList<Province> addressList = new ArrayList<>();

    /**
     * cityNames.get(p) holds the city names of province p, in the same order as addressList and
     * its city lists, so picker indexes line up.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();

    /**
     * districtNames.get(p).get(c) holds the district names of city c in province p; a city without
     * districts gets one empty string so that picker column is never empty.
     */
    private ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();

    /**
     * Last picker selection, starting at 0,0,0; it is passed to setSelectOptions so the picker
     * reopens on the previous choice.
     */
    private int provinceIndex, cityIndex, districtIndex;

    /**
     * Package returned by ProductPackageActivity; null when none is chosen or after the clear
     * button.
     */
    private ProductPackage selectedPackage;

    static {
        initJoinPoints();
    }

    /**
     * Builds the method-execution signatures for onViewClick(View) and onClick(View) once, when
     * the class loads; the click wrappers pass them to Factory.makeJP on each call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ProductTemplateAddActivity.java", ProductTemplateAddActivity.class);
        viewClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClick", "com.albefen.lcyg.dxb.product.activity.ProductTemplateAddActivity",
                        "android.view.View", "view", "", "void"), 145);
        dialogClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.product.activity.ProductTemplateAddActivity",
                        "android.view.View", "view", "", "void"), 356);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_template_info;
    }

    @Override
    protected void init() {
        // The image selector is a shared instance, so its loader is set here, before any picker
        // opens, to load paths through Glide.
        ImageSelector.getInstance().setImageLoader(
                (context, imagePath, imageView) -> Glide.with(context).load(imagePath).into(imageView));
        binding.toolbar.setTitleText("新增商品");
        // Tapping the toolbar title image runs the save flow.
        binding.toolbar.setTitleImageClick(view -> saveProduct());
        binding.enableLayout.enableFlagSwitch.setChecked(true);
        // A missing value also reads as "0" through the default, so the weight-unit dialog is
        // shown whenever no unit has been stored.
        if (ConfigStore.getInstance().getString(ConfigKey.PRODUCT_WEIGHT_UNIT.name(), "0").equals("0")) {
            showWeightUnitDialog();
        }
        expandIcon = getResources().getDrawable(R.drawable.ic_expand);
        collapseIcon = getResources().getDrawable(R.drawable.ic_collapse);
        TextViewUtils.setColoredText(this.binding.otherInfoTv, "其他信息", "(选填)", R.color.hintTextColor);
        this.binding.otherInfoTv.setOnClickListener(view -> toggleOtherInfo());
        // The toggle below acts on info3, not on this layout, so extraInfoLayout stays hidden.
        this.binding.extraInfoLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        binding.baseInfoLayout.supplierNameTv.setText(supplier.getSupplierName());
        // Requests a generated code for this supplier; the result comes back through
        // showGeneratedCode.
        new GenerateCodePresenter(this, this).generateCode(supplier.getId());
        presenter = new TemplatePresenter(this, this);
        unitPresenter = new TenantConfigPresenter(this, this);
        loadAddressData();
    }

    /**
     * Flattens the asset into name lists for the picker. Example: a province with city A
     * (districts x, y) and city B (no districts) adds [A, B] to cityNames and [[x, y], [""]] to
     * districtNames.
     */
    private void loadAddressData() {
        String json = AddressLoader.readAsset(this, "address.json");
        // Appends to the list; it is called once, from initData.
        addressList.addAll(JsonUtil.fromJsonArray(json, Province.class));
        for (int i = 0; i < addressList.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> districtList = new ArrayList<>();
            Province province = addressList.get(i);
            int size = province.getList().size();
            for (int j = 0; j < size; j++) {
                Province.City city = province.getList().get(j);
                cityList.add(city.getAreaName());
                ArrayList<String> districtData = new ArrayList<>();
                // A null or empty district list gets the single empty-string placeholder instead.
                if (city.getList() == null || city.getList().size() == 0) {
                    districtData.add("");
                } else {
                    int districtSize = city.getList().size();
                    for (int d = 0; d < districtSize; d++) {
                        districtData.add(city.getList().get(d).getAreaName());
                    }
                }
                districtList.add(districtData);
            }
            cityNames.add(cityList);
            districtNames.add(districtList);
        }
    }

    /**
     * Shows or hides info3 and swaps the end icon: the collapse icon when hidden, the expand icon
     * when shown.
     */
    private void toggleOtherInfo() {
        if (this.binding.info3.getRoot().getVisibility() == View.VISIBLE) {
            this.binding.info3.getRoot().setVisibility(View.GONE);
            this.binding.otherInfoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseIcon, null);
        } else {
            this.binding.info3.getRoot().setVisibility(View.VISIBLE);
            this.binding.otherInfoTv.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
        }
    }

    @Override
    public void hideLoading() {
        // Sets the code to one more than the code of the template returned by
        // findFirstOrderedByCode, or 1001 when there is none; a stored code "1005" gives "1006".
        // The stored code must parse as an int, or Integer.valueOf throws.
        ProductTemplate productTemplate = ProductTemplateDao.create().findFirstOrderedByCode();
        if (productTemplate == null) {
            binding.baseInfoLayout.productCodeEt.setText(String.valueOf(1001));
        } else {
            binding.baseInfoLayout.productCodeEt.setText(String.valueOf(Integer.valueOf(productTemplate.getProductCode()) + 1));
        }
        // Moves the cursor to the end of the new code.
        binding.baseInfoLayout.productCodeEt.setSelection(binding.baseInfoLayout.productCodeEt.getText().length());
    }

    @OnClick({R.id.product_package_tv, R.id.product_image_iv, R.id.produce_address_tv,
            R.id.iv_clear_package, R.id.iv_clear_address})
    public void onViewClick(View view) {
        // Builds a JoinPoint for this call and runs the no-fast-click advice, which calls
        // onViewClickBody only when the click passes the check.
        JoinPoint joinPoint = Factory.makeJP(viewClickJoinPoint, this, this, view);
        onViewClickAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void onViewClickAdvice(ProductTemplateAddActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Takes the first View argument, the clicked view here, as the key for the aspect's
        // fast-click check.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickBody(activity, view, proceedingJoinPoint);
        }
    }

    private static void onViewClickBody(ProductTemplateAddActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.product_image_iv:
                activity.showImagePickDialog();
                break;
            case R.id.product_package_tv:
                // Opens package selection with request code 112 and passes the current package id,
                // or null, as the ID extra.
                ActivityNavigator.startActivityForResultWithExtras(activity, ProductPackageActivity.class,
                        new String[]{"ID"}, new Object[]{activity.selectedPackage != null ? activity.selectedPackage.getId() : null}, false, 112);
                break;
            case R.id.produce_address_tv:
                activity.showAddressPicker();
                break;
            case R.id.iv_clear_package:
                // Clearing the package empties the label, drops the selection and hides the clear
                // button, so a later save stores a null package id.
                activity.binding.info3.productPackageTv.setText("");
                activity.selectedPackage = null;
                activity.binding.info3.ivClearPackage.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_address:
                // Clearing resets both ids to empty strings but keeps the picker indexes, so
                // reopening the picker still starts at the last choice.
                activity.firstAddressId = "";
                activity.secondAddressId = "";
                activity.binding.info3.produceAddressTv.setText("");
                activity.binding.info3.ivClearAddress.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Target of the three bottom-sheet buttons; it goes through the same fast-click check as
     * onViewClick.
     */
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(dialogClickJoinPoint, this, this, view);
        onClickAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static void onClickAdvice(ProductTemplateAddActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    private static void onClickBody(ProductTemplateAddActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.next_dialog_cancel:
                activity.imagePickDialog.dismiss();
                break;
            case R.id.next_dialog_gallery: {
                // Gallery picking is single-select with a 1:1 crop to 400x400 and no camera tile;
                // its result comes back under request code 105.
                ImageListConfig listConfig = new ImageListConfig.Builder().multiSelect(false)
                        .statusBarColor(activity.getResources().getColor(R.color.colorPrimary)).backResId(R.drawable.ic_back)
                        .title("选择图片").titleColor(Color.WHITE)
                        .titleBgColor(activity.getResources().getColor(R.color.colorPrimary))
                        .allImagesText("所有图片").needCrop(true).cropSize(1, 1, 400, 400)
                        .needCamera(false).build();
                ImageSelector.getInstance().openImageList(activity, listConfig, 105);
                // Each button dismisses the sheet after starting its action; the sheet itself is
                // kept for reuse.
                activity.imagePickDialog.dismiss();
                break;
            }
            case R.id.next_dialog_camera: {
                // The camera path uses the same 1:1, 400x400 crop and returns under request code
                // 104.
                CameraConfig cameraConfig = new CameraConfig.Builder().needCrop(true)
                        .cropSize(1, 1, 400, 400).build();
                ImageSelector.getInstance().openCamera(activity, cameraConfig, 104);
                activity.imagePickDialog.dismiss();
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera returns one path in the "result" extra; the gallery returns a list in the
            // same extra, and its first entry is used since only one image can be picked.
            case 104:
                if (data != null) {
                    imagePath = data.getStringExtra("result");
                    ImageLoader.loadImageFile(this, new File(imagePath), binding.baseInfoLayout.productImageIv);
                }
                break;
            case 105:
                if (data != null) {
                    imagePath = data.getStringArrayListExtra("result").get(0);
                    ImageLoader.loadImageFile(this, new File(imagePath), binding.baseInfoLayout.productImageIv);
                }
                break;
        }
        // The package result is matched on result code 112, not on the request code. With null
        // data the previous package is kept and the label and clear button are still refreshed
        // from it.
        if (resultCode == 112) {
            if (data != null) {
                selectedPackage = (ProductPackage) data.getSerializableExtra("PRODUCT_PACKAGE");
            }
            this.binding.info3.productPackageTv.setText(selectedPackage == null ? "" : selectedPackage.getProductPackageName());
            this.binding.info3.ivClearPackage.setVisibility(selectedPackage == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The sheet is inflated and wired once, on first use, then reused on later calls.
     */
    private void showImagePickDialog() {
        if (imagePickDialog == null) {
            View root = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_image, null);
            root.findViewById(R.id.next_dialog_camera).setOnClickListener(this::onClick);
            root.findViewById(R.id.next_dialog_gallery).setOnClickListener(this::onClick);
            root.findViewById(R.id.next_dialog_cancel).setOnClickListener(this::onClick);
            imagePickDialog = new BottomSheetDialog(this);
            imagePickDialog.setContentView(root);
        }
        imagePickDialog.show();
    }

    private void showAddressPicker() {
        // 条件选择器初始化
        MonthYearPicker.Builder pickerBuilder = new MonthYearPicker.Builder(this, (options1, options2, options3, v) -> {
            provinceIndex = options1;
            cityIndex = options2;
            districtIndex = options3;
            // The province id is taken only when address data loaded.
            if (addressList.size() != 0) {
                this.firstAddressId = addressList.get(options1).getId();
            }
            // The district id is updated only when the chosen city has districts. For other
            // cities, secondAddressId is cleared to an empty string.
            if (addressList.get(options1).getList().size() != 0 && addressList.get(options1).getList().get(options2).getList() != null
                    && addressList.get(options1).getList().get(options2).getList().size() != 0) {
                this.secondAddressId = addressList.get(options1).getList().get(options2).getList().get(options3).getId();
            } else {
                this.secondAddressId = "";
            }
            // The label is the province's picker text, a slash and the district name; for a city
            // without districts the empty placeholder gives "Province/".
            this.binding.info3.produceAddressTv.setText(addressList.get(options1).getPickerViewText() + "/" + districtNames.get(options1).get(options2).get(options3));
            this.binding.info3.ivClearAddress.setVisibility(View.VISIBLE);
        });
        // 设置相关属性
        pickerBuilder.setTitleText("产地选择");
        pickerBuilder.setTitleColor(Color.BLACK);
        pickerBuilder.setButtonColor(Color.BLACK);
        pickerBuilder.setTextSize(20);
        MonthYearPicker picker = pickerBuilder.build();
        picker.setPicker(addressList, cityNames, districtNames);
        // Restores the last selection before showing the picker.
        picker.setSelectOptions(provinceIndex, cityIndex, districtIndex);
        picker.show();
    }

    /**
     * Callback that receives a template and forwards it to saveTemplate.
     */
    @Override
    public void showTemplate(ProductTemplate template) {
        presenter.saveTemplate(template);
    }

    @Override
    public void refreshTemplates() {
        // Runs after a template is saved: it shows a message, posts EVENT_SYNC_PRODUCT_TEMPLATE on
        // EventBus so other screens can reload, and closes this screen.
        showMessage("新增商品成功");
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_PRODUCT_TEMPLATE));
        finish();
    }

    /**
     * Builds the dialog once. It cannot be cancelled, so the user must pick a unit. The value is
     * saved as tenant config under PRODUCT_WEIGHT_UNIT, and onConfigSaved closes the dialog once
     * the save succeeds.
     */
    private void showWeightUnitDialog() {
        if (weightDialog == null) {
            weightDialog = ProductWeightDialogFragment.newInstance();
            weightDialog.setCancelable(false);
            weightDialog.setOnWeightSelectedListener(value -> unitPresenter.saveTenantConfig(new String[]{ConfigKey.PRODUCT_WEIGHT_UNIT.name()}, new String[]{value}, ConfigKey.PRODUCT_WEIGHT_UNIT));
        }
        FragmentUtils.showDialog(this, weightDialog);
    }

    /**
     * Checks run in order and stop at the first failure with a message: code present, at least 4
     * characters ("123" fails), not already used for this supplier, name present and valid, supply
     * mode chosen.
     */
    private void saveProduct() {
        String productCode = binding.baseInfoLayout.productCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(productCode)) {
            showMessage("请填写商品编号");
            return;
        }
        if (productCode.length() < 4) {
            showMessage("商品编号不足4位");
            return;
        }
        if (ProductTemplateDao.create().countByCodeAndSupplier(productCode, supplier.getId()) > 0) {
            showMessage("商品编号已存在");
            return;
        }
        String productName = binding.baseInfoLayout.productNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(productName)) {
            showMessage("请填写商品名称");
            return;
        }
        if (!InputValidator.isValidText(productName)) {
            showTip("商品名称不能包含非法字符");
            return;
        }
        if (binding.supplyModeRg.getCheckedRadioButtonId() == -1) {
            showMessage("请勾选进货方式");
            return;
        }
        // Maps the checked radio button to its SupplyMode value; any other checked id leaves it
        // null.
        Integer supplyMode;
        switch (binding.supplyModeRg.getCheckedRadioButtonId()) {
            case R.id.single_package:
                supplyMode = SupplyMode.PACKAGE.getV();
                break;
            case R.id.weight:
                supplyMode = SupplyMode.WEIGHT.getV();
                break;
            default:
                supplyMode = null;
        }
        // The address text, picked ids and package id may be empty or null, since the whole info3
        // section is optional.
        String address = binding.info3.produceAddressTv.getText().toString().trim();
        ProductTemplate productTemplate = new ProductTemplate();
        productTemplate.setEnableFlag(enableFlag);
        productTemplate.setProductCode(productCode);
        productTemplate.setProductName(productName);
        productTemplate.setPinyin(binding.info3.pinyinTv.getText().toString());
        productTemplate.setFirstAddress(firstAddressId);
        productTemplate.setSecondAddress(secondAddressId);
        productTemplate.setProduceAddress(address);
        // Spec and shelf life are parsed from the text fields through NumberParser.
        productTemplate.setProductSpec(NumberParser.parse(binding.info3.productSpecEt.getText().toString().trim()));
        productTemplate.setShelfLife(NumberParser.parse(binding.info3.productShelfLifeEt.getText().toString().trim()));
        productTemplate.setProductPackageId(selectedPackage != null ? selectedPackage.getId() : null);
        productTemplate.setSupplierId(supplier.getId());
        productTemplate.setDelFlag(false);
        productTemplate.setSupplyMode(supplyMode);
        // With no image the template is saved directly; otherwise the file and the template go to
        // uploadImage together.
        if (TextUtils.isEmpty(imagePath)) {
            presenter.saveTemplate(productTemplate);
        } else {
            presenter.uploadImage(new File(imagePath), productTemplate);
        }
    }

    @OnTextChanged(value = R.id.product_name_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void productNameEtAfterTextChanged(Editable s) {
        // Keeps the pinyin field in step with the name on every edit, in upper case; saveProduct
        // reads this field.
        binding.info3.pinyinTv.setText(PinyinUtils.getPinyin(s.toString()).toUpperCase());
    }

    @OnCheckedChanged(R.id.enable_flag_switch)
    public void onSwitchCheckedChanged(boolean isChecked) {
        enableFlag = isChecked;
    }

    @Override
    public void showGeneratedCode(String message) {
        // Fills in the code from GenerateCodePresenter and moves the cursor to its end.
        binding.baseInfoLayout.productCodeEt.setText(message);
        binding.baseInfoLayout.productCodeEt.setSelection(message.length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the image selector's image directory, so cropped files do not outlive the
        // screen.
        FileUtils.deleteDir(FileUtils.getImageDir(this));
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
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void onConfigSaved(ConfigKey CONFIG_KEY, boolean saved) {
        // A failed save changes nothing, so the non-cancelable dialog stays open and the user can
        // choose again.
        if (!saved) return;
        if (weightDialog != null && weightDialog.isVisible()) {
            // dismissAllowingStateLoss lets the dialog close even if the callback arrives after
            // the activity saved its state.
            weightDialog.dismissAllowingStateLoss();
        }
    }
}
