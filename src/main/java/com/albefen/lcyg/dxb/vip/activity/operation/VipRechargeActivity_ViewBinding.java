/*
 * Attaches VipRechargeActivity's handlers to its views. The save button goes to onClick, all four
 * pay mode buttons go to onViewClicked, and text changes in amount_input go to afterTextChanged.
 * Click handlers are wrapped in butterknife's DebouncingOnClickListener, which drops rapid repeat
 * clicks. unbind detaches every listener, drops the view references and may be called only once.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipRechargeActivity_ViewBinding implements Unbinder {
  private VipRechargeActivity target;

  private View saveButtonView;

  private View payMode1View;

  private View payMode2View;

  private View payMode3View;

  private View payMode4View;

  /**
   * Kept so that unbind can remove this exact watcher instance from the amount field.
   */
  private TextWatcher amountInputTextWatcher;

  private View amountInputView;

  @UiThread
  public VipRechargeActivity_ViewBinding(final VipRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the view; the text names the target method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.saveButton, "method 'onClick'");
    saveButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four pay mode buttons share one handler, which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.payMode1, "method 'onViewClicked'");
    payMode1View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payMode2, "method 'onViewClicked'");
    payMode2View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payMode3, "method 'onViewClicked'");
    payMode3View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payMode4, "method 'onViewClicked'");
    payMode4View = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.amount_input, "method 'afterTextChanged'");
    amountInputView = view;
    // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED binding; the other two
    // callbacks do nothing.
    amountInputTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(amountInputTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    payMode1View.setOnClickListener(null);
    payMode1View = null;
    payMode2View.setOnClickListener(null);
    payMode2View = null;
    payMode3View.setOnClickListener(null);
    payMode3View = null;
    payMode4View.setOnClickListener(null);
    payMode4View = null;
    ((TextView) amountInputView).removeTextChangedListener(amountInputTextWatcher);
    amountInputTextWatcher = null;
    amountInputView = null;
  }
}
