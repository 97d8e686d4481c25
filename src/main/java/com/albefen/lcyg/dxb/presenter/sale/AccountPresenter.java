/*
 * Requests one page of HYQK documents from the sales qk endpoint for a SaleOrderListView, then
 * hands the response to a RecordCallback, which renders it onto the same view.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.mvp.view.SaleOrderListView;

public class AccountPresenter extends PresenterHolder<SaleOrderListView> {

    public AccountPresenter(SaleOrderListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 分页查询 HYQK 类型的单据
     */
    public void loadAccountRecords(String state, String st, String et, String pt, String kw, boolean quiet, boolean hasStat) {
        // Headers ask for "pay" items. Lcyg-Query-Stat is "0" when hasStat is true and "1"
        // otherwise. pt is sent only with hasStat and is null otherwise. Rows come ten per page in
        // "desc" order, and st/et pass through DateUtils. quiet and hasStat become the callback's
        // loadMore and hideStatistics flags, in that order.
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, new String[]{"pay", hasStat ? "0" : "1"}))
                .getForm("https://shop.example/api/tenant/sales/qk",
                        new String[]{"pageSize", "state", "documentType", "st", "et", "pt", "kw", "sortType"},
                        new String[]{"10", state, "HYQK", DateUtils.toStartTime(st),
                                DateUtils.toEndTime(et, true), hasStat ? pt : null, kw, "desc"}
                ).subscribe(new RecordCallback(this, activity, quiet, hasStat));
    }
}
