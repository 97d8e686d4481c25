package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

/**
 * The one-argument form adds a later page; the second replaces the list and carries the server's
 * total, boxed so it may be null.
 */
public interface SupplierListView extends LoadView {

    void showSuppliers(List<Supplier> suppliers);

    void showSuppliers(List<Supplier> suppliers, Long total);
}
