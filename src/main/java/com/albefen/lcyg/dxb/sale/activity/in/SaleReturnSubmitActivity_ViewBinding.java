/*
 * Binds the submit screen's controls to handlers in the activity. The constructor wires a check
 * box to onCheckChanged, two views to onClicked through debouncing click listeners, and a discount
 * field to onMlMoneyEtChanged through a text watcher. unbind may run once; it removes each
 * listener and clears every reference.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class SaleReturnSubmitActivity_ViewBinding implements Unbinder {
  private SaleReturnSubmitActivity target;

  private View view2131296979;

  private View view2131296673;

  private View view2131296496;

  private View view2131296875;

  /**
   * Kept in a field because removing a text watcher needs the same instance that was added.
   */
  private TextWatcher view2131296875TextWatcher;

  @UiThread
  public SaleReturnSubmitActivity_ViewBinding(final SaleReturnSubmitActivity target, View source) {
    this.target = target;

    View view;
    // This view must be a CompoundButton; only the new checked state reaches the activity, not the
    // button itself.
    view = Utils.findRequiredView(source, R.id.sixth_check_box, "method 'onCheckChanged'");
    view2131296979 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckChanged(p1);
        }
      });
    view = Utils.findRequiredView(source, R.id.customer_ll, "method 'onClicked'");
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_text, "method 'onClicked'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // This id must resolve to a TextView. Only afterTextChanged is forwarded; the other two callbacks
    // do nothing.
    view = Utils.findRequiredView(source, R.id.discounts_fee_ed, "method 'onMlMoneyEtChanged'");
    view2131296875 = view;
    view2131296875TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onMlMoneyEtChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296875TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After the first call target is null, so a second call throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) view2131296979).setOnCheckedChangeListener(null);
    view2131296979 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    ((TextView) view2131296875).removeTextChangedListener(view2131296875TextWatcher);
    view2131296875TextWatcher = null;
    view2131296875 = null;
  }
}
