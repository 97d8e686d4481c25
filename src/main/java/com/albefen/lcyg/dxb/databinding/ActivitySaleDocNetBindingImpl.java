/*
 * Links the sale document layout to the fields declared by its parent class. The root contains one
 * included search-with-filter layout and three views found by id. mapBindings fills a five-slot
 * array from the root, and the private constructor casts each slot to its field type. mDirtyFlags
 * tracks two bits: 0x1 for a whole-object change from the include and 0x2 for a full invalidation.
 * Binding passes clear both bits and only rebind the include, so every call path ends in that
 * child.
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

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivitySaleDocNetBindingImpl extends ActivitySaleDocNetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five array slots are laid out as follows: 0 is the root, 1 is the include, 2 is
        // root_layout, 3 is toolbar_right_btn and 4 is toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_search_with_filter_layout"},
            new int[] {1},
            new int[] {R.layout.common_search_with_filter_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.toolbar_right_btn, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySaleDocNetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must equal the highest slot index plus one, or mapBindings would write
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySaleDocNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the view with id toolbar_right_btn, is cast to TextView and becomes the
        // summaryText field. A view of another type under that id would fail here with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (CommonSearchWithFilterLayoutBinding) bindings[1]
            , (TextView) bindings[3]
            , (ByToolbar) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        // This clears the tag mapBindings used to locate the root, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x2 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full rebind and drops any single pending bit.
                mDirtyFlags = 0x2L;
        }
        searchLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this object's flags. The include reports on its own state after
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its lifecycle-aware observers start and stop
        // together with this screen.
        searchLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, and it is the search include.
                return onChangeSearchLayoutBinding((CommonSearchWithFilterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayoutBinding(CommonSearchWithFilterLayoutBinding SearchLayoutBinding, int fieldId) {
        // Only a whole-object change, field id 0, marks this binding dirty. Per-property changes
        // of the include return false.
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
            // The flags are taken and reset atomically, so a change raised during the bind is kept
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass forwards straight to the include.
        executeBindingsOn(searchLayoutBinding);
    }
    /**
     * The initial value is all ones until the constructor narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
