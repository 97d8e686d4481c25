/*
 * Issues vip requests for the VipDetailView: paged lists, with or without sorting by account
 * balance, single-vip reloads and deletions. Lists go to VipListCallback or VipSortedListCallback,
 * and deletions go to VipDeleteCallback. The stat header is "0" when noStatistics is set and "1"
 * otherwise, matching how both list callbacks choose between plain and paged display. createVip
 * comes from the VipPresenter of the parent package that this class extends.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.mvp.view.VipDetailView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

public class VipPresenter extends com.albefen.lcyg.dxb.presenter.VipPresenter<VipDetailView> {

    public VipPresenter(VipDetailView vipDetailView, BaseActivity activity) {
        super(vipDetailView, activity);
    }

    public void loadVips(Integer p, boolean withDef, String filter, boolean showLoading, boolean noStatistics) {
        loadVipsWithDefault(p,withDef,filter,1,showLoading,noStatistics);
    }

    public void loadVipsWithDefault(Integer p, boolean withDef, String filter, int pageSize, boolean showLoading, boolean noStatistics) {
        ApiClient apiClient = ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat",noStatistics?"0":"1"));
        // p is only dereferenced when noStatistics is set. When statistics are requested, a null p
        // is accepted and px is sent as null.
        apiClient.getForm("https://shop.example/api/tenant/vips",new String[]{"pageSize","px","kw","enableFlag","withDefault"},
                new String[]{"10",noStatistics?p.toString():null,filter,String.valueOf(withDef),String.valueOf(pageSize)}).subscribe(new VipListCallback(this,activity,showLoading,noStatistics));
    }

    public void loadVipsSorted(int page, boolean withDef, String filter, String sortType, boolean showLoading, boolean noStatistics) {
        loadVipsSortedWithDefault(page,withDef,filter,sortType,1,showLoading,noStatistics);
    }

    public void loadVipsSortedWithDefault(int page, boolean withDef, String filter, String sortType, int pageSize, boolean showLoading, boolean noStatistics) {
        ApiClient apiClient = ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Stat",noStatistics?"0":"1"));
        // The sort field is always accountBalance and the page size is fixed at 10. Of the sort
        // settings, only sortType comes from the caller.
        apiClient.getForm("https://shop.example/api/tenant/vips",new String[]{"pageSize","pageIndex","kw","sortType","sortField","enableFlag","withDefault"},
                new String[]{"10",String.valueOf(page),filter,sortType,"accountBalance",String.valueOf(withDef),String.valueOf(pageSize)}).subscribe(new VipSortedListCallback(this,activity,showLoading,noStatistics));
    }

    /**
     * Reloads one vip by id; the view hears of it through onVipLoaded.
     */
    public void loadVipById(String id) {
        // The reply handling lives in createVip of the parent presenter.
        createVip(id);
    }

    public void deleteVip(Vip vip) {
        ApiClient apiClient = ApiClient.create();
        // The id goes in as the path argument. The whole Vip is handed to the callback so it can
        // be removed locally once the server reports success.
        apiClient.deleteWithPath("https://shop.example/api/tenant/vips",vip.getId()).subscribe(new VipDeleteCallback(this, activity, vip));
    }
}
