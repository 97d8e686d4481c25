/*
 * Holds typed references to the views of a document list screen: a container, a swipe-refresh
 * layout, a list, a toolbar, an empty-state text and the binding of an included search-with-filter
 * layout. The constructor keeps each in a final field.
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

public abstract class ActivitySzDocNetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView docList;

  @NonNull
  public final CommonSearchWithFilterLayoutBinding searchLayoutBinding;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final TextView emptyText;

  protected ActivitySzDocNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, SwipeRefreshLayout refreshLayout, RecyclerView docList,
      CommonSearchWithFilterLayoutBinding searchLayoutBinding, ByToolbar toolbar,
      TextView emptyText) {
    // The parent is set up first with the root view and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.refreshLayout = refreshLayout;
    this.docList = docList;
    this.searchLayoutBinding = searchLayoutBinding;
    // Registers the included search binding as a child, so a rebind it requests is routed through
    // this binding.
    setContainedBinding(this.searchLayoutBinding);
    this.toolbar = toolbar;
    this.emptyText = emptyText;
  }
}
