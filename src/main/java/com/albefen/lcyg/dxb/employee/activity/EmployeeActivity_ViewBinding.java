/*
 * Connects the employee screen's clear button and search field to EmployeeActivity's annotated
 * handlers, and detaches them on unbind. The constructor looks up both views, which must exist,
 * and installs a click listener, a focus listener and a text watcher; the views are kept so that
 * unbind can remove exactly those listeners.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class EmployeeActivity_ViewBinding implements Unbinder {
  private EmployeeActivity activity;

  private View viewClickedListener;

  private View searchFocusListener;

  private TextWatcher searchTextWatcher;

  @UiThread
  public EmployeeActivity_ViewBinding(EmployeeActivity activity, View source) {
    this.activity = activity;
    View view;
    // The description string is used in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    viewClickedListener = view;
    view.setOnClickListener(new OnViewClickedListener(this, activity));
    view = Utils.findRequiredView(source, R.id.search_input, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
    searchFocusListener = view;
    view.setOnFocusChangeListener(new SearchFocusChangeListener(this, activity));
    searchTextWatcher = new SearchTextWatcher(this, activity);
    ((TextView) view).addTextChangedListener(searchTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call fails fast, because the first one clears activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    viewClickedListener.setOnClickListener(null);
    viewClickedListener = null;
    searchFocusListener.setOnFocusChangeListener(null);
    ((TextView) searchFocusListener).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchFocusListener = null;
  }
}
