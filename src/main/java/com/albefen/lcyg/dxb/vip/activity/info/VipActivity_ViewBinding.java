/*
 * Wires VipActivity's search button and search field to the activity's handlers, and detaches them
 * again on unbind. The constructor looks up both views in the source view and attaches a debounced
 * click listener, a focus listener and a text watcher. The views and the watcher are kept in
 * fields so unbind can detach exactly those objects.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class VipActivity_ViewBinding implements Unbinder {
    private VipActivity target;

    private View searchView;

    private TextWatcher searchWatcher;

    private View clickView;

    @UiThread
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new VipActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
        searchView = view;
        view.setOnFocusChangeListener(new VipActivityFocusListener(this, target));
        // The watcher instance is stored because removeTextChangedListener in unbind must be given
        // this same object.
        searchWatcher = new VipActivityTitleWatcher(this,target);
        ((TextView) view).addTextChangedListener(searchWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before anything else, so a second unbind call throws instead of
        // touching views it has already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        clickView.setOnClickListener(null);
        clickView = null;
        searchView.setOnFocusChangeListener(null);
        ((TextView) searchView).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        searchView = null;
    }
}
