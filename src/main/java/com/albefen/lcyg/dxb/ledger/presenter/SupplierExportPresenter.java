/*
 * Issues export queries for one supplier's dz records and requests a share URL. Each method
 * subscribes ExportItemCallback or ShareLinkCallback so results reach the MessageView held by
 * PresenterHolder. Each call builds a new ApiClient.
 */
package com.albefen.lcyg.dxb.ledger.presenter;

import com.albefen.lcyg.dxb.enums.ReconcileType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.view.listing.MessageView;

import java.text.MessageFormat;

public class SupplierExportPresenter extends PresenterHolder<MessageView> {

    public SupplierExportPresenter(MessageView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Takes silent before todayOnly, the reverse of DzRecordPresenter.queryDzRecords, so
     * positional arguments must be checked. pt and the time range follow the same listOnly and
     * todayOnly rules as that method.
     */
    public void queryExportItems(String pt,
                                 String supplierId,
                                 String startDate,
                                 String endDate,
                                 String startTime,
                                 String endTime,
                                 boolean silent,
                                 boolean todayOnly,
                                 boolean listOnly) {
        // Every request also sends "product,pay,sz" as the requested items. The stat header is "0"
        // for listOnly and "1" otherwise. Pages hold up to 1000 records with dzType "1", where the
        // dz record query uses "5".
        ApiClient client = ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product,pay,sz", (listOnly ? "0" : "1")}));
        client.getForm("https://app.example/api/tenant/supply-balances/dz",
                new String[]{"pt", "pageSize", "supplierId", "st", "et", "state", "dzType"},
                new String[]{(listOnly ? pt : null),
                        "1000",
                        supplierId,
                        (todayOnly ? (listOnly ? startTime : null) : DateUtils.formatStartTime(startDate)),
                        (todayOnly ? (listOnly ? endTime : null) : DateUtils.formatEndTime(endDate, true)),
                        "1",
                        "1"})
                .subscribe(new ExportItemCallback(this, activity, silent, listOnly));
    }

    public void createShareLink(String supplierId,
                                String startTime,
                                String endTime,
                                boolean todayOnly) {
        ApiClient client = ApiClient.create();
        // SUPPLIER_DZ lowercased with the root locale gives "supplier_dz", so {0} becomes
        // "supplier_dz/today" on every call. st and et are null when todayOnly is true and are the
        // formatted start and end otherwise.
        client.getForm(MessageFormat.format("https://app.example/api/tenant/shares/{0}/url",
                ReconcileType.SUPPLIER_DZ.name().toLowerCase(java.util.Locale.ROOT) + "/today"),
                new String[]{"id", "st", "et"},
                new String[]{supplierId,
                        todayOnly ? null : DateUtils.formatStartTime(startTime),
                        todayOnly ? null : DateUtils.formatEndTime(endTime, true)})
                .subscribe(new ShareLinkCallback(this, activity));
    }
}
