/*
 * Resolves a layout into ActivityVipHistoryDebtDocNetDetailBinding and keeps the included
 * loading-or-error layout's binding in step with it. mapBindings walks the root into twelve slots:
 * slot 0 the root, slot 1 the LayoutLoadingOrErrorBinding from the include, and slots 2 to 11 the
 * views with ids. Invalidation, pending checks and the lifecycle owner pass down to that child. A
 * whole-object change in the child sets a dirty bit, and executeBindings clears the flags and runs
 * the child's bindings, since this layout binds no variables.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivityVipHistoryDebtDocNetDetailBindingImpl extends ActivityVipHistoryDebtDocNetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count given to mapBindings; the single include is attached under
        // the root and stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_or_error"},
            new int[] {1},
            new int[] {R.layout.layout_loading_or_error});
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot indices; the private constructor reads the same
        // indices, so changing one side without the other sends views to the wrong casts.
        sViewsWithIds.put(R.id.btn_anti, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_employee, 7);
        sViewsWithIds.put(R.id.tv_history_debt, 8);
        sViewsWithIds.put(R.id.tv_rejected, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_vip, 11);
    }
    @NonNull
    private final View mboundView0;

    public ActivityVipHistoryDebtDocNetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVipHistoryDebtDocNetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 2 (btn_anti) comes
        // first and slot 1 (the include) second. localFieldCount 1 reserves observable slot 0 for
        // layoutLoading.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (LayoutLoadingOrErrorBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (ByToolbar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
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
        // Invalidates the child too, so a full rebind here also redoes the loading-or-error
        // layout.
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
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what flushes it.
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
        // The child gets the same owner, so any LiveData it observes starts and stops with this
        // binding's owner.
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
        // Only fieldId 0, the all-properties change, sets bit 0x1; any other fieldId returns
        // false, so no rebind is scheduled.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
