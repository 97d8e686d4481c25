/*
 * Connects OrderVipSelectedActivity's views to its handlers. The search button goes through
 * DelegatingClickListener to onClick. The search input reports focus changes to
 * onSearchEtFocusChanged and finished edits to onSearchEtTextChanged. Both views must exist in
 * source, or findRequiredView fails; unbind detaches each listener and drops the references.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class OrderVipSelectedActivity_ViewBinding implements Unbinder {
  private OrderVipSelectedActivity target;

  private View clearImgView;

  private View searchInputView;

  private TextWatcher searchInputTextWatcher;

  @UiThread
  public OrderVipSelectedActivity_ViewBinding(final OrderVipSelectedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    clearImgView = view;
    view.setOnClickListener(new DelegatingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_input, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
    searchInputView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onSearchEtFocusChanged(hasFocus);
      }
    });
    // Only afterTextChanged is forwarded; the other two callbacks are left empty.
    searchInputTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        target.onSearchEtTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(searchInputTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clearImgView.setOnClickListener(null);
    clearImgView = null;
    searchInputView.setOnFocusChangeListener(null);
    ((TextView) searchInputView).removeTextChangedListener(searchInputTextWatcher);
    searchInputTextWatcher = null;
    searchInputView = null;
  }
}
