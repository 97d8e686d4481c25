/*
 * Wires the sale-submit screen's inflated views into the fields of its base binding. A
 * sixteen-entry id table decides which slot of a 17-slot array each view lands in. The private
 * constructor then casts slots 1 to 16 to the types the base constructor expects. There are no
 * variables or observed fields, so the only runtime state is one dirty-flag word that drives the
 * invalidate, pending-check and execute cycle.
 */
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
        // The slot, not the id name, decides the field: slot 1 (sixth_check_box) becomes
        // combinePayCb and slot 13 (pay_code_wechat) becomes wzfCb. Changing either the table or
        // the constructor means changing both.
        sViewsWithIds.put(R.id.sixth_check_box, 1);
        sViewsWithIds.put(R.id.carrier_ll, 2);
        sViewsWithIds.put(R.id.discounts_fee_ed, 3);
        sViewsWithIds.put(R.id.customer_ll, 4);
        sViewsWithIds.put(R.id.pay_mode_tv, 5);
        sViewsWithIds.put(R.id.pay_money_et, 6);
        sViewsWithIds.put(R.id.submit_text, 7);
        sViewsWithIds.put(R.id.second_pay_layout, 8);
        sViewsWithIds.put(R.id.second_pay_mode_tv, 9);
        sViewsWithIds.put(R.id.second_pay_money_et, 10);
        sViewsWithIds.put(R.id.sz_cb, 11);
        sViewsWithIds.put(R.id.total_price_tv, 12);
        sViewsWithIds.put(R.id.pay_code_wechat, 13);
        sViewsWithIds.put(R.id.xj_cb, 14);
        sViewsWithIds.put(R.id.pay_code_ylk, 15);
        sViewsWithIds.put(R.id.pay_code_alipay, 16);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySaleSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen id slots. sIncludes is null because nothing is
        // embedded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySaleSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 16 are passed in the base constructor's parameter order, which here matches
        // slot order.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[10]
            , (CheckBox) bindings[11]
            , (TextView) bindings[12]
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[16]
            );
        // The root is untagged and then has this binding attached, all before the first rebind is
        // requested.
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
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the word with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
