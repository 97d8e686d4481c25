/*
 * Concrete binding for that layout. mapBindings fills a four-slot array: slot 0 is the root, slot
 * 1 the binding created for the included common_search_layout, and slots 2 and 3 views found by
 * id. The included binding is tracked as observable local field 0, so a change it reports marks
 * this binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the call on to the included binding, which keeps the two in step.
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

public class ActivitySaleProductDocNetBindingImpl extends ActivitySaleProductDocNetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all four slots. Index 0 means the include sits directly under the
        // root, and the included layout's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_search_layout"},
            new int[] {1},
            new int[] {R.layout.common_search_layout});
        sViewsWithIds = new SparseIntArray();
        // These indices are the slots the private constructor casts to LinearLayout and TextView.
        sViewsWithIds.put(R.id.popup_anchor, 2);
        sViewsWithIds.put(R.id.other_button, 3);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySaleProductDocNetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the included binding and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySaleProductDocNetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding.
        super(bindingComponent, root, 1
            , (CommonSearchLayoutBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; bit 0x1 is kept for changes coming from the
                // included binding, which onChangeLayoutDate sets.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full invalidation also schedules a
        // rebind of its own content.
        layoutDate.invalidateAll();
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
        // own flags are clear.
        if (layoutDate.hasPendingBindings()) {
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
        // Passed on so that the included binding uses the same lifecycle owner as this one.
        layoutDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangeLayoutDate((CommonSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDate(CommonSearchLayoutBinding LayoutDate, int fieldId) {
        // fieldId 0 means the whole included binding changed rather than one property. That case
        // sets bit 0x1 and returns true; any other fieldId is ignored.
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
        // After this binding's flags are cleared, the included binding's pending bindings run; the
        // snapshot in dirtyFlags selects nothing here.
        executeBindingsOn(layoutDate);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
