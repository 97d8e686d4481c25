/*
 * Turns one page of sales from PagedSaleListPresenter into a flat list of typed CashierItem rows
 * for a ProductRecordView. It then either replaces the shown list or appends to it, depending on
 * the page index. Rows are grouped by creation day: a day row is added only when the day differs
 * from that of the previous sale, so only consecutive sales on the same day share one.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.listener.ProductRecordView;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class SaleListCallback extends HttpObserver {
    final PagedSaleListPresenter presenter;
    final boolean firstPage;
    /**
     * Holds the page index from PagedSaleListPresenter: values above 1 append rows, and all others
     * replace them.
     */
    final int pageMode;

    SaleListCallback(PagedSaleListPresenter presenter, BaseActivity activity, boolean firstPage, int pageMode) {
        super(activity);
        this.presenter = presenter;
        this.firstPage = firstPage;
        this.pageMode = pageMode;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // Loading is shown only for a non-first request with page index 1, but hideLoading still
        // runs on every completion path.
        if (!firstPage && pageMode == 1) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<CashierItem> cashierItems = new ArrayList<>();
        List<Sale> sales = JsonUtil.toBeanList(response.getData(), Sale.class);
        // Holds the last day emitted, so a type 1 row is added only when the day changes. For
        // example, sales on days D1, D1, D2 give day rows for D1 and D2 only.
        String lastDate = "";
        for (Sale sale : sales) {
            String date = DateUtils.format(sale.getCreatedTime(), DateUtils.DateFormatType.ONLY_DAY);
            if (!lastDate.equals(date)) {
                cashierItems.add(new CashierItem(1, date));
                lastDate = date;
            }
            cashierItems.add(new CashierItem(2, sale));
            cashierItems.add(new CashierItem(4));
            List<SaleProduct> saleProducts = sale.getProductList();
            // Each sale emits type 2 then type 4. Each product except the last then emits type 3
            // followed by type 4, and the last product emits type 5. Three products give
            // 2,4,3,4,3,4,5; a sale without products gives just 2,4.
            for (int i = 0; i < saleProducts.size(); i++) {
                SaleProduct saleProduct = saleProducts.get(i);
                if (i == saleProducts.size() - 1) {
                    cashierItems.add(new CashierItem(5, saleProduct));
                } else {
                    cashierItems.add(new CashierItem(3, saleProduct));
                    cashierItems.add(new CashierItem(4));
                }
            }

        }
        presenter.getView().hideLoading();
        // sales.size() is passed as the number of sales on this page, not the number of rows
        // built.
        if (pageMode > 1) {
            // 下一页数据
            ((ProductRecordView) presenter.getView()).appendProductRecords(cashierItems, sales.size(), response.getStatistics());
        } else {
            ((ProductRecordView) presenter.getView()).showProductRecords(cashierItems, sales.size(), response.getStatistics());
        }
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
