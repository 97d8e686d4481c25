package com.albefen.lcyg.dxb.inventory.presenter2;

import com.albefen.lcyg.dxb.callback.LoginView;
import com.albefen.lcyg.dxb.presenter.BaseListPresenter;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

public class GenerateCodePresenter extends BaseListPresenter<LoginView> {

    public GenerateCodePresenter(LoginView view, BaseActivity context) {
        super(view, context);
    }

    /**
     * Requests a generated product code for this supplier as form parameters. The view receives
     * the code through showGeneratedCode.
     */
    public void generateCode(String supplierId) {
        ApiClient.create().getForm("https://api.example/api/tenant/codes/product/gencode",
                new String[]{"supplierId"}, new String[]{supplierId})
                .subscribe(new GenerateCodeCallback(this));
    }

}
