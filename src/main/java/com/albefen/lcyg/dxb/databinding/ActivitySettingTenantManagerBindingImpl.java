/*
 * Builds the view bindings for the tenant-manager settings screen. A static table maps thirteen
 * view ids to slots 1 to 13 of a 14-entry array, and mapBindings fills that array from the
 * inflated root. The private constructor casts each entry into the superclass fields. The layout
 * has no variables and no included bindings, so the dirty flag only records that a rebind was
 * asked for: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it,
 * all under the same lock.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivitySettingTenantManagerBindingImpl extends ActivitySettingTenantManagerBinding {

    /**
     * Null because this layout includes no nested binding layouts, so no entry of the mapped array
     * holds a child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root view. Each put chooses the array index a view will occupy,
        // so these numbers must match the indices cast in the private constructor, or a view ends
        // up in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.toolbar, 1);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.btn_create, 2);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.txt_create, 3);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.btn_rename, 4);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.txt_rename, 5);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.btn_clear_history, 6);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.txt_clear_history, 7);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.btn_clear_all, 8);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.txt_clear_all, 9);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.btn_close, 10);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.txt_close, 11);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.btn_delete, 12);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.txt_delete, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySettingTenantManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: slot 0 for the root plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingTenantManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. Arguments follow the superclass
        // parameter order, not slot order; for example bindings[12], mapped from btn_delete, is
        // passed first.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (ByToolbar) bindings[1]
            );
        // Slot 0 holds the root, which is why it is cast to the root's LinearLayout type.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears any tag the root carried from inflation before setRootTag attaches this binding
        // to the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that hasPendingBindings and executeBindings also take, so a
        // 64-bit write is never seen half done.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id even though nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag in one locked step, so a request that arrives during the pass
        // stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: nonzero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
