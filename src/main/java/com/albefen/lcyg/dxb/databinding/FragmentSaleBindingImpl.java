/*
 * Builds the binding for a layout with twelve views that have ids. mapBindings walks the root and
 * fills a thirteen-slot array, putting each view at the index sViewsWithIds gives its id. The
 * private constructor casts slots 1 to 12 into the base fields in that same order. The remaining
 * methods keep the dirty-flag cycle: invalidateAll sets bit 0 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view, since no
 * variables or observed fields exist.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.NumImageView;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentSaleBindingImpl extends FragmentSaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.fab_button, 4);
        sViewsWithIds.put(R.id.first_recycler_view, 5);
        sViewsWithIds.put(R.id.first_summary_text, 6);
        sViewsWithIds.put(R.id.image_view, 7);
        sViewsWithIds.put(R.id.second_image_view, 8);
        sViewsWithIds.put(R.id.second_recycler_view, 9);
        sViewsWithIds.put(R.id.second_summary_text, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        // Slots run from 1 to 12 in the same order as the cast list below. Adding a view means a
        // new index here, a new cast and a count one higher.
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    @NonNull
    private final View mboundView0;

    public FragmentSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve slots 1 to 12 mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast expects the view with that id to be of the listed class; a mismatch throws
        // ClassCastException here, before any field can be used.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (CoordinatorLayout) bindings[3]
            , (NumImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ByToolbar) bindings[12]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under the lock; nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
