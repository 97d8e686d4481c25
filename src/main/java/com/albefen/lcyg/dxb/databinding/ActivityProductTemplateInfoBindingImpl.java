/*
 * Builds the template detail binding from one pass of mapBindings over a ten-slot array: the root
 * at 0, four included sections at 1 to 4, and five id-tagged views at 5 to 9. Each section is an
 * observed local field (ids 0 to 3) with its own dirty bit, 0x1 through 0x8, and 0x10 stands for a
 * full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the work to all four sections in the same fixed order.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivityProductTemplateInfoBindingImpl extends ActivityProductTemplateInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All four includes live inside the root view at slot 0. The name, slot and layout arrays
        // are parallel, so item_product_info5_1 lands in slot 3 and becomes extraInfoLayout.
        sIncludes.setIncludes(0, 
            new String[] {"item_product_info2", "item_product_info1", "item_product_info5_1", "item_product_info3"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.item_product_info2, R.layout.item_product_info1, R.layout.item_product_info5_1, R.layout.item_product_info3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.other_info_tv, 5);
        sViewsWithIds.put(R.id.single_package, 6);
        sViewsWithIds.put(R.id.supply_mode_rg, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.weight, 9);
    }
    @NonNull
    private final View mboundView0;

    public ActivityProductTemplateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProductTemplateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one observer per nested section, numbered in the order
        // the switch in onFieldChange expects.
        super(bindingComponent, root, 4
            , (ItemProductInfo2Binding) bindings[1]
            , (ItemProductInfo1Binding) bindings[2]
            , (ItemProductInfo51Binding) bindings[3]
            , (ItemProductInfo3Binding) bindings[4]
            , (TextView) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[7]
            , (ByToolbar) bindings[8]
            , (RadioButton) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four per-section bits. A full invalidate replaces the flags
                // with it and then invalidates each section as well.
                mDirtyFlags = 0x10L;
        }
        baseInfoLayout.invalidateAll();
        enableLayout.invalidateAll();
        extraInfoLayout.invalidateAll();
        info3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Sections are checked outside the lock, in include order; the first one with pending work
        // ends the search.
        if (baseInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (enableLayout.hasPendingBindings()) {
            return true;
        }
        if (extraInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (info3.hasPendingBindings()) {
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
        // The owner is handed to every section as well as to the parent, so all five bindings
        // share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        baseInfoLayout.setLifecycleOwner(lifecycleOwner);
        enableLayout.setLifecycleOwner(lifecycleOwner);
        extraInfoLayout.setLifecycleOwner(lifecycleOwner);
        info3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow constructor order: 0 base info, 1 enable, 2 extra info, 3 info3.
        // An unknown id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseInfoLayout((ItemProductInfo2Binding) object, fieldId);
            case 1 :
                return onChangeEnableLayout((ItemProductInfo1Binding) object, fieldId);
            case 2 :
                return onChangeExtraInfoLayout((ItemProductInfo51Binding) object, fieldId);
            case 3 :
                return onChangeInfo3((ItemProductInfo3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseInfoLayout(ItemProductInfo2Binding BaseInfoLayout, int fieldId) {
        // Field id 0 means the whole section changed, so this section's bit is ORed in. For
        // example, flags of 0x4 become 0x5, and the true result triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableLayout(ItemProductInfo1Binding EnableLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs to the enable section alone, so changes from other sections
                    // keep their own bits.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraInfoLayout(ItemProductInfo51Binding ExtraInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo3(ItemProductInfo3Binding Info3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a section that changes mid-pass
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each section binds in include order; this parent has no expressions of its own to apply.
        executeBindingsOn(baseInfoLayout);
        executeBindingsOn(enableLayout);
        executeBindingsOn(extraInfoLayout);
        executeBindingsOn(info3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
