/*
 * Three callbacks: one carries a share-link string, one a page of bills with Statistics, and one
 * an error message string.
 */
package com.albefen.lcyg.dxb.view.listing;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;

import java.util.List;

public interface MessageView extends ListResultView {
    // the share link of the statement (ShareUrlCallback / ShareLinkCallback)
    void showShareUrl(String url);

    void showEmployeePage(List<SettlementBill> data, Statistics statistics);

    void showError(String error);
}
