/*
 * Binds the supply document detail layout, which has no variables of its own and one included
 * loading-or-error layout. The constructor resolves eight views into an array, passes them to the
 * parent and calls invalidateAll, which marks this binding and the included one dirty and
 * schedules a pass. A field change reported by the included binding sets bit 0, and
 * executeBindings clears the flags and runs the included binding's pending work.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.R;

public class ActivitySupplyDocNetDetailBindingImpl extends ActivitySupplyDocNetDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: included layout changed, bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  static {
    // Slot 0, the root, includes one layout whose binding fills slot 1 of the eight-slot array
    // that mapBindings builds.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_loading_or_error"},
        new int[] {1},
        new int[] {com.albefen.lcyg.dxb.R.layout.layout_loading_or_error});
    // Views found by resource id go to slots 2 to 7, and the constructor reads the parent's fields
    // from these slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.fab_button, 4);
    sViewsWithIds.put(R.id.back_button, 5);
    sViewsWithIds.put(R.id.action_button, 6);
    sViewsWithIds.put(R.id.iv_sort, 7);
  }

  public ActivitySupplyDocNetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySupplyDocNetDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the included binding, which onFieldChange watches as local
    // field id 0.
    super(bindingComponent, root, 1
        , (Button) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (LayoutLoadingOrErrorBinding) bindings[1]
        , (Button) bindings[7]
        , (RecyclerView) bindings[3]
        , (Button) bindings[6]
        , (ByToolbar) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root's tag so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning bit 1 replaces any earlier bits, and the included binding is invalidated too
        // so both rebind in the next pass.
        mDirtyFlags = 0x2L;
    }
    loadingOrErrorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (loadingOrErrorLayout.hasPendingBindings()) {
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
        return onLoadingLayoutFieldChanged((LayoutLoadingOrErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingLayoutFieldChanged(LayoutLoadingOrErrorBinding LoadingLayout, int fieldId) {
    // Only field id 0 counts as a change; any other id leaves the flags as they are and returns
    // false.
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
    // The included binding gets the same lifecycle owner so both bindings follow one lifecycle.
    this.loadingOrErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With no expressions here, the flags read above are not used, and the only work is to run the
    // included binding's pending bindings.
    executeBindingsOn(loadingOrErrorLayout);
  }
}
