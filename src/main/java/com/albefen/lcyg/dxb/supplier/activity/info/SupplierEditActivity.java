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

/**
 * Edits a supplier loaded by the "ID" extra. It uses the same layout and checks as the add screen.
 */
public class SupplierEditActivity extends BaseActivity<ActivitySupplierInfoBinding> implements ManagedView {

    private SupplierPresenter supplierPresenter;
    private Supplier supplier;
    private boolean enableFlag = true;
    /**
     * Once set, it stays true for the life of the screen and decides which path reload takes.
     */
    private boolean dataChanged = false;      // 启用状态是否已改变

    /**
     * From the "POSITION" extra (default 0). It is returned unchanged when the enable state did
     * not change.
     */
    private int position;
    private Drawable expandIcon;
    private Drawable collapseIcon;

    @Override
    protected int getLayoutId() {
        return 2131492987;
    }

    @Override
    protected void init() {
        binding.p.setTitleText("编辑货主");
        // Attached before loading, so the setChecked in onSupplierLoaded fires it with the value
        // just assigned.
        binding.o.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.enableFlag = isChecked;
        });
        binding.p.setTitleImageClick(v -> saveChanges());
        // The code cannot be edited here, but saveChanges still validates it.
        binding.e.setEnabled(false);
        expandIcon = getResources().getDrawable(2131230927);
        collapseIcon = getResources().getDrawable(2131230925);
        TextViewUtils.setupSection(binding.a, "其他信息", "(选填)", 2131099926);
        binding.a.setOnClickListener(v -> this.toggleOtherInfo());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        supplierPresenter = new SupplierPresenter(this, this);
        position = getIntent().getIntExtra("POSITION", 0);
        String id = getIntent().getStringExtra("ID");
        supplierPresenter.loadSupplier(id);
    }

    @OnTextChanged(value = 2131297234, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSupplierNameTextChanged(Editable s) {
        binding.j.setText(PinyinUtils.toPinyin(s.toString()).toUpperCase());
    }

    @Override
    public void onSupplierLoaded(Supplier supplier) {
        this.supplier = supplier;
        this.enableFlag = supplier.getEnableFlag();
        binding.o.setChecked(enableFlag);
        binding.e.setText(supplier.getSupplierCode());
        // Setting the name fires the pinyin watcher. Stored pinyin is set afterwards, so it wins
        // over the computed one.
        binding.h.setText(supplier.getSupplierName());
        binding.i.setText(supplier.getMobilePhone());
        binding.c.setText(BigDecimalUtils.formatTwoDecimals(supplier.getAccountBalance()));
        binding.l.setText(supplier.getTag());
        binding.j.setText(supplier.getPinyin());
        binding.m.setText(supplier.getTelephone());
        binding.n.setText(supplier.getWechat());
        binding.k.setText(supplier.getQq());
        binding.g.setText(supplier.getEmail());
        binding.d.setText(supplier.getAddress());
        binding.f.setText(supplier.getDescription());
        // The optional section is opened only when at least one optional field has content.
        if (!TextUtils.isEmpty(supplier.getTag()) || !TextUtils.isEmpty(supplier.getTelephone())
                || !TextUtils.isEmpty(supplier.getWechat()) || !TextUtils.isEmpty(supplier.getQq())
                || !TextUtils.isEmpty(supplier.getEmail()) || !TextUtils.isEmpty(supplier.getAddress())
                || !TextUtils.isEmpty(supplier.getDescription())) {
            binding.b.setVisibility(View.VISIBLE);
            binding.a.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
        }
    }

    /**
     * A changed enable state posts the add/edit event and closes. Otherwise the screen finishes
     * with result 110, carrying the POSITION and ID extras.
     */
    @Override
    public void reload() {
        showTip("保存成功");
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
        super.showLoading2();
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
     * Same order and rules as the add screen; the first failing check returns before anything is
     * changed.
     */
    private void saveChanges() {
        String code = binding.e.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            binding.e.requestFocus();
            showMessage("货主编号不能为空！");
            return;
        }
        if (code.length() != 4) {
            binding.e.requestFocus();
            showMessage("货主编号不足4位！");
            return;
        }
        String supplierName = binding.h.getText().toString().trim();
        if (TextUtils.isEmpty(supplierName)) {
            binding.h.requestFocus();
            showMessage("货主名称不能为空！");
            return;
        }
        if (!InputValidator.isValidText(supplierName)) {
            binding.h.requestFocus();
            showTip("货主名称不能包含非法字符");
            return;
        }
        String mobilePhone = binding.i.getText().toString().trim();
        if (!TextUtils.isEmpty(mobilePhone) && !InputValidator.isMobile(mobilePhone)) {
            binding.i.requestFocus();
            showMessage("请输入正确手机号！");
            return;
        }
        String qq = binding.k.getText().toString().trim();
        if (!TextUtils.isEmpty(qq) && !InputValidator.isQq(qq)) {
            binding.k.requestFocus();
            showTip("请输入正确QQ！");
            return;
        }
        String email = binding.g.getText().toString().trim();
        if (!TextUtils.isEmpty(email) && !InputValidator.isEmail(email)) {
            binding.g.requestFocus();
            showTip("请输入正确的邮箱格式！");
            return;
        }
        String tag = binding.l.getText().toString().trim();
        if (!InputValidator.isValidText(tag)) {
            binding.l.requestFocus();
            showTip("货主标签不能包含特殊字符");
            return;
        }
        // A stored flag of null counts as a change.
        if (supplier.getEnableFlag() == null || supplier.getEnableFlag() != enableFlag) {
            dataChanged = true;
        }
        supplier.setEnableFlag(enableFlag);
        supplier.setSupplierCode(code);
        supplier.setSupplierName(supplierName);
        supplier.setMobilePhone(mobilePhone);
        // Unlike the add screen, the tag is normalized here.
        supplier.setTag(NumberParser.normalize(tag));
        supplier.setPinyin(binding.j.getText().toString());
        supplier.setTelephone(NumberParser.normalize(binding.m.getText().toString().trim()));
        supplier.setWechat(NumberParser.normalize(binding.n.getText().toString().trim()));
        supplier.setQq(NumberParser.normalize(qq));
        supplier.setEmail(NumberParser.normalize(email));
        supplier.setAddress(NumberParser.normalize(binding.d.getText().toString().trim()));
        supplier.setDescription(NumberParser.normalize(binding.f.getText().toString().trim()));
        // Updates the object loaded in onSupplierLoaded, not a copy.
        supplierPresenter.updateSupplier(supplier);
    }

    private void toggleOtherInfo() {
        if (binding.b.getVisibility() == View.VISIBLE) {
            binding.b.setVisibility(View.GONE);
            binding.a.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseIcon, null);
        } else {
            binding.b.setVisibility(View.VISIBLE);
            binding.a.setCompoundDrawablesWithIntrinsicBounds(null, null, expandIcon, null);
        }
    }
}
