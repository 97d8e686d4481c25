/*
 * Connects three views of ProductOnShelfActivity to its onViewClicked handler. The constructor
 * finds the start date, end date and statistics views in source, and each click reaches
 * onViewClicked through a DebouncingOnClickListener. unbind drops the target and clears all three
 * listeners, and it can run only once.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class ProductOnShelfActivity_ViewBinding implements Unbinder {
    private ProductOnShelfActivity target;

    private View startDateView;
    private View endDateView;
    private View exportButtonView;

    @UiThread
    public ProductOnShelfActivity_ViewBinding(final ProductOnShelfActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView needs each id to be present in source; the message names the method
        // that uses the view.
        view = Utils.findRequiredView(source, R.id.start_date_text, "method 'onViewClicked'");
        startDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_date_text, "method 'onViewClicked'");
        endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_doc_statistics, "method 'onViewClicked'");
        exportButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call finds target already null and throws.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        // Clearing each listener drops the anonymous listener, which holds the activity.
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        exportButtonView.setOnClickListener(null);
        exportButtonView = null;
    }
}
