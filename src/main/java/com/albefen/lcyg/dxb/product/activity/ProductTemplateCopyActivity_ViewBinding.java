/*
 * Connects the activity's annotated handlers to its views: the constructor looks up each target
 * view inside its sub-layout (enable_layout, info3 or base_info_layout) and attaches a listener
 * object built from this binder and the activity. Each view and the text watcher are kept in
 * fields so that unbind can detach exactly what was attached. unbind may run only once, and
 * afterwards the activity reference is cleared.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class ProductTemplateCopyActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private ProductTemplateCopyActivity activity;
    private View switchView;
    /**
     * Kept so that the same watcher instance can be removed in unbind.
     */
    private TextWatcher productNameTextWatcher;
    private View packageNameView;
    private View photoView;
    private View addressView;
    private View clearPackageView;
    private View clearAddressView;
    private View productNameView;

    @UiThread
    public ProductTemplateCopyActivity_ViewBinding(ProductTemplateCopyActivity activity, View buttonForm) {
        this.activity = activity;

        View view;
        // Each lookup first narrows to the containing sub-layout by id, then findRequiredView
        // throws with the description string in its message if the view is absent.
        view = Utils.findRequiredView(buttonForm.findViewById(R.id.enable_layout), R.id.enable_flag_switch, "method 'onSwitchCheckedChanged'");
        switchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new TemplateCopySwitchListener(this, activity));
        view = Utils.findRequiredView(buttonForm.findViewById(R.id.info3), R.id.product_package_tv, "method 'onViewClick'");
        packageNameView = view;
        view.setOnClickListener(new TemplateCopyViewClickListener1(this, activity));
        view = Utils.findRequiredView(buttonForm.findViewById(R.id.base_info_layout), R.id.product_image_iv, "method 'onViewClick'");
        photoView = view;
        view.setOnClickListener(new TemplateCopyViewClickListener2(this, activity));
        view = Utils.findRequiredView(buttonForm.findViewById(R.id.info3), R.id.produce_address_tv, "method 'onViewClick'");
        addressView = view;
        view.setOnClickListener(new CopyViewClickListener1(this, activity));
        view = Utils.findRequiredView(buttonForm.findViewById(R.id.info3), R.id.iv_clear_package, "method 'onViewClick'");
        clearPackageView = view;
        view.setOnClickListener(new CopyViewClickListener3(this, activity));
        view = Utils.findRequiredView(buttonForm.findViewById(R.id.info3), R.id.iv_clear_address, "method 'onViewClick'");
        clearAddressView = view;
        view.setOnClickListener(new CopyViewClickListener2(this, activity));
        view = Utils.findRequiredView(buttonForm.findViewById(R.id.base_info_layout), R.id.product_name_et, "method 'productNameEtAfterTextChanged'");
        productNameView = view;
        productNameTextWatcher = new ProductNameTextWatcher(this, activity);
        ((TextView) view).addTextChangedListener(productNameTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        ((CompoundButton) switchView).setOnCheckedChangeListener(null);
        switchView = null;
        packageNameView.setOnClickListener(null);
        packageNameView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        clearPackageView.setOnClickListener(null);
        clearPackageView = null;
        clearAddressView.setOnClickListener(null);
        clearAddressView = null;
        ((TextView) productNameView).removeTextChangedListener(productNameTextWatcher);
        productNameTextWatcher = null;
        productNameView = null;
    }

}
