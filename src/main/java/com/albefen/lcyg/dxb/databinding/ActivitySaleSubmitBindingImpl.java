package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.R;

public class ActivitySaleSubmitBindingImpl extends ActivitySaleSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_edit, 1);
        sViewsWithIds.put(R.id.bt_erase, 2);
        sViewsWithIds.put(R.id.bt_mode, 3);
        sViewsWithIds.put(R.id.bt_remark, 4);
        sViewsWithIds.put(R.id.cb2_text, 5);
        sViewsWithIds.put(R.id.cb_one_text, 6);
        sViewsWithIds.put(R.id.cb_xj, 7);
        sViewsWithIds.put(R.id.cb_xj_wzf, 8);
        sViewsWithIds.put(R.id.cb_ylk, 9);
        sViewsWithIds.put(R.id.cb_zfb, 10);
        sViewsWithIds.put(R.id.cb_zhye, 11);
        sViewsWithIds.put(R.id.sixth_check_box, 12);
        sViewsWithIds.put(R.id.discount_edit, 13);
        sViewsWithIds.put(R.id.et, 14);
        sViewsWithIds.put(R.id.et_ml_money, 15);
        sViewsWithIds.put(R.id.et_pay_money, 16);
        sViewsWithIds.put(R.id.et_pre_yh, 17);
        sViewsWithIds.put(R.id.et_real_money, 18);
        sViewsWithIds.put(R.id.et_real_money2, 19);
        sViewsWithIds.put(R.id.ll_append_pay_mode, 20);
        sViewsWithIds.put(R.id.carrier_ll, 21);
        sViewsWithIds.put(R.id.discounts_fee_ed, 22);
        sViewsWithIds.put(R.id.customer_ll, 23);
        sViewsWithIds.put(R.id.pay_mode_tv, 24);
        sViewsWithIds.put(R.id.pay_money_et, 25);
        sViewsWithIds.put(R.id.payment_edit, 26);
        sViewsWithIds.put(R.id.submit_text, 27);
        sViewsWithIds.put(R.id.second_pay_layout, 28);
        sViewsWithIds.put(R.id.second_pay_mode_tv, 29);
        sViewsWithIds.put(R.id.second_pay_money_et, 30);
        sViewsWithIds.put(R.id.switch_mode, 31);
        sViewsWithIds.put(R.id.sz_cb, 32);
        sViewsWithIds.put(R.id.total_price2, 33);
        sViewsWithIds.put(R.id.total_price_tv, 34);
        sViewsWithIds.put(R.id.pay_code_wechat, 35);
        sViewsWithIds.put(R.id.xj_cb, 36);
        sViewsWithIds.put(R.id.pay_code_ylk, 37);
        sViewsWithIds.put(R.id.pay_code_alipay, 38);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySaleSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivitySaleSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (EditText) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (EditText) bindings[25]
            , (EditText) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[29]
            , (EditText) bindings[30]
            , (TextView) bindings[31]
            , (CheckBox) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (CheckBox) bindings[35]
            , (CheckBox) bindings[36]
            , (CheckBox) bindings[37]
            , (CheckBox) bindings[38]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
