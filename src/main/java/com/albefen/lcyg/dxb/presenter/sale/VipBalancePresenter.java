/*
 * Requests a member's balance at a given time and shows it through VipBalanceCallback. The member
 * id goes into the request path and the time is sent as a form parameter.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.mvp.view.TotalView;

public class VipBalancePresenter extends PresenterHolder<TotalView> {

    public VipBalancePresenter(TotalView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadVipBalance(String vipId, String time) {
        // The member id is concatenated into the path as given.
        String url = "https://shop.example/api/tenant/vips/" + vipId + "/balance";
        ApiClient.create()
                .getForm(url, new String[]{"time"}, new String[]{time})
                .subscribe(new VipBalanceCallback(this, activity));
    }
}
