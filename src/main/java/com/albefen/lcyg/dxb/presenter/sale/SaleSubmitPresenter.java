/*
 * Sends requests for one sale through ApiClient, and each answer goes to a callback built with
 * this presenter and its activity.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.mvp.view.SaleDetailView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.JsonUtil;

public class SaleSubmitPresenter extends PresenterHolder<SaleDetailView> {

    public SaleSubmitPresenter(SaleDetailView view, BaseActivity activity) {
        super(view, activity);
    }

    public void pay(String saleId, boolean withPrint) {
        // The sale id is concatenated into the path. The GET result goes to SaleDzCallback, which
        // also receives withPrint.
        ApiClient.create()
                .get("https://sales-api.example/api/tenant/sales/" + saleId + "/pay")
                .subscribe(new SaleDzCallback(this, activity, withPrint));
    }

    public void save(Sale sale) {
        // The sale is serialised to JSON as the body of a deleteJson call, and
        // SaleDzRefreshCallback handles the reply.
        ApiClient.create()
                .deleteJson("https://sales-api.example/api/tenant/sales",
                        JsonUtil.toJson(sale))
                .subscribe(new SaleDzRefreshCallback(this, activity));
    }

}
