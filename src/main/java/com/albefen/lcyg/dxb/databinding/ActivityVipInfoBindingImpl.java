/*
 * Binds one inflated layout to the fields of ActivityVipInfoBinding. The public constructor calls
 * mapBindings to walk the root view and fill a 16-slot array. Slot 0 is the root, and slots 1 to
 * 15 hold the views whose ids sViewsWithIds lists. The private constructor then casts each slot to
 * the type of its field. The layout has no variables or observed fields, so the binding cycle only
 * sets and clears one pending flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;
import com.albefen.lcyg.dxb.core.ui.CustomHintTextView;

public class ActivityVipInfoBindingImpl extends ActivityVipInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example R.id.layout maps to 10, so
   * bindings[10] becomes layoutContainer, and R.id.vip_first_input maps to 14, which becomes
   * firstInput.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.first_switch, 2);
    sViewsWithIds.put(R.id.vip_second_input, 3);
    sViewsWithIds.put(R.id.fourth_input, 4);
    sViewsWithIds.put(R.id.fifth_input, 5);
    sViewsWithIds.put(R.id.second_switch, 6);
    sViewsWithIds.put(R.id.third_input, 7);
    sViewsWithIds.put(R.id.vip_second_label, 8);
    sViewsWithIds.put(R.id.vip_first_label, 9);
    sViewsWithIds.put(R.id.layout, 10);
    sViewsWithIds.put(R.id.seventh_input, 11);
    sViewsWithIds.put(R.id.hint_text_view, 12);
    sViewsWithIds.put(R.id.sixth_input, 13);
    sViewsWithIds.put(R.id.vip_first_input, 14);
    sViewsWithIds.put(R.id.plain_input, 15);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending from the moment it is built. The
   * constructor's invalidateAll then replaces it with 1.
   */
  private long pendingFlags = -1L;

  public ActivityVipInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityVipInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[10], (SwitchCompat) bindings[2], (SwitchCompat) bindings[6], (ByToolbar) bindings[1], (CustomHintEditText) bindings[14], (TextView) bindings[9], (CustomHintEditText) bindings[3], (EditText) bindings[15], (TextView) bindings[8], (CustomHintEditText) bindings[7], (CustomHintEditText) bindings[4], (CustomHintEditText) bindings[5], (CustomHintTextView) bindings[12], (CustomHintEditText) bindings[13], (CustomHintEditText) bindings[11]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Drops the tag that was on the root layout. setRootTag then stores this binding on the root
    // view so the binding can later be retrieved from that view.
    this.rootLayout.setTag(null);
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

  /**
   * Accepts any variable id and returns true without keeping the value, since the class has no
   * field to store it in.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
