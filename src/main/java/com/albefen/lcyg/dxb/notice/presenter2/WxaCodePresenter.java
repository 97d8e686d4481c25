/*
 * Fetches a code from one of two endpoints picked by the notice kind and leaves the reply to
 * WxaCodeCallback.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.wechat.view.SupplierSelectView;

public class WxaCodePresenter extends PresenterHolder<SupplierSelectView> {

    public WxaCodePresenter(SupplierSelectView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadWxaCode(NoticeKind kind){
        // Only NoticeKind.ORDER picks the first endpoint; every other kind, and null, picks the
        // supplier one.
        String url=kind == NoticeKind.ORDER ?
                "https://app.example/api/tenant-wechat/wxa/wxacode"
                : "https://app.example/api/tenant-wechat/wxa/supplier/wxacode";
        ApiClient.create()
                .get(url)
                .subscribe(new WxaCodeCallback(this,activity));
    }

}
