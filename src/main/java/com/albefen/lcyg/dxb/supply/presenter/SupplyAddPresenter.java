/*
 * Submits a new supply document as JSON to the tenant supplies endpoint. SupplyAddCallback then
 * stores the result locally and reports to the reject view.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.supply.view.SupplyRejectView;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;

public class SupplyAddPresenter extends PresenterHolder<SupplyRejectView> {
    public SupplyAddPresenter(SupplyRejectView view, BaseActivity activity) {
        super(view, activity);
    }

    public void addSupply(SupplyRecord supply) {
        String insertDate = Preferences.getString("insertDate");
        // When an insertDate preference is set, the document's created time becomes that day and
        // bd becomes 1 before sending; otherwise both stay as the caller left them.
        if (!TextUtils.isEmpty(insertDate)) {
            supply.setCreatedTime(DateUtils.parseDate(insertDate, DateUtils.DateFormatType.ONLY_DAY));
            supply.setBd(1);
        }
        ApiClient.create().postJson("https://shop-api.example/api/tenant/supplies", JsonUtil.toJson(supply))
                .subscribe(new SupplyAddCallback(this, activity, supply));
    }
}
