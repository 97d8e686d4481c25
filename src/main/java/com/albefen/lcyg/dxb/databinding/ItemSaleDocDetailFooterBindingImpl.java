/*
 * Concrete binding for the eleven-view footer. The static table numbers count_tv through remark_tv
 * as slots 1 to 11, and mapBindings fills a twelve-slot array from the root. The private
 * constructor casts each slot to TextView or LinearLayout for the base class, keeps slot 0 as the
 * root, then registers the binding on the root and requests a rebind. With no variables stored,
 * that rebind just resets mDirtyFlags, which the flag methods share under the instance lock.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.R;

public class ItemSaleDocDetailFooterBindingImpl extends ItemSaleDocDetailFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_tv, 1);
        sViewsWithIds.put(R.id.ml_tv, 2);
        sViewsWithIds.put(R.id.money_tv, 3);
        sViewsWithIds.put(R.id.pay_mode_tv, 4);
        sViewsWithIds.put(R.id.pre_yh_layout, 5);
        sViewsWithIds.put(R.id.pre_yh_tv, 6);
        sViewsWithIds.put(R.id.real_money_tv, 7);
        sViewsWithIds.put(R.id.rejected_layout, 8);
        sViewsWithIds.put(R.id.rejected_tv, 9);
        sViewsWithIds.put(R.id.remark_layout, 10);
        // Slots 5, 8 and 10 are the ids the constructor casts to LinearLayout and every other slot
        // becomes a TextView, so changing one of those views' types needs the matching cast
        // changed as well.
        sViewsWithIds.put(R.id.remark_tv, 11);
    }
    @NonNull
    private final View mboundView0;

    public ItemSaleDocDetailFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eleven from the table plus the root at index 0, so bindings[11] is the last
        // entry read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSaleDocDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[11]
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
            // Resetting to zero here is what ends the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
