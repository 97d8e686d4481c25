/*
 * Holds typed references to the views of one screen so callers reach each view without looking it
 * up. A concrete subclass finds the views in an inflated layout and passes them to the protected
 * constructor, which stores each in a final field. The base ViewDataBinding keeps the root view
 * and the binding component. The set is a container, two switches, a toolbar, seven
 * CustomHintEditText inputs, one plain EditText, two labels and a CustomHintTextView.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;
import com.albefen.lcyg.dxb.core.ui.CustomHintTextView;

public abstract class ActivityVipInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final CustomHintEditText firstInput;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final CustomHintEditText secondInput;

  @NonNull
  public final EditText plainInput;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final CustomHintEditText thirdInput;

  @NonNull
  public final CustomHintEditText fourthInput;

  @NonNull
  public final CustomHintEditText fifthInput;

  @NonNull
  public final CustomHintTextView hintTextView;

  @NonNull
  public final CustomHintEditText sixthInput;

  @NonNull
  public final CustomHintEditText seventhInput;

  /**
   * Many arguments share a type, such as the seven CustomHintEditText inputs and the two TextView
   * labels, so the subclass must pass them in exactly this order. A swap still compiles but binds
   * the wrong view to the field, and nothing fails until that view is used.
   */
  protected ActivityVipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContainer, SwitchCompat firstSwitch, SwitchCompat secondSwitch,
      ByToolbar toolbar, CustomHintEditText firstInput, TextView firstLabel,
      CustomHintEditText secondInput, EditText plainInput, TextView secondLabel,
      CustomHintEditText thirdInput, CustomHintEditText fourthInput, CustomHintEditText fifthInput,
      CustomHintTextView hintTextView, CustomHintEditText sixthInput,
      CustomHintEditText seventhInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.toolbar = toolbar;
    this.firstInput = firstInput;
    this.firstLabel = firstLabel;
    this.secondInput = secondInput;
    this.plainInput = plainInput;
    this.secondLabel = secondLabel;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.hintTextView = hintTextView;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
  }
}
