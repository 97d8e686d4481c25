/*
 * Connects the activity's handlers to its views: the remark label gets a debounced click listener
 * that calls onViewClicked, and the paid and remark inputs each get their own text watcher. unbind
 * detaches all three and drops the references. findRequiredView fails with the given description
 * when a view is missing from the layout.
 */
package com.albefen.lcyg.dxb.supplier.activity.opr;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

/**
 * Built with the activity and its root view; unbind may be called only once.
 */
public class SupplierSettlementActivity_ViewBinding implements Unbinder {
    private SupplierSettlementActivity target;

    private View view2131296496;
    private View view2131296881;
    private TextWatcher view2131296881TextWatcher;
    private View view2131296586;
    private TextWatcher view2131296586TextWatcher;

    @UiThread
    public SupplierSettlementActivity_ViewBinding(SupplierSettlementActivity target, View source) {
        this.target = target;

        // The description string names the bound method for the error raised when the view is
        // absent.
        view2131296496 = Utils.findRequiredView(source, R.id.amount_label, "method 'onViewClicked'");
        view2131296496.setOnClickListener(new SettlementClickListener(this, target));
        view2131296881 = Utils.findRequiredView(source, R.id.paid_input, "method 'afterTextChanged'");
        view2131296881TextWatcher = new PaidInputWatcher(this, target);
        ((TextView) view2131296881).addTextChangedListener(view2131296881TextWatcher);
        view2131296586 = Utils.findRequiredView(source, R.id.remark_input, "method 'afterTextChanged2'");
        view2131296586TextWatcher = new RemarkInputWatcher(this, target);
        ((TextView) view2131296586).addTextChangedListener(view2131296586TextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296496.setOnClickListener(null);
        view2131296496 = null;
        ((TextView) view2131296881).removeTextChangedListener(view2131296881TextWatcher);
        view2131296881TextWatcher = null;
        view2131296881 = null;
        ((TextView) view2131296586).removeTextChangedListener(view2131296586TextWatcher);
        view2131296586TextWatcher = null;
        view2131296586 = null;
    }
}
