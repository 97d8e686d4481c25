package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.DrawableCenterRadioButton;

/**
 * View references for the recharge screen. The four option buttons appear alongside their
 * RadioGroup, optionGroup.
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
  public final DrawableCenterRadioButton firstOptionButton;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final DrawableCenterRadioButton secondOptionButton;

  @NonNull
  public final DrawableCenterRadioButton thirdOptionButton;

  @NonNull
  public final DrawableCenterRadioButton fourthOptionButton;

  @NonNull
  public final TextView firstHintTextView;

  @NonNull
  public final TextView secondHintTextView;

  @NonNull
  public final ByToolbar toolbar;

  /**
   * Four DrawableCenterRadioButton arguments and several TextView arguments sit next to each
   * other. The subclass must pass them in exactly this order, because a swap compiles but binds
   * the wrong view.
   */
  protected ActivityVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, TextView titleTextView, EditText amountInput,
      TextView labelTextView, DrawableCenterRadioButton firstOptionButton, RadioGroup optionGroup,
      DrawableCenterRadioButton secondOptionButton, DrawableCenterRadioButton thirdOptionButton,
      DrawableCenterRadioButton fourthOptionButton, TextView firstHintTextView,
      TextView secondHintTextView, ByToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.titleTextView = titleTextView;
    this.amountInput = amountInput;
    this.labelTextView = labelTextView;
    this.firstOptionButton = firstOptionButton;
    this.optionGroup = optionGroup;
    this.secondOptionButton = secondOptionButton;
    this.thirdOptionButton = thirdOptionButton;
    this.fourthOptionButton = fourthOptionButton;
    this.firstHintTextView = firstHintTextView;
    this.secondHintTextView = secondHintTextView;
    this.toolbar = toolbar;
  }
}
