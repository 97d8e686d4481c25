/*
 * Connects the activity's back button and search field to its handlers, and removes those links on
 * unbind. The back click runs through a DebouncingOnClickListener into onViewClicked, focus
 * changes go to onSearchEtFocusChanged, and each completed text edit goes to
 * onSearchEtTextChanged. The views and the watcher are kept in fields so that unbind can detach
 * them.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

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

public class SupplierActivity_ViewBinding implements Unbinder {
    private SupplierActivity activity;

    private View backClickListener;
    private View searchView;
    private TextWatcher searchTextWatcher;

    @UiThread
    public SupplierActivity_ViewBinding(final SupplierActivity activity, View view) {
        this.activity = activity;
        // findRequiredView fails with the given description if the layout lacks the view.
        View view1 = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        backClickListener = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.search_input, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
        searchView = view2;
        view2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                activity.onSearchEtFocusChanged(hasFocus);
            }
        });
        // Only afterTextChanged is forwarded; the other two callbacks are empty.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                activity.onSearchEtTextChanged(s);
            }
        };
        ((TextView) view2).addTextChangedListener(searchTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one clears activity.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        backClickListener.setOnClickListener(null);
        backClickListener = null;
        // Listeners are removed so the views no longer call into the activity.
        searchView.setOnFocusChangeListener(null);
        ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchView = null;
    }
}
