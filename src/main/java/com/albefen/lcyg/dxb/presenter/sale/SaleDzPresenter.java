/*
 * Queries dz reconciliation records of dzType=3 for a DiscountTotalView. The paged call asks for
 * "product,basket,pay,sz" items and the full call for "product,basket,sz". loadSaleDz sends
 * ten-row pages to SaleDetailListCallback. loadSaleDzStat sends up to 10000 rows in one page to
 * SaleBalanceCallback.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.mvp.view.DiscountTotalView;

public class SaleDzPresenter extends PresenterHolder<DiscountTotalView> {

    public SaleDzPresenter(DiscountTotalView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 分页查询 dzType=3 的对账记录
     */
    public void loadSaleDz(String pt, String vipId, String st, String et, String start, String end,
                           boolean quiet, boolean showAll, boolean hasStat) {
        // With showAll, the window is the raw start/end only when hasStat is true, and null
        // otherwise. Without showAll, st and et go through DateUtils. pt is sent only with
        // hasStat, which also sets Lcyg-Query-Stat to "0"; state is fixed at "1".
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, new String[]{"product,basket,pay,sz", hasStat ? "0" : "1"}))
                .getForm("https://shop.example/api/tenant/sales/dz",
                        new String[]{"pt", "pageSize", "vipId", "st", "et", "state", "dzType"},
                        new String[]{hasStat ? pt : null, "10", vipId, showAll ? (hasStat ? start : null) : DateUtils.toStartTime(st),
                                showAll ? (hasStat ? end : null) : DateUtils.toEndTime(et, true), "1", "3"}
                )
                .subscribe(new SaleDetailListCallback(this, activity, quiet, hasStat));
    }

    /**
     * 查询 dzType=3 的全部对账记录
     */
    public void loadSaleDzStat(String vipId, String st, String et, boolean showAll) {
        // pageIndex "1" with pageSize "10000" returns up to 10000 matching rows in one response.
        // Lcyg-Query-Stat is fixed at "1", and showAll sends null st and et.
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, new String[]{"product,basket,sz", "1"}))
                .getForm("https://shop.example/api/tenant/sales/dz",
                        new String[]{"pageIndex", "pageSize", "vipId", "state", "st", "et", "dzType"},
                        new String[]{"1", "10000", vipId, "1", showAll ? null : DateUtils.toStartTime(st),
                                showAll ? null : DateUtils.toEndTime(et, true), "3"}
                ).subscribe(new SaleBalanceCallback(this, activity));
    }
}
