/*
 * Wires the views of the product template edit screen to ProductTemplateEditActivity and later
 * removes that wiring. The constructor looks up each required view and stores it in a field. It
 * then attaches one listener to each view: a checked-change listener on the switch, a click
 * listener on seven views and a TextWatcher on three text fields. unbind detaches exactly these
 * listeners through the stored fields, so a view added in one method needs a matching step in the
 * other.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albefen.lcyg.dxb.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductTemplateEditActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field first, and it then serves as the flag that detects a second unbind
     * call.
     */
    private ProductTemplateEditActivity target;

    private View enabledView;
    private View expirationDateView;
    private View consumerTaxTypeView;
    private View basicUnitView;
    private View classificationView;
    private View colorView;
    private View categoryView;
    private View alertQuotaView;
    private View productNameView;
    /**
     * Kept so that unbind can pass the same instance to removeTextChangedListener, since a newly
     * created watcher would not match the registered one.
     */
    private TextWatcher productNameTextWatcher;
    private View productSpecView;
    private TextWatcher productSpecTextWatcher;
    private View shelfLifeView;
    private TextWatcher shelfLifeTextWatcher;

    /**
     * Must run on the main thread because it registers listeners on views. source is the root that
     * is searched, and target receives every callback.
     */
    @UiThread
    public ProductTemplateEditActivity_ViewBinding(ProductTemplateEditActivity target, View source) {
        this.target = target;

        // Reused for each lookup. findRequiredView throws IllegalStateException, naming the
        // handler method, when an id is absent. Lookups scoped to enable_layout, base_info_layout
        // or info3 also need that container to exist in source, because findViewById returns null
        // otherwise.
        View view;
        // The cast below throws ClassCastException unless enable_flag_switch is a CompoundButton in the
        // layout.
        view = Utils.findRequiredView(source.findViewById(R.id.enable_layout), R.id.enable_flag_switch, "method 'onSwitchCheckedChanged'");
        enabledView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new EditSwitchListener(this,target));
        // Each click target gets its own listener instance, and the view is kept in a field so
        // that unbind can remove the listener later.
        view = Utils.findRequiredView(source, R.id.product_package_tv, "method 'onViewClick'");
        expirationDateView = view;
        view.setOnClickListener(new EditViewClickListener1(this,target));
        view = Utils.findRequiredView(source, R.id.product_image_iv, "method 'onViewClick'");
        consumerTaxTypeView = view;
        view.setOnClickListener(new EditViewClickListener2(this,target));
        view = Utils.findRequiredView(source, R.id.produce_address_tv, "method 'onViewClick'");
        basicUnitView = view;
        view.setOnClickListener(new EditViewClickListener3(this,target));
        view = Utils.findRequiredView(source, R.id.templateCopyI, "method 'onViewClick'");
        classificationView = view;
        view.setOnClickListener(new EditViewClickListener4(this,target));
        view = Utils.findRequiredView(source, R.id.supplierI, "method 'onViewClick'");
        colorView = view;
        view.setOnClickListener(new EditViewClickListener5(this,target));
        view = Utils.findRequiredView(source, R.id.iv_clear_package, "method 'onViewClick'");
        categoryView = view;
        view.setOnClickListener(new EditViewClickListener6(this,target));
        view = Utils.findRequiredView(source, R.id.iv_clear_address, "method 'onViewClick'");
        alertQuotaView = view;
        view.setOnClickListener(new EditViewClickListener7(this,target));
        // The three text fields are searched inside containers: the name inside base_info_layout,
        // and the spec and shelf life inside info3. Each must be a TextView for the casts to work.
        view = Utils.findRequiredView(source.findViewById(R.id.base_info_layout), R.id.product_name_et, "method 'productNameEtAfterTextChanged'");
        productNameView = view;
        productNameTextWatcher = new ProductNameTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(productNameTextWatcher);
        view = Utils.findRequiredView(source.findViewById(R.id.info3), R.id.product_spec_et, "method 'productSpecEtAfterTextChanged'");
        productSpecView = view;
        productSpecTextWatcher = new ProductSpecTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(productSpecTextWatcher);
        view = Utils.findRequiredView(source.findViewById(R.id.info3), R.id.product_shelf_life_et, "method 'productShelfLifeEtAfterTextChanged'");
        shelfLifeView = view;
        shelfLifeTextWatcher = new ProductShelfLifeTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(shelfLifeTextWatcher);
    }

    /**
     * Releases the target and every listener attached by the constructor. A second call throws
     * IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means this binding no longer holds the activity.
        target = null;

        ((CompoundButton) enabledView).setOnCheckedChangeListener(null);
        enabledView = null;
        // Each view loses its listener before its field is nulled. The view then stops holding a
        // listener that references the activity, and the binding stops holding the view.
        expirationDateView.setOnClickListener(null);
        expirationDateView = null;
        consumerTaxTypeView.setOnClickListener(null);
        consumerTaxTypeView = null;
        basicUnitView.setOnClickListener(null);
        basicUnitView = null;
        classificationView.setOnClickListener(null);
        classificationView = null;
        colorView.setOnClickListener(null);
        colorView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        alertQuotaView.setOnClickListener(null);
        alertQuotaView = null;
        ((TextView) productNameView).removeTextChangedListener(productNameTextWatcher);
        productNameTextWatcher = null;
        productNameView = null;
        ((TextView) productSpecView).removeTextChangedListener(productSpecTextWatcher);
        productSpecTextWatcher = null;
        productSpecView = null;
        ((TextView) shelfLifeView).removeTextChangedListener(shelfLifeTextWatcher);
        shelfLifeTextWatcher = null;
        shelfLifeView = null;
    }
}
