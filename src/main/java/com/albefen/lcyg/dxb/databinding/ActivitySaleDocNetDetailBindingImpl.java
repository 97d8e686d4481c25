/*
 * Links the sale document detail layout to its typed fields. The root holds one included
 * loading-or-error layout and six views found by id. mapBindings fills an eight-slot array from
 * the root view, and the private constructor casts each slot to the type expected by the parent.
 * mDirtyFlags uses bit 0x1 for a whole-object change from the include and bit 0x2 for a full
 * invalidation. Every binding pass clears both bits and then executes the include's bindings,
 * since the layout binds nothing itself.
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

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivitySaleDocNetDetailBindingImpl extends ActivitySaleDocNetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight array slots are laid out as follows: 0 is the root, 1 is
        // layout_loading_or_error, and 2 to 7 are bottom_layout, modify_tv, print_tv,
        // recycler_view, reject_tv and title_bar in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_or_error"},
            new int[] {1},
            new int[] {R.layout.layout_loading_or_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.modify_tv, 3);
        sViewsWithIds.put(R.id.print_tv, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.reject_tv, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySaleDocNetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 to 7. Adding an id at slot 8 would also require raising this
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySaleDocNetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order: the include in slot 1 comes
        // second, after bottom_layout from slot 2.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LayoutLoadingOrErrorBinding) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (ByToolbar) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        // Clearing the tag that mapBindings matched on leaves room for setRootTag to store this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Assigning it discards any pending 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated in the same call, so a full rebind also refreshes the
        // loading-or-error views.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's flags are read under the lock. The include is checked after the
            // lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include's lifecycle-aware bindings use the same lifecycle
        // as this screen.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading-or-error include. The count of 1 given to the parent allows
        // no other id.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LayoutLoadingOrErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LayoutLoadingOrErrorBinding LoadingLayout, int fieldId) {
        // Field id 0 signals a change to the whole include and sets bit 0x1. Any other field id
        // returns false.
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
            // Swapping the flags out under the lock keeps changes raised during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout has an expression, so the pass only runs the include's bindings.
        executeBindingsOn(loadingLayout);
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
