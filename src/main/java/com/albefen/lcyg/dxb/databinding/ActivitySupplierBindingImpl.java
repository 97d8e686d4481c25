/*
 * Builds the bindings for the supplier list screen. Eleven view ids are mapped to slots 1 to 11 of
 * a 12-entry array, and the private constructor casts them into the superclass fields. The screen
 * has no includes, variables or observed fields, so the dirty flag only tracks requested rebinds:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it under one
 * lock.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.R;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.SortUpDownView;

public class ActivitySupplierBindingImpl extends ActivitySupplierBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        // Slot 0 is the root. Each number here must match an index cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.toolbar, 1);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.search_bar, 2);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.search_input, 3);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.clear_button, 4);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.sort_view, 5);
        // line1 is resolved through the imported R class and the other ids through the app's R. In
        // either case the slot number decides the target field; slot 6 becomes divider.
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.recyclerView, 8);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.container, 9);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.total_text, 10);
        sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.count_text, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivitySupplierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 entries: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySupplierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slot order and parameter order differ; for example bindings[11],
        // count_text, becomes countText, and bindings[10], total_text, becomes totalText.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[6]
            , (SwipeRefreshLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (SortUpDownView) bindings[5]
            , (ByToolbar) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Slot 0 is the root, cast to the root's RelativeLayout type.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so pending stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that the readers also take, so the 64-bit value is never read
        // half written.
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
        // Reports success for any id while storing nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag under the lock, so a request made during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: nonzero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
