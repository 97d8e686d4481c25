/*
 * Connects the search button's clicks, and the search field's focus and text-change events, to the
 * activity's handlers through small listener objects, and undoes that wiring in unbind.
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

public class SupplierOrderManageActivity_ViewBinding implements Unbinder {
    private SupplierOrderManageActivity target;

    private View resetSearchView;

    private View searchInputView;

    /**
     * The watcher instance is kept because removeTextChangedListener needs the same object that
     * was added.
     */
    private TextWatcher searchInputTextWatcher;

    @UiThread
    public SupplierOrderManageActivity_ViewBinding(SupplierOrderManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the given methods in its message.
        view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
        resetSearchView = view;
        view.setOnClickListener(new SupplierOrderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
        searchInputView = view;
        view.setOnFocusChangeListener(new SupplierOrderFocusListener(this, target));
        searchInputTextWatcher = new SupplierSearchTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(searchInputTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A binding can be cleared only once; after target is set to null, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        resetSearchView.setOnClickListener(null);
        resetSearchView = null;
        searchInputView.setOnFocusChangeListener(null);
        ((TextView) searchInputView).removeTextChangedListener(searchInputTextWatcher);
        searchInputTextWatcher = null;
        searchInputView = null;
    }
}
