package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"item_product_info2", "item_product_info1", "item_product_info5_1", "item_product_info1", "item_product_info2", "item_product_info3", "item_product_info5_1", "item_product_info5_1"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.item_product_info2, R.layout.item_product_info1, R.layout.item_product_info5_1, R.layout.item_product_info1, R.layout.item_product_info2, R.layout.item_product_info3, R.layout.item_product_info5_1, R.layout.item_product_info5_1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_tab_button, 9);
        sViewsWithIds.put(R.id.other_info_tv, 10);
        sViewsWithIds.put(R.id.second_tab_button, 11);
        sViewsWithIds.put(R.id.supply_mode_rg, 12);
        sViewsWithIds.put(R.id.tab_group, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.title_view, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
    }
    @NonNull
    private final View mboundView0;

    public ActivityProductTemplateInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProductTemplateInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ItemProductInfo2Binding) bindings[1]
            , (ItemProductInfo1Binding) bindings[2]
            , (ItemProductInfo51Binding) bindings[3]
            , (TextView) bindings[9]
            , (ItemProductInfo1Binding) bindings[4]
            , (ItemProductInfo2Binding) bindings[5]
            , (ItemProductInfo3Binding) bindings[6]
            , (ItemProductInfo51Binding) bindings[7]
            , (ItemProductInfo51Binding) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (RadioGroup) bindings[12]
            , (RadioGroup) bindings[13]
            , (ByToolbar) bindings[14]
            , (TextView) bindings[15]
            , (ByToolbar) bindings[16]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        baseInfoLayout.invalidateAll();
        enableLayout.invalidateAll();
        extraInfoLayout.invalidateAll();
        info1.invalidateAll();
        info2.invalidateAll();
        info3.invalidateAll();
        info5.invalidateAll();
        info51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (enableLayout.hasPendingBindings()) {
            return true;
        }
        if (extraInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (info1.hasPendingBindings()) {
            return true;
        }
        if (info2.hasPendingBindings()) {
            return true;
        }
        if (info3.hasPendingBindings()) {
            return true;
        }
        if (info5.hasPendingBindings()) {
            return true;
        }
        if (info51.hasPendingBindings()) {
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
        baseInfoLayout.setLifecycleOwner(lifecycleOwner);
        enableLayout.setLifecycleOwner(lifecycleOwner);
        extraInfoLayout.setLifecycleOwner(lifecycleOwner);
        info1.setLifecycleOwner(lifecycleOwner);
        info2.setLifecycleOwner(lifecycleOwner);
        info3.setLifecycleOwner(lifecycleOwner);
        info5.setLifecycleOwner(lifecycleOwner);
        info51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseInfoLayout((ItemProductInfo2Binding) object, fieldId);
            case 1 :
                return onChangeEnableLayout((ItemProductInfo1Binding) object, fieldId);
            case 2 :
                return onChangeExtraInfoLayout((ItemProductInfo51Binding) object, fieldId);
            case 3 :
                return onChangeInfo1((ItemProductInfo1Binding) object, fieldId);
            case 4 :
                return onChangeInfo2((ItemProductInfo2Binding) object, fieldId);
            case 5 :
                return onChangeInfo3((ItemProductInfo3Binding) object, fieldId);
            case 6 :
                return onChangeInfo5((ItemProductInfo51Binding) object, fieldId);
            case 7 :
                return onChangeInfo51((ItemProductInfo51Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseInfoLayout(ItemProductInfo2Binding BaseInfoLayout, int fieldId) {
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
    private boolean onChangeInfo1(ItemProductInfo1Binding Info1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo2(ItemProductInfo2Binding Info2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo3(ItemProductInfo3Binding Info3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo5(ItemProductInfo51Binding Info5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo51(ItemProductInfo51Binding Info51, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        executeBindingsOn(baseInfoLayout);
        executeBindingsOn(enableLayout);
        executeBindingsOn(extraInfoLayout);
        executeBindingsOn(info1);
        executeBindingsOn(info2);
        executeBindingsOn(info3);
        executeBindingsOn(info5);
        executeBindingsOn(info51);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
