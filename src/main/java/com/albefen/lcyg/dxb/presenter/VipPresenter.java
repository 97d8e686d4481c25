package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.callback.VipView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;

/**
 * The view is also kept as V in view, so getView returns the caller's own view type and not the
 * base VipView.
 */
public class VipPresenter<V extends VipView> extends PresenterHolder<VipView> {

    private V view;
    public BaseActivity activity;

    public VipPresenter(V view, BaseActivity activity) {
        super(view, activity);
        this.view = view;
        this.activity = activity;
    }

    public V getView() {
        return this.view;
    }

    /**
     * postForm is handed to getWithPath as it is; this presenter neither builds nor checks it.
     */
    public void createVip(String postForm) {
        ApiClient.create()
                .getWithPath("https://service.example/api/tenant/vips", postForm)
                .subscribe(new VipSaveCallback(this, activity));
    }
}
