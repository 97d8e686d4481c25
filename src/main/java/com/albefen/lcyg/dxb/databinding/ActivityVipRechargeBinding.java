package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

/**
 * View references for the recharge screen. The four pay-mode buttons in optionGroup are bound
 * by the activity's ButterKnife binding (payMode1 to payMode4).
 */
public abstract class ActivityVipRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView firstHintTextView;

  @NonNull
  public final TextView secondHintTextView;

  @NonNull
  public final ByToolbar toolbar;

  /**
   * Several TextView arguments sit next to each other. The subclass must pass them in exactly
   * this order, because a swap compiles but binds the wrong view.
   */
  protected ActivityVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, TextView titleTextView, EditText amountInput,
      TextView labelTextView, RadioGroup optionGroup, TextView firstHintTextView,
      TextView secondHintTextView, ByToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.titleTextView = titleTextView;
    this.amountInput = amountInput;
    this.labelTextView = labelTextView;
    this.optionGroup = optionGroup;
    this.firstHintTextView = firstHintTextView;
    this.secondHintTextView = secondHintTextView;
    this.toolbar = toolbar;
  }
}
