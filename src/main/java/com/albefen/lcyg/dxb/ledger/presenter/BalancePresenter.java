/*
 * Fetches supplier settlement history and sales records for an ItemEditView. Each is a GET with
 * form parameters plus request headers, and the reply goes to BalanceListCallback or
 * SalesListCallback. Both calls send the same Lcyg-Request-Items value. Lcyg-Query-Count is fixed
 * at "1" for sales but follows noTotal for balances.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.view.listing.ItemEditView;

/**
 * 进货结算相关的数据获取
 */
public class BalancePresenter extends PresenterHolder<ItemEditView> {

    public BalancePresenter(ItemEditView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 读取供应商结算账目
     *
     * @param silent 静默读取
     */
    public void loadSupplyBalances(String supplyId, String payId, boolean silent, boolean noTotal) {
        // noTotal changes two things together: Lcyg-Query-Count becomes "0" and the "pt" field
        // carries payId; otherwise the count header is "1" and "pt" is null. The "payId" form
        // field is filled from supplyId, not from payId.
        ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items", "Lcyg-Query-Count"},
                new String[]{"product,pay,sz", noTotal ? "0" : "1"}))
                .getForm("https://api.ledger.example/api/tenant/supply-balances/hs",
                new String[]{"payId", "pageSize", "st", "et", "pt"}, new String[]{supplyId, "10", "0", "0", !noTotal ? null : payId})
                .subscribe(new BalanceListCallback(this, activity, silent, noTotal));
    }

    /**
     * 读取销售记录
     */
    public void loadSales(String id) {
        // pageIndex 1 with pageSize 10000 requests up to 10000 sales records in a single page.
        ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items", "Lcyg-Query-Count"},
                new String[]{"product,pay,sz", "1"}))
                .getForm("https://api.ledger.example/api/tenant/sales", new String[]{"payId", "pageIndex", "pageSize", "st", "et"},
                new String[]{id, "1", "10000", "0", "0"})
                .subscribe(new SalesListCallback(this, activity));
    }
}
