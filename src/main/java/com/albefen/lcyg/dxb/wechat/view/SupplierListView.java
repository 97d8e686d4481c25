package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

/**
 * The second overload also carries the supplier id, boxed so it may be null.
 */
public interface SupplierListView extends LoadView {

    void showSuppliers(List<Supplier> suppliers);

    void showSuppliers(List<Supplier> suppliers, Long supplierId);
}
