/*
 * Creates the registration binding by having mapBindings collect eleven entries, the root plus ten
 * children that carry ids, and casting them into the parent's fields in slot order. There are no
 * bound variables or observed fields, so the rebind cycle only toggles one dirty bit.
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.R;

public class ActivityUserRegisterBindingImpl extends ActivityUserRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. For example,
        // phone_edit is slot 6, so bindings[6] becomes phoneEdit. The id sendCodeButton at slot 9
        // is cast to TextView, so the view with that id must be a TextView or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_edit, 1);
        sViewsWithIds.put(R.id.agreement_check_box, 2);
        sViewsWithIds.put(R.id.code_edit, 3);
        sViewsWithIds.put(R.id.confirm_password_edit, 4);
        sViewsWithIds.put(R.id.password_edit, 5);
        sViewsWithIds.put(R.id.phone_edit, 6);
        sViewsWithIds.put(R.id.referrer_layout, 7);
        sViewsWithIds.put(R.id.referrer_spinner, 8);
        sViewsWithIds.put(R.id.sendCodeButton, 9);
        sViewsWithIds.put(R.id.source_radio_group, 10);
    }
    @NonNull
    private final View mboundView0;

    public ActivityUserRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one root slot plus the ten mapped ids, so it must stay at least the
        // highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (CheckBox) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (Spinner) bindings[8]
            , (TextView) bindings[9]
            , (RadioGroup) bindings[10]
            );
        this.mboundView0 = (View) bindings[0];
        // With its tag cleared after mapping, the root gets this binding attached by setRootTag.
        // invalidateAll then queues the first pass.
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
        // Stores nothing and returns true for any variableId.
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
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Only zero
     * versus non-zero matters to hasPendingBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
