/*
 * Loading-view contract that receives a list of SalePut records to display.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.sale.bean.SalePut;

import java.util.List;

public interface SalePutListView extends LoadView {
    void showPuts(List<SalePut> records);
}
