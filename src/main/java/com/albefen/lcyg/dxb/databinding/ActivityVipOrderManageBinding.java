/*
 * Holds typed references to the views of a list screen: a toolbar, a search field with its icon, a
 * swipe-to-refresh RecyclerView, two labels, a divider, a LinearLayout container and a
 * RelativeLayout. The subclass finds these views in the inflated layout and hands them to the
 * protected constructor, which stores each one in a final field.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipOrderManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final View dividerView;

  /**
   * firstLabel and secondLabel share the TextView type, so passing them in swapped order compiles
   * but binds the wrong view. Keep the subclass's argument order in step with this list.
   */
  protected ActivityVipOrderManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutContainer, EditText searchInput, ImageView searchIcon,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, RelativeLayout rootLayout,
      ByToolbar toolbar, TextView firstLabel, TextView secondLabel, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.dividerView = dividerView;
  }
}
