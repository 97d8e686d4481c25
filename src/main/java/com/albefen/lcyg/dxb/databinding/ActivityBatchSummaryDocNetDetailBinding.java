/*
 * Holds final references to the views of a batch summary detail screen. These are a title text
 * above a pull-to-refresh list, a toolbar and an empty-state text. A subclass looks the views up
 * and passes them to the protected constructor, which stores each one once.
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

public abstract class ActivityBatchSummaryDocNetDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final TextView emptyText;

  /**
   * titleText and emptyText share the TextView type, so their order must match the subclass call
   * exactly.
   */
  protected ActivityBatchSummaryDocNetDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextView titleText,
      SwipeRefreshLayout refreshLayout, RecyclerView listView, ByToolbar toolbar,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }
}
