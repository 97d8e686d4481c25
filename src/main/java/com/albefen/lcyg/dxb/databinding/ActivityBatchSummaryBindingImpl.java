/*
 * Binds the batch summary layout, which includes a search-with-filter layout that has its own
 * binding. The tree walk puts that child binding in slot 1 and the views in the other slots, and
 * the child is then tracked as observed field 0. Two dirty bits are kept: 0x1 for a change
 * reported by the child and 0x2 for a full invalidation. Invalidation, pending checks, the
 * lifecycle owner and rebind passes all carry through to the child.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.albefen.lcyg.dxb.R;

public class ActivityBatchSummaryBindingImpl extends ActivityBatchSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 names the root as the include's parent. Slot 1 receives the included layout's
        // binding instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"common_search_with_filter_layout"},
            new int[] {1},
            new int[] {com.albefen.lcyg.dxb.R.layout.common_search_with_filter_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.srl_refresh, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.second_list, 5);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.rv_list, 6);
        sViewsWithIds.put(R.id.fab_button, 7);
        sViewsWithIds.put(R.id.toolbar_title_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityBatchSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 comes from the include, slots 2 to 8 come from the id table, and the root takes
        // slot 0, giving 9 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBatchSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field: the included binding, at local
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.albefen.lcyg.dxb.databinding.CommonSearchWithFilterLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.albefen.lcyg.dxb.core.ui.ByToolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is kept apart from 0x1 so a child change and a
                // full reset can be told apart.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, because this binding's pass is what executes the child's
        // bindings.
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (searchLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so it observes under the same lifecycle.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchLayoutChanged((com.albefen.lcyg.dxb.databinding.CommonSearchWithFilterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSearchLayoutChanged(CommonSearchWithFilterLayoutBinding SearchLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the child changed as a whole. Only that case sets a bit and returns
            // true.
            case 0:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
