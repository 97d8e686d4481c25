/*
 * Wires the supplier reconciliation layout, with its included search-with-filter layout, to its
 * binding. The include table puts the child binding in slot 1, the id table puts six views in
 * slots 2 to 7, and the constructor casts each slot into place. The child is the single watched
 * local field: a change in it sets dirty bit 0x1, while invalidateAll sets 0x2 and also
 * invalidates the child. Rebinding resets the bits, then runs the child's pending bindings.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivitySupplierReconciliationBindingImpl extends ActivitySupplierReconciliationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 matches the slot count passed to mapBindings; setIncludes(0, ...) places the include
        // under the slot-0 root and its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_search_with_filter_layout"},
            new int[] {1},
            new int[] {R.layout.common_search_with_filter_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.srl_refresh, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySupplierReconciliationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierReconciliationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This leaves room for one watched field, and onFieldChange treats local id 0 as the
        // filter child.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (Button) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (CommonSearchWithFilterLayoutBinding) bindings[1]
            , (ByToolbar) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidate bit, kept apart from 0x1, the child-changed
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh also rebinds the included layout.
        filterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (filterBinding.hasPendingBindings()) {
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
        // The owner is passed down so the included layout observes with the same lifecycle.
        filterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterBinding((CommonSearchWithFilterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterBinding(CommonSearchWithFilterLayoutBinding FilterBinding, int fieldId) {
        // fieldId 0 is the catch-all id for any change in the child; any other id is reported as
        // not handled.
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
        // This runs after our flags are cleared, so the included layout is refreshed every time
        // this binding executes.
        executeBindingsOn(filterBinding);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
