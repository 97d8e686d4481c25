/*
 * Binds a layout that includes layout_loading_or_error. mapBindings fills a sixteen-slot array:
 * slot 0 is the root, slot 1 is the included binding, and slots 2 to 15 are the views listed by
 * id, which the private constructor casts in parameter order. The included binding is observed as
 * local field 0, so its changes set bit 0x1 through onFieldChange, while invalidateAll sets bit
 * 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * the child.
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

public class ActivitySzDocNetDetailBindingImpl extends ActivitySzDocNetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 is the slot count: the root, one include and fourteen ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_or_error"},
            new int[] {1},
            new int[] {R.layout.layout_loading_or_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.batch_text, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.car_no_text, 4);
        sViewsWithIds.put(R.id.code_text, 5);
        sViewsWithIds.put(R.id.employee_text, 6);
        sViewsWithIds.put(R.id.pay_mode_text, 7);
        sViewsWithIds.put(R.id.pay_money_text, 8);
        sViewsWithIds.put(R.id.reject_layout, 9);
        sViewsWithIds.put(R.id.reject_remark_text, 10);
        sViewsWithIds.put(R.id.remark_text, 11);
        sViewsWithIds.put(R.id.supplier_text, 12);
        sViewsWithIds.put(R.id.sz_type_text, 13);
        sViewsWithIds.put(R.id.time_text, 14);
        sViewsWithIds.put(R.id.title_bar, 15);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySzDocNetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySzDocNetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives loadingLayout field id 0, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LayoutLoadingOrErrorBinding) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ByToolbar) bindings[15]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then stores this binding
        // there so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit, and 0x1 is kept for changes reported by
                // loadingLayout.
                mDirtyFlags = 0x2L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either side has work; for example, flags of 0 here while loadingLayout is
        // still dirty gives true.
        if (loadingLayout.hasPendingBindings()) {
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
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LayoutLoadingOrErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LayoutLoadingOrErrorBinding LoadingLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false without
        // touching the flags.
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
        // The flags are zeroed under the same lock that hasPendingBindings uses, so it reports
        // false for this binding after the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass, after the reset, so any
        // change it reports sets a fresh bit.
        executeBindingsOn(loadingLayout);
    }
    /**
     * The all-ones value set once super() returns is overwritten with 0x2 by the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
