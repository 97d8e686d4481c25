/*
 * Binds the confirm screen's submit button and its toolbar title bar to onViewClicked. Each
 * required view is found in the source view, kept in a field and given a debouncing listener that
 * passes the clicked view on, so one handler can branch on view id. unbind may run once and clears
 * both listeners.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class SaleReturnConfirmActivity_ViewBinding implements Unbinder {
  private SaleReturnConfirmActivity target;

  private View view2131297219;

  private View view2131297331;

  @UiThread
  public SaleReturnConfirmActivity_ViewBinding(final SaleReturnConfirmActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title_bar, "method 'onViewClicked'");
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
  }
}
