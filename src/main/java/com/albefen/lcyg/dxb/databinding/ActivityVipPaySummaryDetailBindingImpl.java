/*
 * Binds an inflated layout to ActivityVipPaySummaryDetailBinding. mapBindings fills a 5-slot
 * array, with slot 0 the root and slots 1 to 4 the views whose ids sViewsWithIds lists. The
 * private constructor casts each slot to the type of its field. There are no variables or observed
 * fields, so the only state is a pending flag that invalidateAll sets and executeBindings clears.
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
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivityVipPaySummaryDetailBindingImpl extends ActivityVipPaySummaryDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.fab_button, 3);
    sViewsWithIds.put(R.id.status_text, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout23;

  private long pendingFlags = -1L;

  public ActivityVipPaySummaryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityVipPaySummaryDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.fab_button maps to 3, so bindings[3] becomes rootLayout, and R.id.status_text maps to
    // 4, so bindings[4] becomes titleTextView.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (RecyclerView) bindings[2], (ByToolbar) bindings[1], (TextView) bindings[4]);
    this.rootLayout23 = (RelativeLayout) bindings[0];
    this.rootLayout23.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock that hasPendingBindings reads, so a concurrent check
    // sees either the old value or the cleared one. No view updates follow because the binding has
    // no expressions.
    synchronized (this) {
      long dirtyFlags = pendingFlags;
      pendingFlags = 0;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
