/*
 * Binds an inflated layout to ActivityVipOrderManageBinding. The public constructor has
 * mapBindings fill an 11-slot array, with slot 0 the root and slots 1 to 10 the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot to the type of its field. With no
 * variables and no observed fields, the only binding state is a single pending flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public class ActivityVipOrderManageBindingImpl extends ActivityVipOrderManageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.footer_layout, 2);
    sViewsWithIds.put(R.id.search_edit, 3);
    sViewsWithIds.put(R.id.searchBtn, 4);
    sViewsWithIds.put(R.id.divider_view, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.fab_button, 8);
    sViewsWithIds.put(R.id.status_text, 9);
    sViewsWithIds.put(R.id.title_text_view, 10);
  }

  @NonNull
  private final RelativeLayout rootLayout21;

  private long pendingFlags = -1L;

  public ActivityVipOrderManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityVipOrderManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observables are tracked, which is why onFieldChange
    // returns false for every input.
    super(bindingComponent, root, 0, (LinearLayout) bindings[8], (EditText) bindings[3], (ImageView) bindings[4], (SwipeRefreshLayout) bindings[6], (RecyclerView) bindings[7], (RelativeLayout) bindings[2], (ByToolbar) bindings[1], (TextView) bindings[9], (TextView) bindings[10], (View) bindings[5]);
    this.rootLayout21 = (RelativeLayout) bindings[0];
    this.rootLayout21.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = pendingFlags;
      pendingFlags = 0;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until the first executeBindings, because the constructor's
      // invalidateAll leaves the flag at 1.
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
