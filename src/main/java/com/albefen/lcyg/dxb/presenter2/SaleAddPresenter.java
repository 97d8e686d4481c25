package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleNoteView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.JsonUtil;

public class SaleAddPresenter extends PresenterHolder<SaleNoteView> {
    public SaleAddPresenter(SaleNoteView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Sends the whole sale as JSON in a PUT. SaleAddCallback gets this presenter, the activity
     * and the same sale object.
     */
    public void submitSale(Sale sale) {
        ApiClient.create()
                .putJson("https://api.example/api/tenant/sales", JsonUtil.toJson(sale))
                .subscribe(new SaleAddCallback(this, activity, sale));
    }
}
