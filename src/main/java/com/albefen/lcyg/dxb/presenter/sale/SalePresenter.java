/*
 * Posts a sale as JSON and hands the reply to SaveSaleCallback. The callback holds the same Sale
 * instance, so the changes it makes after a successful save show up on the object that was
 * submitted.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.mvp.view.SaleNoteView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.JsonUtil;

public class SalePresenter extends PresenterHolder<SaleNoteView> {


    public SalePresenter(SaleNoteView view, BaseActivity activity) {
        super(view, activity);
    }

    public void submitSale(Sale sale) {
        String json = JsonUtil.toJson(sale);
        ApiClient apiClient = ApiClient.create();
        apiClient.postJson("https://shop.example/api/tenant/sales",json).subscribe(new SaveSaleCallback(this,activity,sale));
    }

}
