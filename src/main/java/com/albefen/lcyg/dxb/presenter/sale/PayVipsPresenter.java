/*
 * Requests the vip payment breakdown for a date range and lets PayVipsCallback group it for the
 * VipGroupedView. The st and et strings pass through DateUtils.toStartTime and toEndTime before
 * being sent as query parameters of the same names. The loading flag goes to the callback
 * unchanged.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.mvp.view.VipGroupedView;
import com.albefen.lcyg.dxb.util.DateUtils;

public class PayVipsPresenter extends PresenterHolder<VipGroupedView> {

    public PayVipsPresenter(VipGroupedView vipItemView, BaseActivity activity) {
        super(vipItemView, activity);
    }

    public void loadPayVips(String st, String et, boolean loading) {
        // Every call builds its own client and callback, so overlapping calls are handled
        // independently.
        ApiClient apiClient = ApiClient.create();
        apiClient.getForm("https://shop.example/api/tenant/sales/pay/vips",new String[]{"st","et"},
                new String[]{DateUtils.toStartTime(st),DateUtils.toEndTime(et, true)}).subscribe(new PayVipsCallback(this,activity,loading));
    }
}
