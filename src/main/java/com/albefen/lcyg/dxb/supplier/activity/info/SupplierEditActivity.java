/*
 * Screen for editing an existing supplier, chosen by the ID extra and list POSITION from the
 * launching Intent. initData starts the load, and onSupplierLoaded keeps the returned Supplier and
 * fills the form. saveChanges applies the same validation as the add screen, writes the values
 * into that same object and calls updateSupplier. reload then either broadcasts a refresh event
 * and finishes, when the enable state changed, or finishes with result 110 carrying POSITION and
 * ID.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PinyinUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierInfoBinding;
import com.albefen.lcyg.dxb.ledger.presenter.SupplierPresenter;
import com.albefen.lcyg.dxb.view.listing.ManagedView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import org.greenrobot.eventbus.EventBus;
import com.albefen.lcyg.dxb.R;

public class SupplierEditActivity extends BaseActivity<ActivitySupplierInfoBinding> implements ManagedView {

    private SupplierPresenter supplierPresenter;
    /**
     * Set only by onSupplierLoaded. saveChanges and reload dereference it, so a save must come
     * after the load.
     */
    private Supplier supplier;
    private boolean enableFlag = true;
    private boolean dataChanged = false;      // 启用状态是否已改变

    /**
     * Intent position, 0 when absent, returned unchanged in the result extras.
     */
    private int position;
    private Drawable expandIcon;
    private Drawable collapseIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_info;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("编辑货主");
        binding.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.enableFlag = isChecked;
        });
        binding.toolbar.setTitleImageClick(v -> saveChanges());
        // The code cannot be edited here, but saveChanges still validates it.
        binding.codeInput.setEnabled(false);
        expandIcon = getResources().getDrawable(R.drawable.ic_arrow_drop_open);
        collapseIcon = getResources().getDrawable(R.drawable.ic_arrow_drop_close);
        TextViewUtils.setColoredText(binding.titleText, "其他信息", "(选填)", R.color.hint_gray);
        binding.titleText.setOnClickListener(v -> this.toggleOtherInfo());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        supplierPresenter = new SupplierPresenter(this, this);
        position = getIntent().getIntExtra("POSITION", 0);
        String id = getIntent().getStringExtra("ID");
        // The load uses the generic SupplierPresenter from the presenter package, not the ledger
        // one held in the field, and the result arrives in onSupplierLoaded.
        new com.albefen.lcyg.dxb.presenter.SupplierPresenter<>(this, this).loadSupplier(id);
    }

    @OnTextChanged(value = R.id.address_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSupplierNameTextChanged(Editable s) {
        binding.typeView.setText(PinyinUtils.toPinyin(s.toString()).toUpperCase());
    }

    @Override
    public void onSupplierLoaded(Supplier supplier) {
        this.supplier = supplier;
        // Set before setChecked, and the switch listener then writes the same value back.
        this.enableFlag = supplier.getEnableFlag();
        binding.enableSwitch.setChecked(enableFlag);
        binding.codeInput.setText(supplier.getSupplierCode());
        binding.addressInput.setText(supplier.getSupplierName());
        binding.contactInput.setText(supplier.getMobilePhone());
        // labelText shows the account balance with two decimals; saveChanges never reads it back.
        binding.labelText.setText(BigDecimalUtils.formatTwoDecimals(supplier.getAccountBalance()));
        binding.faxInput.setText(supplier.getTag());
        binding.typeView.setText(supplier.getPinyin());
        binding.mobileInput.setText(supplier.getTelephone());
        binding.creditInput.setText(supplier.getWechat());
        binding.emailInput.setText(supplier.getQq());
        binding.phoneInput.setText(supplier.getEmail());
        binding.nameInput.setText(supplier.getAddress());
        binding.remarkInput.setText(supplier.getDescription());
        // formLayout is made visible only when at least one of these seven optional fields has
        // text; otherwise it keeps its layout visibility.
        if (!TextUtils.isEmpty(supplier.getTag()) || !TextUtils.isEmpty(supplier.getTelephone())
                || !TextUtils.isEmpty(supplier.getWechat()) || !TextUtils.isEmpty(supplier.getQq())
                || !TextUtils.isEmpty(supplier.getEmail()) || !TextUtils.isEmpty(supplier.getAddress())
                || !TextUtils.isEmpty(supplier.getDescription())) {
            binding.formLayout.setVisibility(View.VISIBLE);
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
        }
    }

    @Override
    public void reload() {
        showTip("保存成功");
        // If the enable flag changed, the screen posts EVENT_SUPPLIER_ADD_OR_EDIT and finishes.
        // Otherwise it finishes with result code 110 and extras such as POSITION 3 and the
        // supplier's id.
        if (dataChanged) {
            EventBus.getDefault().post(EventType.EVENT_SUPPLIER_ADD_OR_EDIT);
            finish();
        } else {
            ActivityNavigator.finishWithResultExtras(this, 110,
                    new String[] { "POSITION", "ID" }, new Object[] { position, supplier.getId() });
        }
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    /**
     * Same checks, order and messages as the add screen, stopping at the first failing field.
     */
    private void saveChanges() {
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
        if (!TextUtils.isEmpty(mobilePhone) && !InputValidator.isMobile(mobilePhone)) {
            binding.contactInput.requestFocus();
            showMessage("请输入正确手机号！");
            return;
        }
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
        if (!InputValidator.isValidText(tag)) {
            binding.faxInput.requestFocus();
            showTip("货主标签不能包含特殊字符");
            return;
        }
        // Compared before the flag is overwritten, and a null stored flag counts as a change. For
        // example, stored true with the switch off sets dataChanged, so reload broadcasts instead
        // of returning a result. The flag is never reset to false.
        if (supplier.getEnableFlag() == null || supplier.getEnableFlag() != enableFlag) {
            dataChanged = true;
        }
        supplier.setEnableFlag(enableFlag);
        supplier.setSupplierCode(code);
        supplier.setSupplierName(supplierName);
        supplier.setMobilePhone(mobilePhone);
        // Here the tag also passes through NumberParser.normalize, unlike the add screen.
        supplier.setTag(NumberParser.normalize(tag));
        supplier.setPinyin(binding.typeView.getText().toString());
        supplier.setTelephone(NumberParser.normalize(binding.mobileInput.getText().toString().trim()));
        supplier.setWechat(NumberParser.normalize(binding.creditInput.getText().toString().trim()));
        supplier.setQq(NumberParser.normalize(qq));
        supplier.setEmail(NumberParser.normalize(email));
        supplier.setAddress(NumberParser.normalize(binding.nameInput.getText().toString().trim()));
        supplier.setDescription(NumberParser.normalize(binding.remarkInput.getText().toString().trim()));
        // The loaded object itself is mutated and sent, and success is reported through reload.
        supplierPresenter.updateSupplier(supplier);
    }

    /**
     * Switches formLayout between VISIBLE and GONE and sets the matching arrow.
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
