/*
 * View contract for sale batch screens: it shows sale summaries with or without statistics, plus
 * supplier and product template lists.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.sale.bean.SaleSummary;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public interface SaleBatchView extends LoadView {
    void showBatch(List<SaleSummary> data);

    /**
     * Variant that also receives the response statistics alongside the summaries.
     */
    void showBatchWithStatistics(List<SaleSummary> data, Statistics statistics);

    void showBatchSuppliers(List<Supplier> data);

    void showBatchProducts(List<ProductTemplate> data);
}
