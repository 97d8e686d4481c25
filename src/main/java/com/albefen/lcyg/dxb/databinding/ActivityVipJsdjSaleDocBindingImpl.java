/*
 * Fills ActivityVipJsdjSaleDocBinding from an inflated layout that includes
 * common_search_with_filter_layout. mapBindings walks the root into an 8-slot array: slot 0 is the
 * root, slot 1 is the included layout's binding per sIncludes, and slots 2 to 7 are the views
 * listed in sViewsWithIds. Pending work is a bit mask, where bit 0x1 marks a change reported by
 * the search binding and bit 0x2 marks a full invalidation. invalidateAll, hasPendingBindings and
 * executeBindings each also reach into searchLayout, so the two bindings rebind together.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivityVipJsdjSaleDocBindingImpl extends ActivityVipJsdjSaleDocBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Declares that the root at index 0 includes common_search_with_filter_layout, with its
    // binding in slot 1. The constructor casts that slot to CommonSearchWithFilterLayoutBinding.
    sIncludes.setIncludes(0, new String[] {"common_search_with_filter_layout"}, new int[] {1}, new int[] {R.layout.common_search_with_filter_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.srl_refresh, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
    sViewsWithIds.put(R.id.fab_button, 5);
    sViewsWithIds.put(R.id.title_text_view, 6);
    sViewsWithIds.put(R.id.iv_sort, 7);
  }

  @NonNull
  private final RelativeLayout rootLayout20;

  private long pendingFlags = -1L;

  public ActivityVipJsdjSaleDocBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityVipJsdjSaleDocBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field id 0, which onFieldChange treats as the search
    // binding. Slot 5 becomes rootLayout and slot 7 becomes actionButton.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[5], (Button) bindings[7], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4], (CommonSearchWithFilterLayoutBinding) bindings[1]
        , (ByToolbar) bindings[2], (TextView) bindings[6]);
    this.rootLayout20 = (RelativeLayout) bindings[0];
    this.rootLayout20.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    // Runs the included layout's pending bindings after this binding's flags are cleared, so both
    // are up to date when the call returns.
    executeBindingsOn(searchLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the included layout is dirty, even if this binding's own mask
    // is 0.
    if (searchLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 2;
    }
    // Invalidates the included layout too, so a full rebind refreshes it. After this call the mask
    // is 2 and searchLayout reports pending bindings of its own.
    searchLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSearchBindingChanged((CommonSearchWithFilterLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onSearchBindingChanged(CommonSearchWithFilterLayoutBinding SearchBinding,
      int fieldId) {
    switch (fieldId) {
      // A change to the whole search binding (BR._all) sets bit 0x1 and returns true to request a
      // rebind. Any other field id returns false and leaves the mask unchanged.
      case BR._all: {
        synchronized (this) {
                  pendingFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the search binding the same lifecycle owner, so its observers follow this screen's
    // lifecycle.
    searchLayout.setLifecycleOwner(lifecycleOwner);
  }
}
