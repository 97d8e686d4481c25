/*
 * Holds typed references to the views of a summary list screen: a toolbar, a title, a
 * swipe-to-refresh RecyclerView, a RelativeLayout and an included search-with-filter layout that
 * is kept as its own binding. The protected constructor stores the views the subclass found and
 * registers the included binding as contained in this one.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipPaySummaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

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

  protected ActivityVipPaySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView,
      CommonSearchWithFilterLayoutBinding searchLayout, ByToolbar toolbar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    // This registration comes after the field is set. From then on, rebind requests from the
    // search layout go through this binding.
    setContainedBinding(this.searchLayout);
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
  }
}
