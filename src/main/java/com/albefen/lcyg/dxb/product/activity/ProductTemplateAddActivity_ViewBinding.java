/*
 * Connects the activity's annotated handlers to its views: it finds each view by id, installs a
 * listener that calls the matching activity method, and keeps each view and listener so unbind can
 * remove them. The switch and the name field are searched inside their include layouts,
 * enable_layout and base_info_layout; the five click views are searched from the root. Clicks go
 * through DebouncingOnClickListener before the activity's own fast-click check.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class ProductTemplateAddActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks bindings already cleared.
     */
    private ProductTemplateAddActivity target;
    private View enableSwitchView;
    private View productNameView;
    /**
     * The same watcher instance is kept so unbind can remove exactly it.
     */
    private TextWatcher productNameTextWatcher;
    private View nextView;
    private View nextImageView;
    private View nextAddressView;
    private View clearPackageView;
    private View clearAddressView;

    @UiThread
    public ProductTemplateAddActivity_ViewBinding(final ProductTemplateAddActivity target, View source) {
        this.target = target;
        View view;
        TextWatcher watcher;
        // findRequiredView throws if the id is missing, and the quoted description goes into that
        // error.
        view = Utils.findRequiredView(source.findViewById(R.id.enable_layout), R.id.enable_flag_switch, "method 'onSwitchCheckedChanged'");
        enableSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onSwitchCheckedChanged(isChecked);
            }
        });
        // All five click views call onViewClick, which picks the action by view id.
        view = Utils.findRequiredView(source, R.id.product_package_tv, "method 'onViewClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_image_iv, "method 'onViewClick'");
        nextImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.produce_address_tv, "method 'onViewClick'");
        nextAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_package, "method 'onViewClick'");
        clearPackageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_address, "method 'onViewClick'");
        clearAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source.findViewById(R.id.base_info_layout), R.id.product_name_et, "method 'productNameEtAfterTextChanged'");
        productNameView = view;
        watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                target.productNameEtAfterTextChanged(editable);
            }

            // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        };
        productNameTextWatcher = watcher;
        ((TextView) view).addTextChangedListener(watcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of clearing listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        ((CompoundButton) enableSwitchView).setOnCheckedChangeListener(null);
        enableSwitchView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        nextImageView.setOnClickListener(null);
        nextImageView = null;
        nextAddressView.setOnClickListener(null);
        nextAddressView = null;
        clearPackageView.setOnClickListener(null);
        clearPackageView = null;
        clearAddressView.setOnClickListener(null);
        clearAddressView = null;
        ((TextView) productNameView).removeTextChangedListener(productNameTextWatcher);
        productNameTextWatcher = null;
        productNameView = null;
    }
}
