/*
 * Connects the eleven row containers of SettingSystemActivity's layout to click listeners, and
 * removes those connections on unbind. The constructor finds each row in the source view, keeps it
 * in a field, and gives it its own listener object built with this binding and the target
 * activity. unbind clears the target, removes every listener and drops the view references. It
 * works only once, after construction.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SettingSystemActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to tell whether the bindings are
   * still active.
   */
  private SettingSystemActivity target;

  /**
   * Each view field is kept only so unbind can remove its listener. voiceView belongs to the
   * voice_enable_container row.
   */
  private View sendMsgAfterSaleView;
  private View sendMsgAfterJsView;
  private View sendMsgAfterSupplyBalanceView;
  private View sendMsgAfterSupplyJsView;
  private View allowFreePriceView;
  private View allowPreYhView;
  private View batchSortView;
  private View mlTypeView;
  private View voiceView;
  private View preYhTypeView;
  private View negativePromptView;

  @UiThread
  public SettingSystemActivity_ViewBinding(SettingSystemActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException when the id is not found under source,
    // and the quoted text names the bound method in that message. Each of the eleven ids must
    // therefore exist in the layout.
    view = Utils.findRequiredView(source, R.id.send_msg_after_sale_container,
        "method 'onViewClicked'");
    sendMsgAfterSaleView = view;
    // The listener class numbers do not follow row order; this first row gets
    // SystemClickListener6.
    view.setOnClickListener(new SystemClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.send_msg_after_js_container,
        "method 'onViewClicked'");
    sendMsgAfterJsView = view;
    view.setOnClickListener(new SystemClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.send_msg_after_supply_balance_container,
        "method 'onViewClicked'");
    sendMsgAfterSupplyBalanceView = view;
    view.setOnClickListener(new SystemClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.send_msg_after_supply_js_container,
        "method 'onViewClicked'");
    sendMsgAfterSupplyJsView = view;
    view.setOnClickListener(new SystemClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.allow_free_price_container, "method 'onViewClicked'");
    allowFreePriceView = view;
    view.setOnClickListener(new SystemClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.allow_pre_yh_container, "method 'onViewClicked'");
    allowPreYhView = view;
    view.setOnClickListener(new SystemClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.batch_sort_container, "method 'onViewClicked'");
    batchSortView = view;
    view.setOnClickListener(new SystemClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.ml_type_container, "method 'onViewClicked'");
    mlTypeView = view;
    view.setOnClickListener(new SystemClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.voice_enable_container, "method 'onViewClicked'");
    voiceView = view;
    view.setOnClickListener(new SystemClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.pre_yh_type_container, "method 'onViewClicked'");
    preYhTypeView = view;
    view.setOnClickListener(new SystemClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.negative_prompt_container, "method 'onViewClicked'");
    negativePromptView = view;
    view.setOnClickListener(new SystemClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here, before any view field, by then null, would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener, which was built with the target, is removed before its view reference is
    // dropped, so no view keeps one after unbinding.
    sendMsgAfterSaleView.setOnClickListener(null);
    sendMsgAfterSaleView = null;
    sendMsgAfterJsView.setOnClickListener(null);
    sendMsgAfterJsView = null;
    sendMsgAfterSupplyBalanceView.setOnClickListener(null);
    sendMsgAfterSupplyBalanceView = null;
    sendMsgAfterSupplyJsView.setOnClickListener(null);
    sendMsgAfterSupplyJsView = null;
    allowFreePriceView.setOnClickListener(null);
    allowFreePriceView = null;
    allowPreYhView.setOnClickListener(null);
    allowPreYhView = null;
    batchSortView.setOnClickListener(null);
    batchSortView = null;
    mlTypeView.setOnClickListener(null);
    mlTypeView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
    preYhTypeView.setOnClickListener(null);
    preYhTypeView = null;
    negativePromptView.setOnClickListener(null);
    negativePromptView = null;
  }
}
