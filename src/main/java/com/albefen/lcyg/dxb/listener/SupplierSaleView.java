/*
 * List-result view that receives sale items either as a plain page or as a page with statistics,
 * plus a separate supplier list.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.SaleItem;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public interface SupplierSaleView extends ListResultView {
    void showEmployees(List<SaleItem> data);

    void showEmployeePage(List<SaleItem> data, Statistics statistics);

    void showSuppliers(List<Supplier> suppliers);
}
