/*
 * Holds typed references to the views of a supply revise confirm screen, a container, an item
 * list, a confirm button, a toolbar and a total text, each stored once by the constructor in a
 * final field.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySupplyReviseConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final TextView totalText;

  protected ActivitySupplyReviseConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, RecyclerView itemList,
      Button confirmButton, ByToolbar toolbar, TextView totalText) {
    // The parent is set up with the root view and the observed-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.totalText = totalText;
  }
}
