/*
 * Holds typed references to the views of a supply revise screen: two relative-layout containers, a
 * product list, a submit button, three text views and a toolbar. A subclass resolves the views and
 * passes them to the constructor, which stores each in a final field for direct access.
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

public abstract class ActivitySupplyReviseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final TextView statusText;

  protected ActivitySupplyReviseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout headerLayout, RecyclerView productList,
      RelativeLayout footerLayout, Button submitButton, TextView titleText, TextView subtitleText,
      ByToolbar toolbar, TextView statusText) {
    // The parent records the root view and how many observable fields the subclass watches before
    // the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.productList = productList;
    this.footerLayout = footerLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.statusText = statusText;
  }
}
