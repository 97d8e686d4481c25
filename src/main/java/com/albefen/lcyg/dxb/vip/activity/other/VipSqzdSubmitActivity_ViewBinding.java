/*
 * Wires the activity's annotated handlers to views found in the given root view. Each of the four
 * pay radios and submitText gets a debouncing click listener that forwards to onRadioViewClicked
 * or onClick. name_edit gets a TextWatcher whose afterTextChanged forwards to afterTextChanged2.
 * The views and the watcher are kept in fields so unbind can detach exactly what was attached;
 * unbind works once and throws if called again.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipSqzdSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the marker that the bindings were already cleared.
     */
    private VipSqzdSubmitActivity target;

    private View view2131297092;
    private View view2131297091;
    private View view2131297085;
    private View view2131297090;
    private View view2131296496;
    private View view2131296586;
    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher view2131296586TextWatcher;

    @UiThread
    public VipSqzdSubmitActivity_ViewBinding(VipSqzdSubmitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id; the description string names the
        // handler in that error.
        view = Utils.findRequiredView(source, R.id.cashRadio, "method 'onRadioViewClicked'");
        view2131297092 = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weChatRadio, "method 'onRadioViewClicked'");
        view2131297091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aliPayRadio, "method 'onRadioViewClicked'");
        view2131297085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.otherRadio, "method 'onRadioViewClicked'");
        view2131297090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRadioViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submitText, "method 'onClick'");
        view2131296496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_edit, "method 'afterTextChanged2'");
        view2131296586 = view;
        // Only afterTextChanged forwards; the other two callbacks are intentionally empty.
        view2131296586TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged2(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296586TextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails here instead of dereferencing the already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its reference is nulled, so neither the views nor the
        // activity keep each other reachable.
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
