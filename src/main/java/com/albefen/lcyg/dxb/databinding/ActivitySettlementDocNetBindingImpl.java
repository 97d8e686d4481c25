/*
 * Builds the bindings for the settlement-document list screen. The root includes the search layout
 * as a nested binding in slot 1, while five views fill slots 2 to 6 of a 7-entry array.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each passed on to
 * that nested binding as well as acting on this binding's own flag. The nested binding is also
 * observed as local field 0, so a full change inside it sets bit 0 here.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivitySettlementDocNetBindingImpl extends ActivitySettlementDocNetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 matches the mapped array length. setIncludes on index 0 places the include directly
        // under the root and puts its binding in slot 1, inflated from
        // common_search_with_find_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_search_with_find_layout"},
            new int[] {1},
            new int[] {com.albefen.lcyg.dxb.R.layout.common_search_with_find_layout});
        // Slots start at 2 because slot 0 is the root and slot 1 is taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.toolbar, 2);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.srl_refresh, 3);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.rv_list, 4);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.container, 5);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.txt_empty, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivitySettlementDocNetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 entries: the root, the include and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementDocNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the nested search binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (CommonSearchWithFindLayoutBinding) bindings[1]
            , (ByToolbar) bindings[2]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is bit 1, the full-rebind bit. Bit 0 is left for changes reported by the
                // include.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full refresh also reaches the views the include
        // owns.
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flag is
        // zero.
        if (searchBinding.hasPendingBindings()) {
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
        // Passes the same owner to the nested binding, so both follow one lifecycle.
        searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is known. Any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBinding((CommonSearchWithFindLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeSearchBinding(CommonSearchWithFindLayoutBinding SearchBinding, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses OR rather than plain assignment, so a pending full rebind on bit 1 is
                    // not lost.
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
            // Takes and clears the flags in one locked step, so a change reported mid-pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this pass, instead of waiting for its
        // own rebind.
        executeBindingsOn(searchBinding);
    }
    // dirty flag: bit 0 = included search layout changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
