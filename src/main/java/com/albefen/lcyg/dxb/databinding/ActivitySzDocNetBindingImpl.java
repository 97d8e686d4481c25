/*
 * Binds the document list layout, which has no variables and one included search-with-filter
 * layout. mapBindings fills a seven-slot array, with the included binding at slot 1 and five views
 * by resource id at slots 2 to 6, and the constructor passes them to the parent. invalidateAll
 * marks this binding and the included one dirty; a field change reported by the include sets bit
 * 0, and executeBindings clears the flags and runs the include's pending bindings.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.R;

public class ActivitySzDocNetBindingImpl extends ActivitySzDocNetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  // bit 0: included layout changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  static {
    // The root at slot 0 includes one layout, whose binding takes slot 1 of the seven-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"common_search_with_filter_layout"},
        new int[] {1},
        new int[] {com.albefen.lcyg.dxb.R.layout.common_search_with_filter_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.srl_refresh, 3);
    sViewsWithIds.put(com.albefen.lcyg.dxb.R.id.rv_list, 4);
    sViewsWithIds.put(R.id.fab_button, 5);
    sViewsWithIds.put(R.id.toolbar_title_bar, 6);
  }

  public ActivitySzDocNetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySzDocNetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the included binding, which is observed as local field id 0.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[5]
        , (SwipeRefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (CommonSearchWithFilterLayoutBinding) bindings[1]
        , (ByToolbar) bindings[2]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well means both bindings rebind on the next pass.
    searchLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts too, even when this binding's own flags are clear.
    if (searchLayoutBinding.hasPendingBindings()) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSearchLayoutFieldChanged((CommonSearchWithFilterLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onSearchLayoutFieldChanged(CommonSearchWithFilterLayoutBinding SearchLayout, int fieldId) {
    // Only field id 0 marks bit 0; other ids change nothing and return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner so both bindings follow one lifecycle.
    this.searchLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No expressions use the flags read above, so the only work is the include's pending bindings.
    executeBindingsOn(searchLayoutBinding);
  }
}
