/*
 * Holds typed references to the views of a screen with an app bar, a content container, two lists,
 * an action button, a toolbar and a title text. A subclass resolves the views and hands them to
 * the constructor, which keeps each in a final field.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySzBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final TextView titleText;

  protected ActivitySzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout contentLayout, RecyclerView listView,
      Button actionButton, RecyclerView secondList, ByToolbar toolbar, TextView titleText) {
    // The parent receives the root view and the observed-field count before the seven view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.actionButton = actionButton;
    this.secondList = secondList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
