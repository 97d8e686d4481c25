/*
 * Abstract binding exposing one PieChart view as the public final field a; the subclass finds it
 * in the inflated root and passes it to the protected constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ItemSaleSupplierOverviewChartHeaderBinding extends ViewDataBinding {
    @NonNull
    public final PieChart a;

    protected ItemSaleSupplierOverviewChartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PieChart a
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
