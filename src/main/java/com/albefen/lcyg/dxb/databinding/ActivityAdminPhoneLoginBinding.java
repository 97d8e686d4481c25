/*
 * Gives screen code direct, final references to each widget of the admin phone-and-code login
 * layout. A subclass finds the views in the inflated tree and passes them in through the protected
 * constructor, which stores each one exactly once. The references never change for the life of the
 * binding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;

public abstract class ActivityAdminPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CustomHintEditText phoneInput;

  @NonNull
  public final CustomHintEditText codeInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ByToolbar toolbar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final Button sendCodeButton;

  /**
   * A subclass must match this argument order exactly. phoneInput and codeInput share a type, so
   * swapping them would compile and bind each field to the other widget.
   */
  protected ActivityAdminPhoneLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, RelativeLayout container, Button loginButton,
      CustomHintEditText phoneInput, CustomHintEditText codeInput, TextView hintText,
      ScrollView scrollView, ByToolbar toolbar, Button submitButton, TextView forgotText,
      Button sendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.hintText = hintText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.forgotText = forgotText;
    this.sendCodeButton = sendCodeButton;
  }
}
