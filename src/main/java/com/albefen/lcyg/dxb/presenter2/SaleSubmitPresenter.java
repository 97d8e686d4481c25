/*
 * Sends a whole Sale to the server and lets SaleSubmitCallback report the outcome on a
 * SaleCancelView.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.listener.SaleCancelView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.JsonUtil;

public class SaleSubmitPresenter extends PresenterHolder<SaleCancelView> {
    public SaleSubmitPresenter(SaleCancelView view, BaseActivity activity) {
        super(view, activity);
    }

    public void submitSale(Sale sale) {
        // The sale is serialised to JSON and sent as a PATCH to the sales/yh URL, without extra
        // headers.
        ApiClient.create()
                .patchJson("https://api.example/api/tenant/sales/yh", JsonUtil.toJson(sale))
                .subscribe(new SaleSubmitCallback(this, activity, sale));
    }
}
