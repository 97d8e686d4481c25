/*
 * Binds four views of the sale-return screen to the activity's single onClick handler and releases
 * them again. The constructor looks up each required view in the given source view, keeps a
 * reference to it, and installs a debouncing click listener that forwards the clicked view to
 * target.onClick. unbind must be called at most once, after construction; it detaches every
 * listener and drops all view and target references.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class SaleReturnActivity_ViewBinding implements Unbinder {
  private SaleReturnActivity target;

  private View view2131297219;

  private View view2131297157;

  private View view2131296481;

  private View view2131296427;

  @UiThread
  public SaleReturnActivity_ViewBinding(final SaleReturnActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout. The last string names the
    // bound method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_select_tv, "method 'onClick'");
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_reset_btn, "method 'onClick'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_button, "method 'onClick'");
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call finds target already null and throws, so a binding cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
