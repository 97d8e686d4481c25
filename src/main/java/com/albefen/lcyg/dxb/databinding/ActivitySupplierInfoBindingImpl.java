/*
 * Builds the bindings for the supplier details form. Sixteen view ids are mapped to slots 1 to 16
 * of a 17-entry array, and the private constructor casts them into the superclass fields. The
 * screen has no includes, variables or observed fields, so the dirty flag only records requested
 * rebinds, set by invalidateAll and cleared by executeBindings under one lock.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;
import com.albefen.lcyg.dxb.core.ui.CustomHintTextView;

public class ActivitySupplierInfoBindingImpl extends ActivitySupplierInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        // Except for the toolbar, ids come from the imported com.google.android.material.R class.
        // Whatever class supplies an id, the slot number here decides which field receives the
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.first_switch, 2);
        sViewsWithIds.put(R.id.supplier_code_input, 3);
        sViewsWithIds.put(R.id.address_input, 4);
        sViewsWithIds.put(R.id.contact_input, 5);
        sViewsWithIds.put(R.id.label_text, 6);
        sViewsWithIds.put(R.id.type_view, 7);
        sViewsWithIds.put(R.id.info_title_text, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.fax_input, 10);
        sViewsWithIds.put(R.id.mobile_input, 11);
        sViewsWithIds.put(R.id.credit_input, 12);
        sViewsWithIds.put(R.id.email_input, 13);
        sViewsWithIds.put(R.id.supplier_phone_input, 14);
        sViewsWithIds.put(R.id.name_input, 15);
        sViewsWithIds.put(R.id.supplier_remark_input, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivitySupplierInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 entries: the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow the superclass order; for example bindings[15],
        // name_input, becomes nameInput, and bindings[2], first_switch, becomes enableSwitch.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (CustomHintEditText) bindings[15]
            , (CustomHintEditText) bindings[3]
            , (EditText) bindings[16]
            , (CustomHintEditText) bindings[14]
            , (CustomHintEditText) bindings[4]
            , (CustomHintEditText) bindings[5]
            , (CustomHintTextView) bindings[7]
            , (CustomHintEditText) bindings[13]
            , (CustomHintEditText) bindings[10]
            , (CustomHintEditText) bindings[11]
            , (CustomHintEditText) bindings[12]
            , (SwitchCompat) bindings[2]
            , (ByToolbar) bindings[1]
            );
        // Slot 0 is the root, cast to the root's ConstraintLayout type.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so pending stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that the readers also take, so the long is never read half
        // written.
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
        // Reports success for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag in one locked step, so a request made during the pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: nonzero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
