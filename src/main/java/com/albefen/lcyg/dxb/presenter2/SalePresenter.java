/*
 * Submits a sale to the server as JSON and hands the response to SaleSaveCallback, which updates
 * the same Sale object and the view.
 */
package com.albefen.lcyg.dxb.presenter2;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.listener.SaleRemarkView;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交销售单逻辑
 * */
public class SalePresenter extends PresenterHolder<SaleRemarkView> {

    public SalePresenter(SaleRemarkView saleRemarkView, BaseActivity activity) {
        super(saleRemarkView,activity);
    }

    /**提交销售单*/
    public void submitSale(Sale sale, String accountBalance) {
        // A stored insertDate back-dates the sale to that day and sets bd to 1, but only when no
        // accountBalance is passed in.
        String insertDate = Preferences.getString("insertDate");
        if (!TextUtils.isEmpty(insertDate) && TextUtils.isEmpty(accountBalance)) {
            sale.setCreatedTime(DateUtils.parse(insertDate, DateUtils.DateFormatType.ONLY_DAY));
            sale.setBd(1);
        }
        Map<String, String> map = new HashMap<>();
        // The header carries accountBalance, with "1" passed to NumberParser.valueOrDefault as the
        // fallback.
        map.put("Lcyg-Validate-Prime-Price", NumberParser.valueOrDefault(accountBalance,"1"));
        ApiClient.createWithHeaders(map).postJson("https://shop.example/api/tenant/sales",
                JsonUtil.toJson(sale))
                .subscribe(new SaleSaveCallback(this,activity,sale));
    }
}
