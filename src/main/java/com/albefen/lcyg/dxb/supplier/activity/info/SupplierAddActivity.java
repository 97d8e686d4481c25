/*
 * Screen for creating a new supplier record. init wires the enable switch, the toolbar save image
 * and the collapsible optional section. initData creates the presenter used for saving and starts
 * a list load of supplier-type owners, whose results come back through this activity's view
 * callbacks and prefill the next code. Each edit of the name field refreshes the pinyin field.
 * saveSupplier validates the form, builds a Supplier and hands it to
 * SupplierPresenter.addSupplier, and reload, called after success, broadcasts an EventBus event
 * and closes the screen.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.OwnerType;
import com.albefen.lcyg.dxb.presenter.BaseListPresenter;
import com.albefen.lcyg.dxb.callback.LoginView;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PinyinUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierInfoBinding;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.ledger.presenter.SupplierPresenter;
import com.albefen.lcyg.dxb.view.listing.ManagedView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import org.greenrobot.eventbus.EventBus;
import com.albefen.lcyg.dxb.R;

/**
 * 新增供应商
 *
 */
public class SupplierAddActivity extends BaseActivity<ActivitySupplierInfoBinding> implements ManagedView, LoginView {

    /**
     * Created in initData, so saveSupplier only works after initData has run.
     */
    private SupplierPresenter supplierPresenter;
    /**
     * Mirrors the enable switch and is copied onto the new Supplier at save time; it starts true
     * to match the switch being checked in init.
     */
    private boolean enableFlag = true;
    /**
     * Loaded once in init and swapped onto titleText by toggleOtherInfo.
     */
    private Drawable expandIcon;
    private Drawable collapseIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_info;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("新增货主");
        // The switch is checked before its listener is attached, so this call leaves enableFlag at
        // its initial true.
        binding.enableSwitch.setChecked(true);
        binding.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.enableFlag = isChecked;
        });
        binding.toolbar.setTitleImageClick(v -> saveSupplier());
        expandIcon = getResources().getDrawable(R.drawable.ic_arrow_drop_open);
        collapseIcon = getResources().getDrawable(R.drawable.ic_arrow_drop_close);
        // Builds the section title with a gray suffix; tapping it shows or hides formLayout.
        TextViewUtils.setColoredText(binding.titleText, "其他信息", "(选填)", R.color.hint_gray);
        binding.titleText.setOnClickListener(v -> this.toggleOtherInfo());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        supplierPresenter = new SupplierPresenter(this, this);
        // This presenter is local and not kept; its results reach this screen only through the
        // ManagedView and LoginView callbacks.
        BaseListPresenter listPresenter = new BaseListPresenter(this, this);
        listPresenter.load(OwnerType.SUPPLIER);
    }

    /**
     * Bound through SupplierAddActivity_ViewBinding. After each edit of addressInput, which
     * saveSupplier reads as the supplier name, the uppercase pinyin goes into typeView, which is
     * later saved as the pinyin.
     */
    @OnTextChanged(value = R.id.address_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSupplierNameTextChanged(Editable s) {
        binding.typeView.setText(PinyinUtils.toPinyin(s.toString()).toUpperCase());
    }

    @Override
    public void onSupplierLoaded(Supplier supplier) {}

    @Override
    public void reload() {
        showTip("新增成功");
        EventBus.getDefault().post(EventType.EVENT_SUPPLIER_ADD_OR_EDIT);
        finish();
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        Supplier supplier = SupplierDao.getInstance().findFirstOrdered();
        if (supplier == null) {
            binding.codeInput.setText(String.valueOf(1001));
        } else {
            binding.codeInput.setText(String.valueOf(Integer.valueOf(supplier.getSupplierCode()) + 1));
        }
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void showGeneratedCode(String message) {
        binding.codeInput.setText(message);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, which focuses that field and
     * shows one message. The code must be non-empty and exactly 4 characters long, and the name
     * must be non-empty and pass isValidText.
     */
    private void saveSupplier() {
        String code = binding.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            binding.codeInput.requestFocus();
            showMessage("货主编号不能为空！");
            return;
        }
        if (code.length() != 4) {
            binding.codeInput.requestFocus();
            showMessage("货主编号不足4位！");
            return;
        }
        String supplierName = binding.addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(supplierName)) {
            binding.addressInput.requestFocus();
            showMessage("货主名称不能为空！");
            return;
        }
        if (!InputValidator.isValidText(supplierName)) {
            binding.addressInput.requestFocus();
            showTip("货主名称不能包含非法字符");
            return;
        }
        String mobilePhone = binding.contactInput.getText().toString().trim();
        // Mobile phone, QQ and email are optional, so each format check runs only when the trimmed
        // value is non-empty.
        if (!TextUtils.isEmpty(mobilePhone) && !InputValidator.isMobile(mobilePhone)) {
            binding.contactInput.requestFocus();
            showMessage("请输入正确手机号！");
            return;
        }
        // The QQ number is read from emailInput, and the email on the next check from phoneInput.
        String qq = binding.emailInput.getText().toString().trim();
        if (!TextUtils.isEmpty(qq) && !InputValidator.isQq(qq)) {
            binding.emailInput.requestFocus();
            showTip("请输入正确QQ！");
            return;
        }
        String email = binding.phoneInput.getText().toString().trim();
        if (!TextUtils.isEmpty(email) && !InputValidator.isEmail(email)) {
            binding.phoneInput.requestFocus();
            showTip("请输入正确的邮箱格式！");
            return;
        }
        String tag = binding.faxInput.getText().toString().trim();
        // The tag is checked even when empty, so whether an empty tag passes depends on
        // isValidText.
        if (!InputValidator.isValidText(tag)) {
            binding.faxInput.requestFocus();
            showTip("货主标签不能包含特殊字符");
            return;
        }
        Supplier supplier = new Supplier();
        supplier.setEnableFlag(enableFlag);
        supplier.setSupplierCode(code);
        supplier.setSupplierName(supplierName);
        supplier.setMobilePhone(mobilePhone);
        // Uses the pinyin last written by the name watcher; it is not recomputed here.
        supplier.setPinyin(binding.typeView.getText().toString());
        supplier.setTag(tag);
        // These optional fields pass through NumberParser.normalize before being stored, while the
        // tag and mobile phone are stored only trimmed.
        supplier.setTelephone(NumberParser.normalize(binding.mobileInput.getText().toString().trim()));
        supplier.setWechat(NumberParser.normalize(binding.creditInput.getText().toString().trim()));
        supplier.setQq(NumberParser.normalize(qq));
        supplier.setEmail(NumberParser.normalize(email));
        supplier.setAddress(NumberParser.normalize(binding.nameInput.getText().toString().trim()));
        supplier.setDescription(NumberParser.normalize(binding.remarkInput.getText().toString().trim()));
        // On success the presenter is expected to call reload; errors come back through
        // showMessage.
        supplierPresenter.addSupplier(supplier);
    }

    /**
     * Switches formLayout between VISIBLE and GONE and sets the matching arrow: collapseIcon when
     * hidden, expandIcon when shown.
     */
    private void toggleOtherInfo() {
        if (binding.formLayout.getVisibility() == View.VISIBLE) {
            binding.formLayout.setVisibility(View.GONE);
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseIcon, null);
        } else {
            binding.formLayout.setVisibility(View.VISIBLE);
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
        }
    }
}
