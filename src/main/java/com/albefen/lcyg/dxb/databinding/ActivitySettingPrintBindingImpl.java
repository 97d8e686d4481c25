/*
 * Binds the print settings screen. The public constructor walks the inflated view tree once and
 * collects the root and fifteen views that carry ids into a sixteen-slot array. The private
 * constructor then casts slots 1 to 15 in order into the parent's fields. A single long,
 * mDirtyFlags, guarded by this object's monitor, tracks whether a rebind is pending. invalidateAll
 * raises that flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads
 * it. No values are written to the views.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.R;

public class ActivitySettingPrintBindingImpl extends ActivitySettingPrintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 15 in the same order as the constructor's casts: the eight
        // checkboxes at 1 to 8, the radio button at 9, the groups at 10 and 11, the switch at 12
        // and the three TextViews at 13 to 15. Adding an id means renumbering here, resizing the
        // array and adding a cast.
        sViewsWithIds.put(R.id.cb_sale_money, 1);
        sViewsWithIds.put(R.id.cb_sale_price, 2);
        sViewsWithIds.put(R.id.cb_sale_weight, 3);
        sViewsWithIds.put(R.id.cb_tenant_address, 4);
        sViewsWithIds.put(R.id.cb_tenant_mini_program_qr_code, 5);
        sViewsWithIds.put(R.id.cb_tenant_pay_qr_code, 6);
        sViewsWithIds.put(R.id.cb_tenant_phone, 7);
        sViewsWithIds.put(R.id.cb_tenant_tel, 8);
        sViewsWithIds.put(R.id.rb_direction_one, 9);
        sViewsWithIds.put(R.id.rg_print_direction, 10);
        sViewsWithIds.put(R.id.rg_print_size, 11);
        sViewsWithIds.put(R.id.sw_open_print, 12);
        sViewsWithIds.put(R.id.tv_bluetooth_status, 13);
        sViewsWithIds.put(R.id.tv_local_ip, 14);
        sViewsWithIds.put(R.id.tv_print_count, 15);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySettingPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioGroup) bindings[10]
            , (RadioGroup) bindings[11]
            , (SwitchCompat) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once the fields and root tag are in place, after the field initializer, so the
        // flags drop from all ones to 0x1 and the first rebind is requested.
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
            // Any nonzero flag means pending, so a new binding reports true until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock invalidateAll uses, so an invalidation
            // racing with this pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1 before any
     * caller can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
