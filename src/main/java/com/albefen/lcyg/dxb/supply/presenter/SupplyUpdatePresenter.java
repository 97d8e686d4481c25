/*
 * Sends the whole edited supply document as JSON in a PUT to the tenant supplies endpoint.
 * SupplyUpdateCallback keeps the same record object, updates it and passes it to the save view.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.supply.view.SupplySaveView;
import com.albefen.lcyg.dxb.util.JsonUtil;

public class SupplyUpdatePresenter extends PresenterHolder<SupplySaveView> {
    public SupplyUpdatePresenter(SupplySaveView view, BaseActivity activity) {
        super(view, activity);
    }

    public void updateSupply(SupplyRecord supply) {
        ApiClient.create().putJson("https://shop-api.example/api/tenant/supplies", JsonUtil.toJson(supply))
                .subscribe(new SupplyUpdateCallback(this, activity, supply));
    }
}
