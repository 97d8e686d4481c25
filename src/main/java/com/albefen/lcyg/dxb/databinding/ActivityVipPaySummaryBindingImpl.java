/*
 * Fills ActivityVipPaySummaryBinding from a layout that includes common_search_with_filter_layout.
 * mapBindings builds a 7-slot array: slot 0 is the root, slot 1 is the included binding, and slots
 * 2 to 6 are the ids listed in sViewsWithIds. Pending state is a bit mask, with bit 0x1 for a
 * change reported by the search binding and bit 0x2 for a full invalidation. Each rebind step is
 * forwarded to searchLayout so both bindings stay in step.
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
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivityVipPaySummaryBindingImpl extends ActivityVipPaySummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"common_search_with_filter_layout"}, new int[] {1}, new int[] {R.layout.common_search_with_filter_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.fab_button, 5);
    sViewsWithIds.put(R.id.toolbar_title_bar, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout22;

  private long pendingFlags = -1L;

  public ActivityVipPaySummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityVipPaySummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[5], the view with R.id.fab_button, becomes rootLayout, and bindings[6], the view
    // with R.id.toolbar_title_bar, becomes titleTextView. Any change to sViewsWithIds needs a
    // matching change to these indexes.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[5], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4], (CommonSearchWithFilterLayoutBinding) bindings[1], (ByToolbar) bindings[2], (TextView) bindings[6]
        );
    this.rootLayout22 = (RelativeLayout) bindings[0];
    this.rootLayout22.setTag(null);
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
    // Runs the included layout's pending bindings after this binding's mask is cleared.
    executeBindingsOn(searchLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the included layout is dirty, even if this binding's mask is
    // 0.
    if (searchLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 2 rather than OR-ing it in, so any 0x1 bit already set is dropped, since a full
      // rebind covers that change anyway.
      pendingFlags = 2;
    }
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
      // rebind. Other field ids return false.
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
    // Passes the same lifecycle owner to the search binding, so its observers follow this screen's
    // lifecycle.
    searchLayout.setLifecycleOwner(lifecycleOwner);
  }
}
