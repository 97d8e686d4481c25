/*
 * Wires the product-confirm activity's views to its handlers in the Butter Knife pattern. The
 * constructor looks up four required views, attaches click, focus and text-change listeners that
 * forward into the activity, and keeps each view and watcher in a field. unbind detaches those
 * listeners and clears the fields, and a second call throws because target is already null. All
 * three focusable views share onFocusedChanged, so the activity tells them apart by its View
 * argument. Text changes from the count input and from the price view go to separate methods.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albefen.lcyg.dxb.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SupplyReviseProductConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, this field also serves as the flag that stops
     * unbind from running twice.
     */
    private SupplyReviseProductConfirmActivity target;

    private View view1;
    private View view2;
    private TextWatcher view2TextWatcher;
    private View view3;
    private View view4;
    private TextWatcher view4TextWatcher;

    @UiThread
    public SupplyReviseProductConfirmActivity_ViewBinding(SupplyReviseProductConfirmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the description string
        // names the handler in the error message.
        view = Utils.findRequiredView(source, R.id.hint_text, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // supply_count_input gets both a focus listener and a text watcher. The watcher is kept in a field
        // because removeTextChangedListener needs the same instance.
        view = Utils.findRequiredView(source, R.id.supply_count_input, "method 'onFocusedChanged' and method 'afterTextChanged'");
        view2 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v,boolean hasFocus) {
                target.onFocusedChanged(v,hasFocus);
            }
        });
        view2TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only this callback forwards; the other two are empty, so the activity receives
                // the edited text after each change rather than the changed ranges.
                target.afterTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view2TextWatcher);
        // supply_weight_input only reports focus changes, so unbind has no watcher to remove for
        // it.
        view = Utils.findRequiredView(source, R.id.supply_weight_input, "method 'onFocusedChanged'");
        view3 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v,boolean hasFocus) {
                target.onFocusedChanged(v,hasFocus);
            }
        });
        // The price view gets its own watcher that forwards to afterTextChanged2, so count edits
        // and price edits reach different activity methods.
        view = Utils.findRequiredView(source, R.id.supply_count_price, "method 'onFocusedChanged' and method 'afterTextChanged2'");
        view4 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v,boolean hasFocus) {
                target.onFocusedChanged(v,hasFocus);
            }
        });
        view4TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterTextChanged2(s);
            }
        };
        ((TextView) view).addTextChangedListener(view4TextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // This check comes first so that a repeated unbind fails with a clear message instead of
        // dereferencing the already-nulled view fields.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view1.setOnClickListener(null);
        view1 = null;
        // Each view loses every listener the constructor added before its field is cleared. The
        // watcher field is nulled only after removeTextChangedListener has used it.
        view2.setOnFocusChangeListener(null);
        ((TextView) view2).removeTextChangedListener(view2TextWatcher);
        view2TextWatcher = null;
        view2 = null;
        view3.setOnFocusChangeListener(null);
        view3 = null;
        view4.setOnFocusChangeListener(null);
        ((TextView) view4).removeTextChangedListener(view4TextWatcher);
        view4TextWatcher = null;
        view4 = null;
    }
}
