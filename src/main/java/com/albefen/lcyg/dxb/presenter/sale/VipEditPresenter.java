/*
 * Serializes a Vip to JSON, sends it to the tenant vips endpoint, and subscribes a callback that
 * keeps the same Vip so the response can be applied to it. addVip sends with patchJson and
 * VipAddCallback; editVip sends with postJson and VipEditCallback.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.presenter.VipPresenter;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.mvp.view.VipEditView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

/**
 * Sends vip add and edit requests and routes the outcome to the view returned by getView.
 */
public class VipEditPresenter extends VipPresenter<VipEditView> {

    public VipEditPresenter(VipEditView view, BaseActivity activity) {
        super(view, activity);
    }

    public void addVip(Vip vip) {
        ApiClient.create().patchJson("https://api.shop.example/api/tenant/vips", JsonUtil.toJson(vip))
                .subscribe(new VipAddCallback(this, activity, vip));
    }

    public void editVip(Vip vip) {
        ApiClient.create().postJson("https://api.shop.example/api/tenant/vips", JsonUtil.toJson(vip))
                .subscribe(new VipEditCallback(this, activity, vip));
    }
}
