/*
 * Fetches the hs bill of one supply batch with a GET on that batch's hs path, then lets
 * SupplyBatchHsCallback prepare it for the DocChangeListener view.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.doc.view.DocChangeListener;

public class SupplyBatchPresenter extends PresenterHolder<DocChangeListener> {

    public SupplyBatchPresenter(DocChangeListener view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadBatchHs(String batchId) {
        String url = "https://api.example/api/tenant/supplies/batches/";
        ApiClient.create()
                .get(url + batchId + "/hs")
                .subscribe(new SupplyBatchHsCallback(this, activity));
    }
}
