/*
 * Binds the sale-return submit screen's inflated view tree to the typed view fields of its base
 * binding; there are no variables or expressions. The static id table places sixteen views in
 * slots 1 to 16 of a 17-slot array built by mapBindings, with the root in slot 0. The private
 * constructor casts those slots into the superclass fields. One dirty-flag word drives the rebind
 * cycle: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivitySaleReturnSubmitBindingImpl extends ActivitySaleReturnSubmitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array, and mapBindings stores the view with
        // that id in that slot. These indexes must stay in step with the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.fifth_check_box, 2);
        sViewsWithIds.put(R.id.first_check_box, 3);
        sViewsWithIds.put(R.id.first_edit, 4);
        sViewsWithIds.put(R.id.first_label, 5);
        sViewsWithIds.put(R.id.fourth_check_box, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.discounts_fee_ed, 8);
        sViewsWithIds.put(R.id.second_check_box, 9);
        sViewsWithIds.put(R.id.second_edit, 10);
        sViewsWithIds.put(R.id.second_label, 11);
        sViewsWithIds.put(R.id.sixth_check_box, 12);
        sViewsWithIds.put(R.id.submit_text, 13);
        sViewsWithIds.put(R.id.third_check_box, 14);
        sViewsWithIds.put(R.id.third_label, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySaleReturnSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus the sixteen id entries. sIncludes is null because
        // this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySaleReturnSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (CheckBox) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (CheckBox) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (CheckBox) bindings[12]
            , (TextView) bindings[13]
            , (CheckBox) bindings[14]
            , (TextView) bindings[15]
            , (ByToolbar) bindings[16]
            );
        // Slot 0 is the root. Its tag is cleared and this binding is recorded on it before
        // invalidateAll asks for the first rebind.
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
            // The flags are swapped to zero under the lock, so hasPendingBindings reports false
            // afterward; no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the object counts as pending until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
