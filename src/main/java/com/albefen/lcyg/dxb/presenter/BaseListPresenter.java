/*
 * Requests a new document number of the given type from the tenant code endpoint and hands the
 * reply to CodeGenCallback, which updates this presenter's view.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.callback.LoginView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.enums.OwnerType;

public class BaseListPresenter<V extends LoginView> extends PresenterHolder<LoginView> {

    /**
     * Held alongside the holder's copy and returned as V by `getView`, which CodeGenCallback uses
     * for every view update.
     */
    private V view;

    public BaseActivity activity;

    public BaseListPresenter(V view, BaseActivity activity) {
        super(view, activity);
        this.view = view;
        this.activity = activity;
    }

    public V getView() {
        return view;
    }

    /**
     * 生成单号
     * @param type 单号类型
     */
    public void generateCode(OwnerType type){
        String genCodeUrl = "https://app.example/api/tenant/codes/gencode";
        // The type's enum name is sent as the codeType form field. Each call builds a new client
        // and a new callback.
        ApiClient.create()
            .getForm(genCodeUrl, new String[]{"codeType"}, new String[]{type.name()})
            .subscribe(new CodeGenCallback(this));
    }

    // BEGIN the same request under the other names the callers use
    public void requestCode(OwnerType type) {
        generateCode(type);
    }

    public void loadData(OwnerType type) {
        generateCode(type);
    }

    public void load(OwnerType type) {
        generateCode(type);
    }
    // END other names
}
