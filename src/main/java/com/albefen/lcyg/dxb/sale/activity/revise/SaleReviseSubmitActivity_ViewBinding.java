/*
 * Butter Knife style binding for SaleReviseSubmitActivity. The constructor looks up five required
 * views under source and attaches one check listener, three click listeners and one text watcher,
 * each built from this binding and the activity. It keeps every view so that unbind can detach
 * exactly what was attached. It must be built on the UI thread, and unbind may run only once.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albefen.lcyg.dxb.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SaleReviseSubmitActivity_ViewBinding implements Unbinder {
  private SaleReviseSubmitActivity activity;

  private View checkedView;

  private View firstView;

  private View secondView;

  private View thirdView;

  private View mlMoneyEdit;

  private TextWatcher mlMoneyWatcher;

  @UiThread
  public SaleReviseSubmitActivity_ViewBinding(final SaleReviseSubmitActivity activity,
      View source) {
    this.activity = activity;

    // findRequiredView throws if the id is absent from source, and the description string is put
    // into that error message.
    View view;
    ((CompoundButton) (checkedView = Utils.findRequiredView(source, R.id.sixth_check_box, "method 'onCheckChanged'"))).setOnCheckedChangeListener(new CheckChangeListener(this, activity));
    (firstView = Utils.findRequiredView(source, R.id.customer_ll, "method 'onClicked'")).setOnClickListener(new ActionClickListener(this, activity));
    (secondView = Utils.findRequiredView(source, R.id.submit_text, "method 'onClicked'")).setOnClickListener(new ActionClickListener2(this, activity));
    (thirdView = Utils.findRequiredView(source, R.id.carrier_ll, "method 'onClicked'")).setOnClickListener(new ActionClickListener3(this, activity));
    // The watcher is kept in a field because removeTextChangedListener needs the same instance,
    // and TextView has no call that clears all watchers.
    view = mlMoneyEdit = Utils.findRequiredView(source, R.id.discounts_fee_ed, "method 'onMlMoneyEtChanged'");
    mlMoneyWatcher = new SubmitMoneyTextWatcher(this, activity);
    ((TextView) view).addTextChangedListener(mlMoneyWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // activity doubles as the bound flag. Nulling it first makes any second unbind throw instead
    // of detaching listeners from views that are already null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    ((CompoundButton) checkedView).setOnCheckedChangeListener(null);
    checkedView = null;
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    thirdView.setOnClickListener(null);
    thirdView = null;
    ((TextView)mlMoneyEdit).removeTextChangedListener(mlMoneyWatcher);
    mlMoneyWatcher = null;
    mlMoneyEdit = null;
  }
}
