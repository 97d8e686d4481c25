/*
 * Connects the bill screen's views to its handlers: a debounced click on submit_btn, plus focus
 * changes and finished text edits on search_edit. The constructor looks up each view and attaches
 * a listener, and unbind detaches the same listeners and clears the references, in that order.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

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

public class VipTodayBillActivity_ViewBinding implements Unbinder {
  private VipTodayBillActivity target;

  private View viewSearchIv;

  private View viewSearchEdit;

  private TextWatcher viewSearchEditTextWatcher;

  @UiThread
  public VipTodayBillActivity_ViewBinding(VipTodayBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the string names the bound method
    // for that message.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    // viewSearchIv holds the submit_btn view, and this is the reference unbind uses to clear its
    // listener.
    viewSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
    viewSearchEdit = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onSearchEtFocusChanged(p1);
      }
    });
    // Only afterTextChanged forwards to the activity, so the search handler sees the finished text
    // of each edit.
    viewSearchEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchEtTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewSearchEditTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSearchIv.setOnClickListener(null);
    viewSearchIv = null;
    viewSearchEdit.setOnFocusChangeListener(null);
    ((TextView) viewSearchEdit).removeTextChangedListener(viewSearchEditTextWatcher);
    viewSearchEditTextWatcher = null;
    viewSearchEdit = null;
  }
}
