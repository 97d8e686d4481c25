/*
 * Binds a screen that includes a nested loading-or-error layout. mapBindings inflates that include
 * into its own binding at slot 1, and invalidation, the pending check, the lifecycle owner and
 * execution are all passed on to it. Bit 0x1 of the dirty flags marks a change reported by the
 * nested binding, and bit 0x2 marks a full invalidation.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivityEmployeePermissionBindingImpl extends ActivityEmployeePermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 is the slot count. setIncludes(0, ...) says the include sits directly under the
        // root view (slot 0) and its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_or_error"},
            new int[] {1},
            new int[] {R.layout.layout_loading_or_error});
        sViewsWithIds = new SparseIntArray();
        // The mapped views start at slot 2 because slot 1 holds the included binding.
        sViewsWithIds.put(R.id.permission_switch, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final View mboundView0;

    public ActivityEmployeePermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (LayoutLoadingOrErrorBinding) bindings[1]
            , (SwitchCompat) bindings[2]
            , (RecyclerView) bindings[3]
            , (ByToolbar) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the included
        // layout.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LayoutLoadingOrErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LayoutLoadingOrErrorBinding LoadingLayout, int fieldId) {
        // fieldId 0 (BR._all) means the nested binding reported a change to all of its properties.
        // Bit 0x1 is set, and returning true tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After this binding's flags are cleared, the included binding runs its own pending
        // bindings.
        executeBindingsOn(loadingLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
