/*
 * Binds the submit screen's checkbox, three clickable views and a money input to the activity, and
 * detaches them all in unbind. Each of the three click listeners calls the activity's onClicked
 * with the clicked view. The checkbox reports its checked state to onCheckChanged. The input
 * carries a text watcher that is kept in a field for later removal.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albefen.lcyg.dxb.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SaleSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null target makes a second unbind throw
     * IllegalStateException.
     */
    private SaleSubmitActivity target;

    private View saleMlCheckBox;
    private View customerView;
    private View attendView;
    private View carrierView;
    private View discountsFeeView;
    private TextWatcher discountsFeeWatcher;

    @UiThread
    public SaleSubmitActivity_ViewBinding(final SaleSubmitActivity target, View source) {
        this.target = target;

        View view;
        // The view found here must be a CompoundButton for the cast below, and a missing id throws
        // with the quoted description in its message.
        view = Utils.findRequiredView(source, R.id.sixth_check_box, "method 'onCheckChanged'");
        saleMlCheckBox = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new SaleSubmitCheckedListener(this, target));
        view = Utils.findRequiredView(source, R.id.customer_ll, "method 'onClicked'");
        customerView = view;
        view.setOnClickListener(new SaleSubmitClickOne(this, target));
        view = Utils.findRequiredView(source, R.id.submit_text, "method 'onClicked'");
        attendView = view;
        view.setOnClickListener(new SaleSubmitClickTwo(this, target));
        view = Utils.findRequiredView(source, R.id.carrier_ll, "method 'onClicked'");
        carrierView = view;
        view.setOnClickListener(new SaleSubmitClickThree(this, target));
        // This view gets only a text watcher and no focus or click listener, so unbind removes
        // only the watcher.
        view = Utils.findRequiredView(source, R.id.discounts_fee_ed, "method 'onMlMoneyEtChanged'");
        discountsFeeView = view;
        discountsFeeWatcher = new SaleSubmitMoneyWatcher(this, target);
        ((TextView) view).addTextChangedListener(discountsFeeWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        ((CompoundButton) saleMlCheckBox).setOnCheckedChangeListener(null);
        saleMlCheckBox = null;
        customerView.setOnClickListener(null);
        customerView = null;
        attendView.setOnClickListener(null);
        attendView = null;
        carrierView.setOnClickListener(null);
        carrierView = null;
        ((TextView) discountsFeeView).removeTextChangedListener(discountsFeeWatcher);
        discountsFeeWatcher = null;
        discountsFeeView = null;
    }
}
