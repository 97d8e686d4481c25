/*
 * Handles the server's reply to adding a sale. Returned product data is merged into the locally
 * held sale by product id, and the sale's own fields are copied over. The current employee's name
 * and code are then set, and the view is shown the note with an optional account balance. A plain
 * result is passed to the view's onUpgradeInfoLoaded.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;

import java.util.HashMap;
import java.util.Map;

class SaleAddCallback extends HttpObserver {

    final SaleAddPresenter presenter;
    /**
     * The locally held sale, updated in place and then given to the view.
     */
    final Sale saleDetail;

    SaleAddCallback(SaleAddPresenter presenter,
                              BaseActivity activity, Sale saleDetail) {
        super(activity);
        this.presenter = presenter;
        this.saleDetail = saleDetail;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        Sale sale = JsonUtil.toBean(response.getData(),
                Sale.class);
        Map<Object, SaleProduct> mp = new HashMap<>();
        for (SaleProduct sp : sale.getProductList()) {
            // If the reply lists a product id twice, the later entry wins.
            mp.put(sp.getProductId(), sp);
        }
        // merge the returned product data into the local products
        for (SaleProduct sp : saleDetail.getProductList()) {
            SaleProduct other = mp.get(sp.getProductId());
            // Local products with no matching returned product are left unchanged.
            if (other != null) {
                ObjectCopier.copyFields(sp, other);
            }
        }
        ObjectCopier.copyFields(saleDetail, sale);
        // A current employee must exist, since its fields are read without a null check.
        Employee self = EmployeeDao.create().findCurrent();
        saleDetail.setEmployeeName(self.getEmployeeName());
        saleDetail.setEmployeeCode(self.getEmployeeCode());
        presenter.getView().hideLoading();
        Map others = response.getOthers();
        // The balance is null when others is missing or empty. If others lacks the accountBalance
        // key, String.valueOf yields the text "null".
        presenter.getView().showNote(saleDetail, (others == null || others.isEmpty()) ? null
                : String.valueOf(others.get("accountBalance")));
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().hideLoading();
        presenter.getView().onUpgradeInfoLoaded(result);
    }

}
