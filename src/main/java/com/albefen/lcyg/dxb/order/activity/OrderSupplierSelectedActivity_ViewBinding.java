/*
 * Connects the supplier screen's search button and search input to the activity. The button gets a
 * debounced click listener, and the input gets both a focus listener and a text watcher that drive
 * the delayed search. unbind undoes all of this and may run only once.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class OrderSupplierSelectedActivity_ViewBinding implements Unbinder {
    private OrderSupplierSelectedActivity target;
    private View clickView;
    private View searchView;
    /**
     * Kept so that unbind can remove exactly this watcher from the input.
     */
    private TextWatcher textWatcher;

    @UiThread
    public OrderSupplierSelectedActivity_ViewBinding(OrderSupplierSelectedActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new SupplierClickListener(this, target));
        // The input is cast to TextView, so the layout must give this id a TextView or a subclass
        // of it.
        view = Utils.findRequiredView(source, R.id.search_input, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
        searchView = view;
        view.setOnFocusChangeListener(new SearchFocusChangeListener(this, target));
        textWatcher = new SearchTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(textWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared first, so a repeated unbind throws before any view is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        clickView.setOnClickListener(null);
        clickView = null;
        searchView.setOnFocusChangeListener(null);
        ((TextView) searchView).removeTextChangedListener(textWatcher);
        textWatcher = null;
        searchView = null;
    }
}
