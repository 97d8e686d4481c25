package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.enums.ReconcileType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.mvp.view.VipListView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;

import java.text.MessageFormat;
import java.util.Map;

/**
 * Each query sends the page number as pageIndex, a fixed page size of 10 as pageSize, and the
 * search keyword as kw.
 */
public class VipDzModel extends PresenterHolder<VipListView> {

    public VipDzModel(VipListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The count header is "1" only for page 1, and VipDzCallback reads the total only on that
     * page.
     */
    public void loadVipDz(int pageIndex, String keyword, boolean silent) {
        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Query-Count"},
                new String[]{pageIndex==1?"1":"0"}
        );
        ApiClient.createWithHeaders(headers).getForm("https://api.shop.example/api/tenant/vips/dz",
                new String[]{"pageIndex", "pageSize", "kw"},
                new String[]{String.valueOf(pageIndex), "10", keyword}
        ).subscribe(new VipDzCallback(this, activity, silent, pageIndex));
    }

    /**
     * The share path is the lowercase VIP_DZ enum name followed by "/today". xmlName is sent as
     * the id.
     */
    public void loadShareUrl(String xmlName) {
        ApiClient.create().getForm(MessageFormat.format("https://api.shop.example/api/tenant/shares/{0}/url", ReconcileType.VIP_DZ.name().toLowerCase(java.util.Locale.ROOT)+"/today"),
                new String[]{"id"},
                new String[]{ xmlName }
        ).subscribe(new VipDzShareCallback(this, activity));
    }
}
