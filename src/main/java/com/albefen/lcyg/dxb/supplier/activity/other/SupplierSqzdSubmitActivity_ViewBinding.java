/*
 * Connects the settlement screen's views to its handlers. The constructor looks up each view by id
 * and attaches click listeners to the four payment radios and the submit text. It also attaches a
 * text watcher to name_edit, the discount field. unbind removes all of them and may run only once,
 * since the cleared target marks it done.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplierSqzdSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private SupplierSqzdSubmitActivity target;

    private View view2131297092;

    private View view2131297091;

    private View view2131297085;

    private View view2131297090;

    private View view2131296496;

    private View view2131296586;

    /**
     * Kept so that exactly this watcher instance can be removed in unbind.
     */
    private TextWatcher view2131296586TextWatcher;

    @UiThread
    public SupplierSqzdSubmitActivity_ViewBinding(final SupplierSqzdSubmitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the string names the
        // handler and appears in that error.
        view = Utils.findRequiredView(source, R.id.cashRadio, "method 'onRadioViewClicked'");
        view2131297092 = view;
        // Each radio gets its own listener object, built with this binding and the activity.
        view.setOnClickListener(new SupplierSqzdRadioClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.weChatRadio, "method 'onRadioViewClicked'");
        view2131297091 = view;
        view.setOnClickListener(new SupplierSqzdRadioClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.aliPayRadio, "method 'onRadioViewClicked'");
        view2131297085 = view;
        view.setOnClickListener(new SupplierSqzdRadioClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.otherRadio, "method 'onRadioViewClicked'");
        view2131297090 = view;
        view.setOnClickListener(new SupplierSqzdRadioClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.submitText, "method 'onClick'");
        view2131296496 = view;
        view.setOnClickListener(new SupplierSqzdSubmitClickListener(this, target));
        // The watcher on the discount field is what runs the cap and amount update in
        // afterTextChanged2.
        view = Utils.findRequiredView(source, R.id.name_edit, "method 'afterTextChanged2'");
        view2131296586 = view;
        view2131296586TextWatcher = new RemarkTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(view2131296586TextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Stops a second unbind, which would otherwise dereference fields already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removes the listeners, which were built with the activity, then drops each view
        // reference.
        view2131297092.setOnClickListener(null);
        view2131297092 = null;
        view2131297091.setOnClickListener(null);
        view2131297091 = null;
        view2131297085.setOnClickListener(null);
        view2131297085 = null;
        view2131297090.setOnClickListener(null);
        view2131297090 = null;
        view2131296496.setOnClickListener(null);
        view2131296496 = null;
        ((TextView) view2131296586).removeTextChangedListener(view2131296586TextWatcher);
        view2131296586TextWatcher = null;
        view2131296586 = null;
    }
}
