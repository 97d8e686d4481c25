/*
 * Looks up five required views in the activity's inflated layout and attaches listener objects so
 * UI events reach the activity. Each listener is built with this binding and the target activity.
 * Two views get click listeners, and the other four get both a focus-change listener and a text
 * watcher. Every view and watcher is kept in a field so unbind can detach exactly what the
 * constructor attached and then drop the references. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albefen.lcyg.dxb.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SaleProductConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it and then treats the null as its
     * already-unbound marker.
     */
    private SaleProductConfirmActivity target;

    private View bigMinusView;
    private View bigPlusView;
    private View bulkBoxCountView;
    /**
     * Kept because removeTextChangedListener removes only the same watcher instance that was
     * added.
     */
    private TextWatcher bulkBoxCountWatcher;
    private View singleCountView;
    private TextWatcher singleCountWatcher;
    private View smallCountView;
    private TextWatcher smallCountWatcher;
    private View discountsFeeView;
    private TextWatcher discountsFeeWatcher;

    /**
     * Each lookup throws if the id is absent from source; the quoted description is used only in
     * that error message.
     */
    @UiThread
    public SaleProductConfirmActivity_ViewBinding(final SaleProductConfirmActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_ml_type, "method 'onViewClicked'");
        bigMinusView = view;
        view.setOnClickListener(new SaleProductButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_multiplier, "method 'onViewClicked'");
        bigPlusView = view;
        view.setOnClickListener(new SaleProductConfirmClickListener(this, target));
        // The cast requires this view, like the next three, to be a TextView or a subclass,
        // otherwise construction fails with ClassCastException.
        view = Utils.findRequiredView(source, R.id.et_sale_count, "method 'onFocusedChanged' and method 'afterTextChanged'");
        bulkBoxCountView = view;
        view.setOnFocusChangeListener(new SaleProductPriceFocusListener(this, target));
        bulkBoxCountWatcher = new SaleConfirmWatcherOne(this, target);
        ((TextView) view).addTextChangedListener(bulkBoxCountWatcher);
        view = Utils.findRequiredView(source, R.id.et_sale_weight, "method 'onFocusedChanged' and method 'afterTextChanged1'");
        singleCountView = view;
        view.setOnFocusChangeListener(new SaleProductRemarkFocusListener(this, target));
        singleCountWatcher = new SaleConfirmWatcherTwo(this, target);
        ((TextView) view).addTextChangedListener(singleCountWatcher);
        view = Utils.findRequiredView(source, R.id.et_sale_price, "method 'onFocusedChanged' and method 'afterTextChanged2'");
        smallCountView = view;
        view.setOnFocusChangeListener(new SaleProductQuantityFocusListener(this, target));
        smallCountWatcher = new SaleConfirmWatcherThree(this, target);
        ((TextView) view).addTextChangedListener(smallCountWatcher);
        view = Utils.findRequiredView(source, R.id.et_rounded_amount, "method 'onFocusedChanged' and method 'afterTextChanged3'");
        discountsFeeView = view;
        view.setOnFocusChangeListener(new SaleProductDiscountFocusListener(this, target));
        discountsFeeWatcher = new SaleConfirmWatcherFour(this, target);
        ((TextView) view).addTextChangedListener(discountsFeeWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws here instead of reaching the view fields, which are already null
        // and would fail with NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing listeners stops the views from holding the listener objects, which reference
        // both the binding and the target.
        bigMinusView.setOnClickListener(null);
        bigMinusView = null;
        bigPlusView.setOnClickListener(null);
        bigPlusView = null;
        // The focus listener and the text watcher are both detached before the field is nulled,
        // because the field is the only handle to the view here.
        bulkBoxCountView.setOnFocusChangeListener(null);
        ((TextView) bulkBoxCountView).removeTextChangedListener(bulkBoxCountWatcher);
        bulkBoxCountWatcher = null;
        bulkBoxCountView = null;
        singleCountView.setOnFocusChangeListener(null);
        ((TextView) singleCountView).removeTextChangedListener(singleCountWatcher);
        singleCountWatcher = null;
        singleCountView = null;
        smallCountView.setOnFocusChangeListener(null);
        ((TextView) smallCountView).removeTextChangedListener(smallCountWatcher);
        smallCountWatcher = null;
        smallCountView = null;
        discountsFeeView.setOnFocusChangeListener(null);
        ((TextView) discountsFeeView).removeTextChangedListener(discountsFeeWatcher);
        discountsFeeWatcher = null;
        discountsFeeView = null;
    }
}
