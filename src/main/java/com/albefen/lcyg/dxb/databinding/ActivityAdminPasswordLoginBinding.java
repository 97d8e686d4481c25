/*
 * Holds typed references to the views of the admin password login screen, so screen code can reach
 * each widget as a field instead of looking it up by id. A subclass finds the views in the
 * inflated tree and passes them up through the protected constructor. The constructor stores each
 * view once, and the fields are final, so the set of views never changes for the life of the
 * binding.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.core.ui.CustomHintEditText;

public abstract class ActivityAdminPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CustomHintEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final CustomHintEditText accountInput;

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

  /**
   * The views arrive in a fixed order, and a subclass must match it argument by argument. Swapping
   * two views of the same type, such as passwordInput and accountInput, would still compile but
   * wire each field to the other widget.
   */
  protected ActivityAdminPasswordLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layout, ImageButton backButton, TextView titleText,
      ImageView logoImage, RelativeLayout container, Button loginButton,
      CustomHintEditText passwordInput, TextInputLayout passwordLayout,
      CustomHintEditText accountInput, TextView hintText, ScrollView scrollView, ByToolbar toolbar,
      Button submitButton, TextView forgotText) {
    // The local field count tells the base class how many observable fields to track; zero means
    // none are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.backButton = backButton;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.container = container;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.accountInput = accountInput;
    this.hintText = hintText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.forgotText = forgotText;
  }
}
