/*
 * Wires the supplier settlement document detail layout to its binding. An included
 * loading-or-error layout is mapped as a child binding into slot 1 and twelve ids into slots 2 to
 * 13 of a 14-slot array, and the private constructor casts each slot to its field. The child is
 * the one watched local field: its change sets dirty bit 0x1, while invalidateAll sets 0x2 and
 * invalidates the child too. Pending checks, the lifecycle owner and executed bindings all pass
 * through to the child.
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

public class ActivitySupplierSettlementDocNetDetailBindingImpl extends ActivitySupplierSettlementDocNetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 equals the slot count given to mapBindings; the include under root slot 0 fills slot
        // 1 with its binding, which is why the ids start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_or_error"},
            new int[] {1},
            new int[] {R.layout.layout_loading_or_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.anti_view, 3);
        sViewsWithIds.put(R.id.code_text, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.discount_text, 6);
        sViewsWithIds.put(R.id.employee_text, 7);
        sViewsWithIds.put(R.id.pay_modes_text, 8);
        sViewsWithIds.put(R.id.rejected_text, 9);
        sViewsWithIds.put(R.id.remark_text, 10);
        sViewsWithIds.put(R.id.supplier_text, 11);
        sViewsWithIds.put(R.id.time_text, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySupplierSettlementDocNetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierSettlementDocNetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is for the loading child; the cast from slot 1 goes in the seventh
        // position to match loadingLayout.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LayoutLoadingOrErrorBinding) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ByToolbar) bindings[13]
            );
        // Slot 0 is the root view; its tag is cleared and root is then tagged with this binding.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; 0x1 is left for child changes recorded in
                // onChangeLoadingLayout.
                mDirtyFlags = 0x2L;
        }
        // Passing the invalidate on makes the included layout rebind as well.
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
        // A pending child rebind makes this binding report pending too.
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
        // The child gets the same owner so its observers follow the same lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the loading child, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LayoutLoadingOrErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LayoutLoadingOrErrorBinding LoadingLayout, int fieldId) {
        // fieldId 0 is the catch-all change id; the bit is set under the lock shared with
        // executeBindings.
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
        // This runs after the flags are cleared, so the child's bindings run each time this
        // binding executes.
        executeBindingsOn(loadingLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
