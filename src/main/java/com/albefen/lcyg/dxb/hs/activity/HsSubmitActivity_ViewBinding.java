/*
 * Attaches click listeners to the submit button and the method selector of HsSubmitActivity's
 * layout, and detaches them in unbind.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

/**
 * Routes taps on btn_submit and category_print to onViewClicked. Both taps go through
 * debouncing listeners.
 */
public class HsSubmitActivity_ViewBinding implements Unbinder {
  private HsSubmitActivity target;

  private View viewDateTitleText;

  private View viewCategoryPrint;

  @UiThread
  public HsSubmitActivity_ViewBinding(final HsSubmitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    // Holds the btn_submit view so unbind can clear its listener.
    viewDateTitleText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_print, "method 'onViewClicked'");
    viewCategoryPrint = view;
    // The selector uses the separate ViewClickListener class, given this binding and the target,
    // while submit uses an inline listener.
    view.setOnClickListener(new ViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDateTitleText.setOnClickListener(null);
    viewDateTitleText = null;
    viewCategoryPrint.setOnClickListener(null);
    viewCategoryPrint = null;
  }
}
