package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.callback.EmployeeView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;

public class EmployeePresenter<V extends EmployeeView> extends PresenterHolder<EmployeeView> {

    /**
     * The view is kept as its concrete type V, so callbacks reach the caller's own view methods
     * through getView().
     */
    private V view;

    public BaseActivity activity;

    public EmployeePresenter(V view, BaseActivity activity) {
        super(view, activity);
        this.view = view;
        this.activity = activity;
    }

    public V getView() {
        return view;
    }

    /**
     * path is appended to the fixed employees endpoint. EmployeeLoadCallback delivers the result to
     * this presenter's view.
     */
    public void loadEmployees(String path){
        String url = "https://app.example/api/tenant/employees";
        ApiClient.create()
            .getWithPath(url, path)
            .subscribe(new EmployeeLoadCallback(this, activity));
    }
}
