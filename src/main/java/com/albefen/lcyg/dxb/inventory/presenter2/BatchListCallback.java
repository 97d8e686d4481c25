/*
 * Handles the response of BatchListPresenter.loadBatches, turning a page of product documents into
 * a flat list of CashierItem rows for a RecordListView. Documents are grouped by day: each new day
 * adds a header row, then every document adds a block of rows for itself and its products. The
 * page index chosen at request time decides whether the view gets a first page with statistics or
 * a further page.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import io.reactivex.disposables.Disposable;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.inventory.contract.RecordListView;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.product.bean.ProductDocument;

import java.util.ArrayList;
import java.util.List;

class BatchListCallback extends HttpObserver {
    final BatchListPresenter presenter;

    final boolean silent;

    /**
     * 1 means the first page; only that page may show the loading indicator, and only for it does
     * the request ask for statistics.
     */
    final int pageIndex;

    BatchListCallback(BatchListPresenter presenter, BaseActivity context, boolean silent,
                      int pageIndex) {
        super(context);
        this.presenter = presenter;
        this.silent = silent;
        this.pageIndex = pageIndex;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // Silent refreshes and later pages load without the loading indicator.
        if (!silent && pageIndex == 1) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse resp) {
        List<CashierItem> items = new ArrayList<>();
        String lastDocDate = "";
        List data = JsonUtil.toBeanList(resp.getData(), ProductDocument.class);
        for (Object o : data) {
            ProductDocument doc = (ProductDocument) o;
            // 将单据按日期区分，按时间先后生成item展示
            String curDocDate = DateUtils.formatDate(doc.getCreatedTime(),
                    DateUtils.DateFormatType.ONLY_DAY);
            // A header is added only when the day differs from the previous document's, so
            // grouping follows the server order and a day that reappears after another day gets a
            // second header. Example: documents on days A, A, B give header A, two blocks, header
            // B, one block.
            if (!lastDocDate.equals(curDocDate)) {
                items.add(new CashierItem(1, curDocDate));
                lastDocDate = curDocDate;
            }
            // 将单据及对应的商品转换成item，生成展示列表
            items.add(new CashierItem(2, doc));
            // Each block is type 2 with the document, a type 4 with no payload, one type 3 per
            // product, then type 7 with the document again.
            items.add(new CashierItem(4));
            for (SaleProductItem productItem : doc.getProductList()) {
                items.add(new CashierItem(3, productItem));
            }
            items.add(new CashierItem(7, doc));
        }
        // Dismissed even when onStart did not show the indicator.
        presenter.getView().dismissLoading();
        // The count passed is the number of documents, not rows; only the first page passes
        // resp.getStatistics().
        if (pageIndex > 1) {
            ((RecordListView) presenter.getView()).showRecords(items, data.size());
        } else {
            ((RecordListView) presenter.getView()).showRecordPage(items, data.size(), resp.getStatistics());
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse err) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(err.getMessage());
    }
}
