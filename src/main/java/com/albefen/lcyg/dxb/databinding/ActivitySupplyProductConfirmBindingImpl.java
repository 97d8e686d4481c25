/*
 * Binds the supply product confirm layout, which declares no variables and no includes, so its
 * work is resolving views once. The public constructor lets mapBindings fill a 17-slot array,
 * slots 0 and 1 from layout tags and slots 2 to 16 by resource id, and the private one passes
 * slots 1 to 16 to the parent. invalidateAll sets one dirty bit and schedules a pass, and
 * executeBindings only clears that bit, so hasPendingBindings turns false after the first pass.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;

public class ActivitySupplyProductConfirmBindingImpl extends ActivitySupplyProductConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    // No layout is included, so mapBindings creates no child bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.product_layout, 3);
    sViewsWithIds.put(R.id.product_text, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.mode_layout, 6);
    sViewsWithIds.put(R.id.supply_mode_text, 7);
    sViewsWithIds.put(R.id.hint_text, 8);
    sViewsWithIds.put(R.id.layout, 9);
    sViewsWithIds.put(R.id.count_label, 10);
    sViewsWithIds.put(R.id.supply_count_input, 11);
    sViewsWithIds.put(R.id.supply_weight_layout, 12);
    sViewsWithIds.put(R.id.supply_total_price, 13);
    sViewsWithIds.put(R.id.supply_weight_input, 14);
    sViewsWithIds.put(R.id.supply_count_price, 15);
    sViewsWithIds.put(R.id.remark_input, 16);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the same lock that invalidateAll uses, and nothing depends
    // on them afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  public ActivitySupplyProductConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 17 is one more than the highest slot, 16, in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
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

  private ActivitySupplyProductConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (CustomHintEditText) bindings[11]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[3]
        , (ImageButton) bindings[8]
        , (EditText) bindings[16]
        , (CustomHintEditText) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (ByToolbar) bindings[2]
        , (CustomHintEditText) bindings[14]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[13]
        );
    // Slot 1 comes from a layout tag rather than an id, and that tag is cleared now that the view
    // is placed.
    this.frameLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
