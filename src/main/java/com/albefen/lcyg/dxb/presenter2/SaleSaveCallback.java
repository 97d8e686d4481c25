/*
 * Handles the server reply to a sale submission. It merges the returned sale and its products into
 * the locally held Sale and stamps the current employee on it. It then passes the sale, with any
 * accountBalance from the response extras, to the view's showRemark. Failures and non-data results
 * also call showLoading before reporting.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.session.EmployeeDao;

import java.util.HashMap;
import java.util.Map;

class SaleSaveCallback extends HttpObserver{

    final Sale sale;
    final SalePresenter presenter;


    SaleSaveCallback(SalePresenter holder, BaseActivity activity, Sale sale) {
        super(activity);
        this.presenter=holder;
        this.sale=sale;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        // showEmpty is called as soon as the request starts.
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Sale responseSale=JsonUtil.toBean(response.getData(),Sale.class);
        {
            // 用服务端返回的商品数据覆盖本地同一商品的字段
            Map<String, SaleProduct> map = new HashMap<>();

            // Returned products are indexed by productId; a repeated id keeps the last one.
            for (SaleProduct product : responseSale.getProductList()) {
                map.put(product.getProductId(), product);
            }

            // Local products with no match in the response keep their own fields.
            for (SaleProduct product : sale.getProductList()) {
                SaleProduct saleProduct = map.get(product.getProductId());
                if (saleProduct != null) {
                    ObjectCopier.copyFields(product, saleProduct);
                }
            }
            ObjectCopier.copyFields(sale, responseSale);
            // The employee is set after the whole-sale copy, so the current employee's name and
            // code replace whatever the response carried.
            Employee employee = EmployeeDao.create().findCurrent();
            //默认操作员
            sale.setEmployeeName(employee.getEmployeeName());
            sale.setEmployeeCode(employee.getEmployeeCode());
        }

        presenter.getView().showLoading();

        Map<String, Object> others = response.getOthers();
        String accountBalance = null;
        if (others != null && !others.isEmpty()) {
            // String.valueOf turns a missing key into the text "null", while a null or empty map
            // leaves accountBalance null.
            accountBalance = String.valueOf(others.get("accountBalance"));
        }
        presenter.getView().showRemark(sale,accountBalance);
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMsg());
        presenter.getView().showError(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
