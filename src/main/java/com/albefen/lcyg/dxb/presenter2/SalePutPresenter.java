/*
 * Loads every stored sale put, works out from its details how many distinct suppliers it covers,
 * and shows the list. A supplier name and code are filled in only when that number is one.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.listener.SalePutListView;
import com.albefen.lcyg.dxb.sale.bean.SalePut;
import com.albefen.lcyg.dxb.sale.bean.SalePutDetail;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalePutPresenter extends PresenterHolder<SalePutListView> {

    public SalePutPresenter(SalePutListView view, BaseActivity activity) {
        super(view, activity);
    }

    public void fillSupplierInfo() {
        List<SalePut> salePutList = SalePutDao.create().listAll();
        for (SalePut salePut : salePutList) {
            // Suppliers are keyed by supplier id, so details that share a supplier count once, and
            // details without a linked supplier are skipped. For example, details from suppliers
            // A, A and B give a count of 2 and leave the name and code unset.
            Map<Object, Supplier> supplyMap = new HashMap<>();
            for (SalePutDetail detail : salePut.salePutDetailToMany) {
                if (!detail.supplierToOne.isNull()) {
                    supplyMap.put(detail.getSupplierId(), detail.supplierToOne.getTarget());
                }
            }
            salePut.setSupplyCount(supplyMap.size());
            if (supplyMap.size() == 1) {
                List<Supplier> list = new ArrayList<>(supplyMap.values());
                salePut.setSupplierName(list.get(0).getSupplierName());
                salePut.setSupplierCode(list.get(0).getSupplierCode());
            }
        }
        ((SalePutListView) getView()).showPuts(salePutList);
    }

}
