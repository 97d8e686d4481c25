/*
 * Builds the supplier-overview binding and keeps it in step with its included search layout,
 * dateBar. A 7-slot array holds the root in slot 0, the include in slot 1 and five id views in
 * slots 2 to 6. dateBar is observed as local field 0; bit 0x1 records a change from it and bit 0x2
 * a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * also act on dateBar.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivitySaleSupplierOverviewBindingImpl extends ActivitySaleSupplierOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_search_layout"},
            new int[] {1},
            new int[] {R.layout.common_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_view, 2);
        // stat_view goes to slot 3, which the constructor passes on as moneyText.
        sViewsWithIds.put(R.id.stat_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySaleSupplierOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySaleSupplierOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order here. anchorView comes first from slot 2, then
        // dateBar from slot 1, because the base parameters are alphabetical. Swapping the two
        // would throw a ClassCastException.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (CommonSearchLayoutBinding) bindings[1]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[5]
            , (ByToolbar) bindings[6]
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
        // The child is marked dirty too, so the next pass re-runs its bindings.
        dateBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dateBar.hasPendingBindings()) {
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
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        dateBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateBar((CommonSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateBar(CommonSearchLayoutBinding DateBar, int fieldId) {
        // Only fieldId 0, the all-properties id, sets bit 0x1 and counts as handled; other ids
        // return false.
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
        // The child is executed after this binding's flags have been swapped to zero.
        executeBindingsOn(dateBar);
    }
    /**
     * All bits stay set until the constructor's invalidateAll writes 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
