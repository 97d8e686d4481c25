/*
 * ButterKnife binder for VipMoreFunctionDialogFragment. The constructor finds four required views
 * in the source by id, keeps each one in a field, and attaches a debouncing listener that forwards
 * the click to target.onViewClicked. unbind removes those listeners and drops all references. It
 * may run only once, because a second call finds target null and throws.
 */
package com.albefen.lcyg.dxb.vip.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipMoreFunctionDialogFragment_ViewBinding implements Unbinder {
  private VipMoreFunctionDialogFragment target;

  private View createOrderView;

  private View creditView;

  private View balanceClearView;
  private View rechargeView;

  /**
   * Must run on the UI thread, since it looks up views and sets listeners on them.
   */
  @UiThread
  public VipMoreFunctionDialogFragment_ViewBinding(final VipMoreFunctionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming onViewClicked in the
    // message, so a layout without one of these four ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.vip_more_his_doc, "method 'onViewClicked'");
    createOrderView = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled.
    // This happens before the fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_more_refund, "method 'onViewClicked'");
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_more_his_debt, "method 'onViewClicked'");
    balanceClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_more_recharge, "method 'onViewClicked'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks the bindings as already cleared; a second unbind fails instead of
    // dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener breaks the link from the view back to the fragment before the
    // reference is dropped.
    createOrderView.setOnClickListener(null);
    createOrderView = null;
    creditView.setOnClickListener(null);
    creditView = null;
    balanceClearView.setOnClickListener(null);
    balanceClearView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
