/*
 * Wires the search button and search field of VipOrderManageActivity to their listener objects and
 * detaches them again in unbind. Both views are looked up as required, so a layout missing either
 * id fails in the constructor.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipOrderManageActivity_ViewBinding implements Unbinder {
  private VipOrderManageActivity target;

  private View searchButton;

  private View searchInput;

  private TextWatcher searchInputTextWatcher;

  @UiThread
  public VipOrderManageActivity_ViewBinding(final VipOrderManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
    searchButton = view;
    view.setOnClickListener(new VipOrderClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
    searchInput = view;
    view.setOnFocusChangeListener(new VipOrderFocusListener(this,target));
    // This same instance is kept so that unbind can remove it from the field.
    searchInputTextWatcher = new PopupDismissListener(this,target);
    ((TextView) view).addTextChangedListener(searchInputTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOrderManageActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    searchButton.setOnClickListener(null);
    searchButton = null;
    searchInput.setOnFocusChangeListener(null);
    ((TextView) searchInput).removeTextChangedListener(searchInputTextWatcher);
    searchInputTextWatcher = null;
    searchInput = null;
  }
}
