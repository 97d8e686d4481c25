/*
 * Load view that receives summary items together with their statistics; SzSummaryCallback calls
 * showSummary after sorting the items.
 */
package com.albefen.lcyg.dxb.sz.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sz.bean.SzSummary;

import java.util.List;

public interface SzSummaryView extends LoadView {

    void showSummary(List<SzSummary> data, Statistics statistics);
}
