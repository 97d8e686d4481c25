/*
 * Connects MlDialogFragment's four price-type buttons to its click handler. The constructor finds
 * each button in the source view and gives it its own listener object built with this binding and
 * the fragment. unbind detaches them once and clears every reference. Here the listener numbers
 * match the button numbers.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class MlDialogFragment_ViewBinding implements Unbinder {
  private MlDialogFragment target;

  private View buttonMl1;

  private View buttonMl2;

  private View buttonMl3;

  private View buttonMl4;

  @UiThread
  public MlDialogFragment_ViewBinding(final MlDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the message names onViewClicked as the method the
    // view is bound for.
    view = Utils.findRequiredView(source, R.id.button_ml1, "method 'onViewClicked'");
    buttonMl1 = view;
    view.setOnClickListener(new MlClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.button_ml2, "method 'onViewClicked'");
    buttonMl2 = view;
    view.setOnClickListener(new MlClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.button_ml3, "method 'onViewClicked'");
    buttonMl3 = view;
    view.setOnClickListener(new MlClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.button_ml4, "method 'onViewClicked'");
    buttonMl4 = view;
    view.setOnClickListener(new MlClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MlDialogFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the click listeners drops their references to the fragment so it is no longer held
    // through these views.
    buttonMl1.setOnClickListener(null);
    buttonMl1 = null;
    buttonMl2.setOnClickListener(null);
    buttonMl2 = null;
    buttonMl3.setOnClickListener(null);
    buttonMl3 = null;
    buttonMl4.setOnClickListener(null);
    buttonMl4 = null;
  }
}
