/*
 * Wires the supplier fragment's views to its handlers: actionButton clicks go through a debouncing
 * listener to onViewClicked, and search_edit focus changes and after-text changes go to
 * onSearchEtFocusChanged and onSearchEtTextChanged. unbind clears these listeners and the stored
 * views, and a second call throws because target is already null.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplierFragment_ViewBinding implements Unbinder {
  private SupplierFragment target;

  private View actionButtonView;

  private View searchEditView;

  private TextWatcher searchEditTextWatcher;

  @UiThread
  public SupplierFragment_ViewBinding(final SupplierFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.actionButton, "method 'onViewClicked'");
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The same view gets both a focus listener and a text watcher, and the watcher is kept so
    // unbind can remove that exact instance.
    View view2;
    view2 = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
    searchEditView = view2;
    view2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onSearchEtFocusChanged(p1);
      }
    });
    searchEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchEtTextChanged(p0);
      }
    };
    ((TextView) view2).addTextChangedListener(searchEditTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is detached before its view reference is dropped, since the view may outlive
    // this binding.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    searchEditView.setOnFocusChangeListener(null);
    ((TextView) searchEditView).removeTextChangedListener(searchEditTextWatcher);
    searchEditTextWatcher = null;
    searchEditView = null;
  }
}
