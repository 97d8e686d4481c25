/*
 * Builds the bindings for the settlement-document detail screen. A layout_loading_or_error include
 * fills slot 1, and thirteen views fill slots 2 to 14 of a 15-entry array that the private
 * constructor casts into the superclass fields. The included loading binding is the only observed
 * field, id 0. Invalidation, pending checks, the lifecycle owner and each binding pass are all
 * passed on to it, and a full change inside it sets bit 0 of this binding's flag.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.R;

public class ActivitySettlementDocNetDetailBindingImpl extends ActivitySettlementDocNetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 matches the mapped array length. Index 0 says the include sits directly under the
        // root, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_or_error"},
            new int[] {1},
            new int[] {com.albefen.lcyg.dxb.R.layout.layout_loading_or_error});
        // Ids are read both through the imported R and through the fully qualified
        // com.albefen.lcyg.dxb.R, which name the same class. Only the slot numbers decide where
        // each view lands.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_sale_code, 4);
        sViewsWithIds.put(R.id.tv_employee, 5);
        sViewsWithIds.put(R.id.tv_vip, 6);
        sViewsWithIds.put(R.id.tv_received_money, 7);
        sViewsWithIds.put(R.id.tv_discount_money, 8);
        sViewsWithIds.put(R.id.tv_pay_modes, 9);
        sViewsWithIds.put(R.id.submit_text, 10);
        sViewsWithIds.put(R.id.tv_rejected, 11);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.container, 12);
        sViewsWithIds.put(R.id.back_button, 13);
        sViewsWithIds.put(R.id.iv_sort, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivitySettlementDocNetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 entries: the root, the loading include and the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementDocNetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the loading binding. Arguments follow the superclass parameter order;
        // for example bindings[13], from back_button, comes first and bindings[2], the toolbar,
        // comes last.
        super(bindingComponent, root, 1
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LayoutLoadingOrErrorBinding) bindings[1]
            , (TextView) bindings[9]
            , (Button) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ByToolbar) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit. Bit 0 is set separately when the include
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested loading binding too, so a full refresh covers its views.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the loading include makes this binding report pending as well.
        if (loadingBinding.hasPendingBindings()) {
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
        // Gives the nested binding the same owner, so both follow one lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false with no flag change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((LayoutLoadingOrErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, after setting bit 0. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeLoadingBinding(LayoutLoadingOrErrorBinding LoadingBinding, int fieldId) {
        // field id 0 means "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses OR, so a pending full-rebind bit is kept.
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
            // Takes and clears the flags in one locked step, so a change reported during the pass
            // stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the loading include's pending bindings inside this pass.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag: bit 0 = included loading layout changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
