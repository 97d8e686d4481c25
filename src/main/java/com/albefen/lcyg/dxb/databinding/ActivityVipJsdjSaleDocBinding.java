/*
 * Holds typed references to the views of a list screen: a toolbar, a title, a swipe-to-refresh
 * RecyclerView, a button and a RelativeLayout. It also holds an included search-with-filter
 * layout, which the protected constructor receives as its own CommonSearchWithFilterLayoutBinding
 * rather than as a plain view.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipJsdjSaleDocBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonSearchWithFilterLayoutBinding searchLayout;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final TextView titleTextView;

  protected ActivityVipJsdjSaleDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Button actionButton, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, CommonSearchWithFilterLayoutBinding searchLayout,
      ByToolbar toolbar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    // Registers the included search binding as contained in this one, so rebind requests from the
    // search layout are routed through this binding. It must follow the assignment because it is
    // given the field.
    setContainedBinding(this.searchLayout);
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
  }
}
