/*
 * Queries dz reconciliation records of dzType=2 for a DiscountSaleView, requesting
 * "product,basket,pay,sz" items on both calls. loadSaleOrders sends ten-row pages to
 * SaleSummaryListCallback. loadSaleOrdersStat sends up to 10000 rows in one page to
 * SaleBalanceCallbackLegacy.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.mvp.view.DiscountSaleView;

public class SaleOrderPresenter extends PresenterHolder<DiscountSaleView> {

    public SaleOrderPresenter(DiscountSaleView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 分页查询 dzType=2 的对账记录
     */
    public void loadSaleOrders(String pt, String vipId, String st, String et, boolean quiet, boolean showAll, boolean hasStat) {
        // There are no start/end arguments here: showAll sends null st and et, and otherwise
        // DateUtils converts them. pt is sent, and Lcyg-Query-Stat set to "0", only when hasStat
        // is true. quiet and hasStat reach the callback in that order.
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, new String[]{"product,basket,pay,sz", hasStat ? "0" : "1"}))
                .getForm("https://shop.example/api/tenant/sales/dz",
                        new String[]{"pt", "pageSize", "vipId", "st", "et", "state", "dzType"},
                        new String[]{hasStat ? pt : null, "10", vipId, showAll ? null : DateUtils.toStartTime(st),
                                showAll ? null : DateUtils.toEndTime(et, true), "1", "2"}
                )
                .subscribe(new SaleSummaryListCallback(this, activity, quiet, hasStat));
    }

    /**
     * 查询 dzType=2 的全部对账记录
     */
    public void loadSaleOrdersStat(String vipId, String st, String et, boolean showAll) {
        // Lcyg-Query-Stat is fixed at "1", state at "1", and a single page of up to 10000 rows is
        // requested.
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, new String[]{"product,basket,pay,sz", "1"}))
                .getForm("https://shop.example/api/tenant/sales/dz",
                        new String[]{"pageIndex", "pageSize", "vipId", "state", "st", "et", "dzType"},
                        new String[]{"1", "10000", vipId, "1", showAll ? null : DateUtils.toStartTime(st),
                                showAll ? null : DateUtils.toEndTime(et, true), "2"}
                ).subscribe(new SaleBalanceCallbackLegacy(this, activity));
    }
}
