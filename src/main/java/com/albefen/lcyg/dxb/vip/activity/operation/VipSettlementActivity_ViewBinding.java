/*
 * Binds VipSettlementActivity's views to its handlers. The remark label and the four payment
 * buttons get debounced click listeners that call onClick and onRadioViewClicked. The amount and
 * discount edits get text watchers that forward afterTextChanged to the matching activity method.
 * Views are kept in fields so unbind can detach every listener and drop every reference; calling
 * unbind a second time throws.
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

public class VipSettlementActivity_ViewBinding implements Unbinder {
  private VipSettlementActivity target;

  /**
   * Holds the remark_text view.
   */
  private View vipSettlementView;

  private View cashRadioView;

  private View wechatRadioView;

  private View aliRadioView;

  private View ylkRadioView;

  /**
   * Holds the amount_edit view, whose watcher calls afterTextChanged.
   */
  private View disCountEditView;

  private TextWatcher disCountEditTextWatcher;

  /**
   * Holds the name_edit view, whose watcher calls afterTextChanged2.
   */
  private View discountMoneyView;

  private TextWatcher discountMoneyTextWatcher;

  @UiThread
  public VipSettlementActivity_ViewBinding(VipSettlementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, and the text names the
    // handler that needed it.
    view = Utils.findRequiredView(source, R.id.remark_text, "method 'onClick'");
    vipSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cashRadioView, "method 'onRadioViewClicked'");
    cashRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatRadioView, "method 'onRadioViewClicked'");
    wechatRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliRadioView, "method 'onRadioViewClicked'");
    aliRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ylkRadioView, "method 'onRadioViewClicked'");
    ylkRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioViewClicked(v);
      }
    });
    // Only the after-change step is forwarded, so the activity sees the final Editable and can
    // rewrite it in place.
    view = Utils.findRequiredView(source, R.id.amount_edit, "method 'afterTextChanged'");
    disCountEditView = view;
    disCountEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(disCountEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_edit, "method 'afterTextChanged2'");
    discountMoneyView = view;
    discountMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged2(s);
      }
    };
    ((TextView) view).addTextChangedListener(discountMoneyTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipSettlementActivity target = this.target;
    // target doubles as the bound flag: it is nulled here, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    vipSettlementView.setOnClickListener(null);
    vipSettlementView = null;
    cashRadioView.setOnClickListener(null);
    cashRadioView = null;
    wechatRadioView.setOnClickListener(null);
    wechatRadioView = null;
    aliRadioView.setOnClickListener(null);
    aliRadioView = null;
    ylkRadioView.setOnClickListener(null);
    ylkRadioView = null;
    ((TextView) disCountEditView).removeTextChangedListener(disCountEditTextWatcher);
    // The watcher objects are kept so the same instances can be removed; a new watcher would not
    // match the one that was added.
    disCountEditTextWatcher = null;
    disCountEditView = null;
    ((TextView) discountMoneyView).removeTextChangedListener(discountMoneyTextWatcher);
    discountMoneyTextWatcher = null;
    discountMoneyView = null;
  }
}
