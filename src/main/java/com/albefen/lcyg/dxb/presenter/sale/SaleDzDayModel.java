/*
 * Starts the network calls for the daily reconciliation screen and sends each result back to its
 * StockListView through a matching callback. loadSaleDzDay fetches the day's sale documents, which
 * SaleDzDayCallback turns into rows. loadShareUrl asks for a share link, which SaleDzShareCallback
 * passes to the view. Both callbacks reach the view through this holder.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.enums.ReconcileType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.mvp.view.StockListView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;

import java.text.MessageFormat;
import java.util.Map;

public class SaleDzDayModel extends PresenterHolder<StockListView> {

    public SaleDzDayModel(StockListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The stat header is "0" when day is true and "1" otherwise. This matches the callback, which
     * passes statistics on only when day is false. The sort goes in pt only in day mode and is
     * null otherwise. The keyword is sent as vipId.
     */
    public void loadSaleDzDay(String sort, int pageSize, String keyword, String dzType, boolean silent, boolean day) {
        Map<String, String> headers = FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,basket,sz", day ? "0" : "1"}
        );
        ApiClient.createWithHeaders(headers).getForm("https://api.shop.example/api/tenant/sales/dz/day",
                new String[]{"pt", "pageSize", "vipId", "dzType"},
                new String[]{day?sort:null, String.valueOf(pageSize), keyword, dzType}
        ).subscribe(new SaleDzDayCallback(this, activity, silent, day));
    }

    /**
     * The share path is the lowercase VIP_DZ_DAY enum name followed by "/today". xmlName is sent
     * as the id.
     */
    public void loadShareUrl(String xmlName) {
        ApiClient.create().getForm(MessageFormat.format("https://api.shop.example/api/tenant/shares/{0}/url", ReconcileType.VIP_DZ_DAY.name().toLowerCase(java.util.Locale.ROOT)+"/today"),
                new String[]{"id"},
                new String[]{ xmlName }
        ).subscribe(new SaleDzShareCallback(this, activity));
    }
}
