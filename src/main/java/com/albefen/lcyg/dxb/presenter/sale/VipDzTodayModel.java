/*
 * Starts the VIP queries for today and sends their results to a VipRecordListView. loadVipDz
 * fetches pages of 10 VIPs from the today endpoint for VipDzTodayCallback. loadShareUrl asks for a
 * share link for VipShareTodayCallback.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.enums.ReconcileType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.mvp.view.VipRecordListView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;

import java.text.MessageFormat;
import java.util.Map;

public class VipDzTodayModel extends PresenterHolder<VipRecordListView> {

    public VipDzTodayModel(VipRecordListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The count header is "1" only for page 1, where the callback reads the total. keyword is sent
     * as kw, and the page size is fixed at 10.
     */
    public void loadVipDz(int pageIndex, String keyword, boolean silent) {
        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Query-Count"},
                new String[]{pageIndex==1?"1":"0"}
        );
        ApiClient.createWithHeaders(headers).getForm("https://api.shop.example/api/tenant/vips/dz/today",
                new String[]{"pageIndex", "pageSize", "kw"},
                new String[]{String.valueOf(pageIndex), "10", keyword}
        ).subscribe(new VipDzTodayCallback(this, activity, silent, pageIndex));
    }

    /**
     * This uses VIP_DZ_DAY, not the VIP_DZ type that VipDzModel uses, and the lowercase name is
     * followed by "/today". xmlName is sent as the id.
     */
    public void loadShareUrl(String xmlName) {
        ApiClient.create().getForm(MessageFormat.format("https://api.shop.example/api/tenant/shares/{0}/url", ReconcileType.VIP_DZ_DAY.name().toLowerCase(java.util.Locale.ROOT)+"/today"),
                new String[]{"id"},
                new String[]{ xmlName }
        ).subscribe(new VipShareTodayCallback(this, activity));
    }
}
