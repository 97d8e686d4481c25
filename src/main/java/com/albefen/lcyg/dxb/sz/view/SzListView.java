/*
 * View contract for SzPayRecord lists, with a plain show method and a paged one that also receives
 * statistics.
 */
package com.albefen.lcyg.dxb.sz.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;

import java.util.List;

public interface SzListView extends ListResultView {
    void showEmployees(List<SzPayRecord> data);

    void showEmployeePage(List<SzPayRecord> data, Statistics statistics);
}
