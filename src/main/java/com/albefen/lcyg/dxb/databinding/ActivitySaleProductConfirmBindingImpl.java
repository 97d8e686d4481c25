/*
 * Builds the concrete binding for that layout. mapBindings walks the root and places each view
 * found by id into an array slot named in the static table. The private constructor casts slots 1
 * to 16 into the parent's typed fields and keeps slot 0, the root. One dirty-flag word shows
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it. No variables or observable fields are bound, so a rebind does nothing beyond clearing
 * that flag.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;

public class ActivitySaleProductConfirmBindingImpl extends ActivitySaleProductConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_actual_receive_amount, 1);
        sViewsWithIds.put(R.id.et_rounded_amount, 2);
        sViewsWithIds.put(R.id.et_sale_count, 3);
        sViewsWithIds.put(R.id.et_sale_price, 4);
        sViewsWithIds.put(R.id.et_sale_total_amount, 5);
        sViewsWithIds.put(R.id.et_sale_weight, 6);
        sViewsWithIds.put(R.id.et_total_amount, 7);
        sViewsWithIds.put(R.id.ly_pre_yh, 8);
        sViewsWithIds.put(R.id.ly_weight, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_customer, 11);
        sViewsWithIds.put(R.id.tv_ml_type, 12);
        sViewsWithIds.put(R.id.tv_multiplier, 13);
        sViewsWithIds.put(R.id.tv_price_hint, 14);
        sViewsWithIds.put(R.id.tv_product_name, 15);
        sViewsWithIds.put(R.id.tv_supplier, 16);
    }
    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final View mboundView0;

    public ActivitySaleProductConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 for the root plus one for each of the 16 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySaleProductConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (CustomHintEditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (ByToolbar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag the root carries from inflation; setRootTag then stores this binding on
        // the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags becomes
        // 0x1 here and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, so setting the flag here
        // cannot interleave with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing; the result is true whatever is passed in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero no observable is registered, so every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and zeroes the flags under the lock. With no expressions to evaluate,
        // clearing is the only effect, and hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll lowers it to 0x1 before any
     * caller can see the binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
