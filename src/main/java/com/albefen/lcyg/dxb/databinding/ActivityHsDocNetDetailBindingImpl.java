/*
 * Builds ActivityHsDocNetDetailBinding from an inflated view tree and keeps its rebind state,
 * handing all binding work to the included loading-or-error layout. mapBindings fills six slots:
 * slot 0 is the root, slot 1 is the included layout's binding, and slots 2 to 5 are the views
 * whose ids are registered in the static block. The private constructor casts those slots into
 * fields and then calls invalidateAll, so a first bind is already scheduled when the object is
 * returned.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivityHsDocNetDetailBindingImpl extends ActivityHsDocNetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_or_error"},
            new int[] {1},
            new int[] {R.layout.layout_loading_or_error});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 5: anti_layout goes to antiLayout, bottom_bar to bottomBar,
        // detail_list to detailList, and toolbar to toolbar.
        sViewsWithIds.put(R.id.anti_layout, 2);
        sViewsWithIds.put(R.id.bottom_bar, 3);
        sViewsWithIds.put(R.id.detail_list, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final View mboundView0;

    public ActivityHsDocNetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHsDocNetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (LayoutLoadingOrErrorBinding) bindings[1]
            , (ByToolbar) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; layoutLoading is invalidated as well, so the included
                // layout also rebinds on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutLoading.invalidateAll();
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
        if (layoutLoading.hasPendingBindings()) {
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
        // Forwarded so that the included binding uses the same lifecycle owner as its container.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((LayoutLoadingOrErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LayoutLoadingOrErrorBinding LayoutLoading, int fieldId) {
        // Any field id other than 0 returns false without marking anything.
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
        executeBindingsOn(layoutLoading);
    }
    /**
     * All bits are set at field initialisation, then replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
