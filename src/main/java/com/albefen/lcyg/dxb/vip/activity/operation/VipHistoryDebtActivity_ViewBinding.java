/*
 * Binds the remark label's click to onClick and the amount field's text changes to
 * afterTextChanged. It keeps the views, the listener and the watcher in fields so unbind can
 * remove them.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipHistoryDebtActivity_ViewBinding implements Unbinder {

    private VipHistoryDebtActivity target;
    private View viewDebtAmountText;
    private View viewDebtInput;
    private TextWatcher viewDebtInputTextWatcher;

    @UiThread
    public VipHistoryDebtActivity_ViewBinding(VipHistoryDebtActivity target, View view) {
        this.target = target;
        View view1 = Utils.findRequiredView(view, R.id.debt_amount_text, "method 'onClick'");
        viewDebtAmountText = view1;
        view1.setOnClickListener(new HistoryDebtClickListener(this, target));
        View view2 = Utils.findRequiredView(view, R.id.debt_input, "method 'afterTextChanged'");
        viewDebtInput = view2;
        // The watcher is kept in a field because removeTextChangedListener needs the same instance
        // that was added.
        viewDebtInputTextWatcher = new HistoryDebtTextWatcher(this, target);
        ((TextView) view2).addTextChangedListener(viewDebtInputTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws; the first call clears the target and detaches the click
        // listener and text watcher before nulling the view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewDebtAmountText.setOnClickListener(null);
        viewDebtAmountText = null;
        ((TextView) viewDebtInput).removeTextChangedListener(viewDebtInputTextWatcher);
        viewDebtInputTextWatcher = null;
        viewDebtInput = null;
    }
}
