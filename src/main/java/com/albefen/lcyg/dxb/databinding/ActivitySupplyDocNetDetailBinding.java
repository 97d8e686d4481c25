/*
 * Holds typed references to the views of a supply document detail screen: three buttons, a
 * document list, a toolbar, a content container and the binding of an included loading-or-error
 * layout. A subclass finds the views and hands them to the constructor, which keeps each one in a
 * final field so callers reach them without lookups.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySupplyDocNetDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button rejectButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutLoadingOrErrorBinding loadingOrErrorLayout;

  @NonNull
  public final Button printButton;

  @NonNull
  public final RecyclerView docList;

  @NonNull
  public final Button reviseButton;

  @NonNull
  public final ByToolbar toolbar;

  protected ActivitySupplyDocNetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button rejectButton, ConstraintLayout contentLayout,
      LayoutLoadingOrErrorBinding loadingOrErrorLayout, Button printButton, RecyclerView docList,
      Button reviseButton, ByToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rejectButton = rejectButton;
    this.contentLayout = contentLayout;
    this.loadingOrErrorLayout = loadingOrErrorLayout;
    // Registers the included binding as a child of this one, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.loadingOrErrorLayout);
    this.printButton = printButton;
    this.docList = docList;
    this.reviseButton = reviseButton;
    this.toolbar = toolbar;
  }
}
