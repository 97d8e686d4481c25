/*
 * Fetches one supplier by id from the tenant suppliers endpoint, with SupplierCallback saving it
 * and updating this presenter's view.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.callback.SupplierView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;

public class SupplierPresenter<V extends SupplierView> extends PresenterHolder<SupplierView> {

    /**
     * The view is held as V, so SupplierCallback reaches the caller's concrete view through
     * getView().
     */
    private V view;

    public BaseActivity activity;

    /**
     * Keeps view and activity locally as well as in the holder, and the activity is handed to each
     * SupplierCallback.
     */
    public SupplierPresenter(V view, BaseActivity activity) {
        super(view, activity);
        this.view = view;
        this.activity = activity;
    }

    public V getView() {
        return view;
    }

    public void loadSupplier(String id){
        String url = "https://app.example/api/tenant/suppliers";
        // The id goes to getWithPath together with the fixed endpoint.
        ApiClient.create()
            .getWithPath(url, id)
            .subscribe(new SupplierCallback(this, activity));
    }
}
