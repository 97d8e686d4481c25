/*
 * Applies the server reply to an updated supply document to local data. Each returned product is
 * saved when it has no batch state. When its batch state is MODIFIED, the product is deleted and
 * the sale-put details for that product take the same state; any other state leaves it untouched.
 * Then the caller's record takes the server's modified time when one is sent, the local batch
 * takes the record's car number, and the record goes to the view.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.j.store.SalePutDetailDao;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;

import io.reactivex.disposables.Disposable;

/**
 * 回调：更新进货单
 */
class SupplyUpdateCallback extends HttpObserver {
    private final SupplyUpdatePresenter presenter;
    private final SupplyRecord supply;

    SupplyUpdateCallback(SupplyUpdatePresenter presenter, BaseActivity activity, SupplyRecord supply) {
        super(activity);
        this.presenter = presenter;
        this.supply = supply;
    }

    @Override
    protected void onStart(Disposable handle) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        SupplyRecord storeData = JsonUtil.toBean(response.getData(), SupplyRecord.class);
        // A reply with a null or empty product list skips the product step but still updates the
        // time and the batch.
        if (storeData.getProductList() != null && !storeData.getProductList().isEmpty()) {
            for (Product product : storeData.getProductList()) {
                if (product.getSupplyBatchState() != null) {
                    // A null batch state has already been excluded, so the state passed to
                    // setStateByProduct below is always the MODIFIED code.
                    if (NullableValues.intOrZero(product.getSupplyBatchState()) == DocState.MODIFIED.code()) {
                        ProductDao.create().delete(product);
                        SalePutDetailDao.create().setStateByProduct(product.getId(), product.getSupplyBatchState());
                    }
                } else
                    ProductDao.create().save(product);
            }
        }
        if (storeData.getModifiedTime() != null)
            supply.setModifiedTime(storeData.getModifiedTime());
        // The batch is found by the caller's batch id; if no batch is stored locally, the car
        // number change stays only on the record.
        SupplyBatch supplyBatch = SupplyBatchDao.getInstance().findById(supply.getSupplyBatchId());
        if (supplyBatch != null) {
            supplyBatch.setCarNo(supply.getCarNo());
            // save reuses the stored row of this batch, so the batch is updated in place.
            SupplyBatchDao.getInstance().save(supplyBatch);
        }
        presenter.getView().hideLoading();
        presenter.getView().showSave(supply);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().hideLoading();
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
