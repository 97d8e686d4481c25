/*
 * Holds typed references to the views of a detail list screen: a toolbar, a title TextView, a
 * RecyclerView and a RelativeLayout. The subclass finds these views in the inflated layout and
 * passes them to the protected constructor, which stores them in final fields.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipPaySummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final TextView titleTextView;

  protected ActivityVipPaySummaryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, RecyclerView recyclerView, ByToolbar toolbar,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleTextView = titleTextView;
  }
}
