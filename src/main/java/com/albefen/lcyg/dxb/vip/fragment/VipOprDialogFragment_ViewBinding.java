/*
 * ButterKnife binder for VipOprDialogFragment. The constructor finds seven required views by id,
 * stores each in a field, and gives each a debouncing listener that forwards the click to
 * target.onViewClicked. unbind clears those listeners and references and may run only once,
 * because the second call sees a null target and throws. Field names are used as they stand and do
 * not follow the ids they hold.
 */
package com.albefen.lcyg.dxb.vip.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipOprDialogFragment_ViewBinding implements Unbinder {
  private VipOprDialogFragment target;

  private View editVipView;

  private View vipInfoView;

  private View dispenseVipCouponView;

  private View dispenseVipBalanceView;

  private View vipDayPayView;

  private View dispenseBalanceView;

  private View vipOrdersView;

  /**
   * Must run on the UI thread, as it looks up views and sets listeners.
   */
  @UiThread
  public VipOprDialogFragment_ViewBinding(final VipOprDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if view_vip_flcl is missing from the layout. The same holds for each of the seven ids
    // below, so the layout must contain all of them.
    view = Utils.findRequiredView(source, R.id.view_vip_flcl, "method 'onViewClicked'");
    editVipView = view;
    // The debouncing listener drops repeat clicks that arrive before the first has been handled,
    // before the fragment applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_vip_husf, "method 'onViewClicked'");
    vipInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_vip_settle, "method 'onViewClicked'");
    dispenseVipCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_vip_flch, "method 'onViewClicked'");
    dispenseVipBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_vip_zdls, "method 'onViewClicked'");
    vipDayPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_vip_more, "method 'onViewClicked'");
    dispenseBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Stored in vipOrdersView. The cancel view is bound like the others, so it also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_vip_cancel, "method 'onViewClicked'");
    vipOrdersView = view;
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
    // A null target means unbind already ran; a repeat call throws instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view's listener is removed before the field is cleared, so no view keeps a path back to
    // the fragment.
    editVipView.setOnClickListener(null);
    editVipView = null;
    vipInfoView.setOnClickListener(null);
    vipInfoView = null;
    dispenseVipCouponView.setOnClickListener(null);
    dispenseVipCouponView = null;
    dispenseVipBalanceView.setOnClickListener(null);
    dispenseVipBalanceView = null;
    vipDayPayView.setOnClickListener(null);
    vipDayPayView = null;
    dispenseBalanceView.setOnClickListener(null);
    dispenseBalanceView = null;
    vipOrdersView.setOnClickListener(null);
    vipOrdersView = null;
  }
}
