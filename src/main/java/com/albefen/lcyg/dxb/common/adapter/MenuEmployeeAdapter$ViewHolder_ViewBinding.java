/*
 * Finds the text_user_name TextView and the view_separator_user view in an employee row and stores
 * them on a MenuEmployeeAdapter.ViewHolder. unbind clears both fields and drops the holder
 * reference.
 */
package com.albefen.lcyg.dxb.common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class MenuEmployeeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuEmployeeAdapter.ViewHolder holder;

  @UiThread
  public MenuEmployeeAdapter$ViewHolder_ViewBinding(MenuEmployeeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Required lookups throw when the id is absent from the row's layout, so the layout must
    // contain both views.
    holder.userName = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'userName'", TextView.class);
    holder.view = Utils.findRequiredView(source, R.id.view_separator_user, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuEmployeeAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the holder reference was cleared by the first.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.userName = null;
    holder.view = null;
  }
}
