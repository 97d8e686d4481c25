/*
 * Builds the dz reconciliation requests for dzType=0 ("product" items) and a share-link request,
 * all for a SaleSettleView. loadProductSales fetches ten-row pages into SaleListCallback,
 * loadProductStat fetches up to 10000 rows in one page into BalanceCallback, and createShareUrl
 * fetches a URL into ShareCallback. All three callbacks render onto this presenter's view.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.enums.ReconcileType;
import com.albefen.lcyg.dxb.mvp.view.SaleSettleView;

import java.text.MessageFormat;

public class ProductPresenter extends PresenterHolder<SaleSettleView> {

    public ProductPresenter(SaleSettleView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 分页查询 dzType=0 的对账记录
     */
    public void loadProductSales(String pt, String vipId, String st, String et, String start, String end,
                                 boolean quiet, boolean showAll, boolean hasStat) {
        // With showAll, the time window is start and end as given, but only when hasStat is true,
        // and null otherwise. Without showAll, st and et go through DateUtils.toStartTime and
        // toEndTime(et, true). state is fixed at "1". pt is sent, and Lcyg-Query-Stat set to "0",
        // only when hasStat is true.
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, new String[]{"product", hasStat ? "0" : "1"}))
                .getForm("https://shop.example/api/tenant/sales/dz",
                        new String[]{"pt", "pageSize", "vipId", "st", "et", "state", "dzType"},
                        new String[]{hasStat ? pt : null, "10", vipId, showAll ? (hasStat ? start : null) : DateUtils.toStartTime(st),
                                showAll ? (hasStat ? end : null) : DateUtils.toEndTime(et, true), "1", "0"}
                )
                .subscribe(new SaleListCallback(this, activity, quiet, hasStat));
    }

    /**
     * 查询 dzType=0 的全部对账记录
     */
    public void loadProductStat(String vipId, String st, String et, boolean showAll) {
        // Lcyg-Query-Stat is fixed at "1" and up to 10000 rows come back in a single page. showAll
        // sends null st and et.
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, new String[]{"product", "1"}))
                .getForm("https://shop.example/api/tenant/sales/dz",
                        new String[]{"pageIndex", "pageSize", "vipId", "state", "st", "et", "dzType"},
                        new String[]{"1", "10000", vipId, "1", showAll ? null : DateUtils.toStartTime(st),
                                showAll ? null : DateUtils.toEndTime(et, true), "0"}
                ).subscribe(new BalanceCallback(this, activity));
    }

    /**
     * 获取 VIP_DZ 类型的分享链接
     */
    public void createShareUrl(String vipId, String st, String et, boolean showAll) {
        // VIP_DZ lower-cased with Locale.ROOT gives "vip_dz" whatever the device locale, so the
        // path becomes shares/vip_dz/today/url.
        ApiClient.create()
                .getForm(MessageFormat.format("https://shop.example/api/tenant/shares/{0}/url", ReconcileType.VIP_DZ.name().toLowerCase(java.util.Locale.ROOT) + "/today"),
                        new String[]{"id", "st", "et"},
                        new String[]{vipId, showAll ? null : DateUtils.toStartTime(st), showAll ? null : DateUtils.toEndTime(et, true)})
                .subscribe(new ShareCallback(this, activity));
    }
}
