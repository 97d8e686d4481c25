/*
 * Holds typed references to the views of a batch summary screen. These include two lists, a
 * pull-to-refresh container and an included search-with-filter layout that brings its own binding.
 * A subclass supplies every view through the protected constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityBatchSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * This field is a binding object, not a View; the included layout's widgets are reached through
   * it.
   */
  @NonNull
  public final CommonSearchWithFilterLayoutBinding searchLayout;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final TextView emptyText;

  protected ActivityBatchSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout container, SwipeRefreshLayout refreshLayout,
      RecyclerView listView, CommonSearchWithFilterLayoutBinding searchLayout,
      RecyclerView summaryList, ByToolbar toolbar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.searchLayout = searchLayout;
    // Registers the included binding as a child of this one, so it is rebound as part of this
    // binding's passes.
    setContainedBinding(this.searchLayout);
    this.summaryList = summaryList;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }
}
