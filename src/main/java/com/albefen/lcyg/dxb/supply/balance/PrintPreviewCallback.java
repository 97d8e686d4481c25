/*
 * Builds the detail rows of one settlement bill from the inquiry detail reply and passes the bill
 * with its rows to DocItemsView.onItemsLoaded. Failures and non-data results only hide loading and
 * show a message.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.doc.view.DocItemsView;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class PrintPreviewCallback extends HttpObserver {
    final InquiryPresenter presenter;

    PrintPreviewCallback(InquiryPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // Loading is hidden before parsing, so the indicator is already gone if parsing or row
        // building fails.
        presenter.getView().hideLoading();
        SettlementBill bill = JsonUtil.toBean(response.getData(), SettlementBill.class);
        List<BillItemEntity> list = new ArrayList<>();

        // The layout is a bill header row of type 18, a row of type 20, product rows of type 17
        // with a row of type 19 between them, and a closing row of type 20. For example, 3
        // products give 18, 20, 17, 19, 17, 19, 17, 20 (eight rows).
        list.add(new BillItemEntity(18, bill));
        list.add(new BillItemEntity(20));

        List<SaleProductItem> productItems = bill.getProductList();
        int total = productItems.size();
        for (int i = 0; i < total; i++) {
            SaleProductItem item = productItems.get(i);
            list.add(new BillItemEntity(17, item));
            // No separator is added after the last product, so there are total - 1 separators.
            if (i != bill.getProductList().size() - 1) {
                list.add(new BillItemEntity(19));
            }
        }
        list.add(new BillItemEntity(20));
        ((DocItemsView) presenter.getView()).onItemsLoaded(bill, list);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        // Results that are not data show the response's own message, not onUpgradeInfoLoaded.
        presenter.getView().showMessage(response.getMessage());
    }
}
