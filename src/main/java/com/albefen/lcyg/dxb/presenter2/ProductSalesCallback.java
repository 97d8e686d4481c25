/*
 * Turns a page of a product's sale records into flat cashier rows for the presenter's view. Each
 * record becomes a header row (type 101) and a footer row (type 102) around its document. For the
 * sale and return types XS, XT, XSFJ and XTFJ, a type 103 row and a type 104 product line go in
 * between. The withCost flag chooses whether prices come from the paid amount after the
 * pre-discount or from the listed price. The summaryOnly flag chooses which view method receives
 * the rows.
 */
package com.albefen.lcyg.dxb.presenter2;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.listener.SaleProductStatView;
import com.albefen.lcyg.dxb.sale.bean.SaleRecord;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.RateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * response to ProductSalesPresenter
 */
class ProductSalesCallback extends HttpObserver {

    final ProductSalesPresenter presenter;
    /**
     * Both silent and summaryOnly suppress the loading indicator. summaryOnly also leaves the
     * statistics out when the rows are published.
     */
    final boolean silent;
    final boolean summaryOnly;
    final boolean withCost;

    ProductSalesCallback(ProductSalesPresenter presenter,
                                         BaseActivity activity, boolean silent, boolean summaryOnly,
                                         boolean withCost) {
        super(activity);
        this.presenter = presenter;
        this.silent = silent;
        this.summaryOnly = summaryOnly;
        this.withCost = withCost;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // The other callbacks still call hideLoading, whatever these flags are.
        if (!silent && !summaryOnly) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<CashierItem> items = new ArrayList<>();
        List<SaleRecord> records = JsonUtil.toBeanList(response.getData(),
                SaleRecord.class);
        for (SaleRecord record : records) {
            DocumentType documentType = DocumentType.of(record.getDocumentType());
            // The 101, 103 and 102 rows share this one DocumentRecord, so setting totalMoney later
            // still reaches the header row.
            DocumentRecord documentRecord = new DocumentRecord();
            documentRecord.setId(record.getSaleId());
            documentRecord.setDocType(documentType);
            documentRecord.setDocumentType(record.getDocumentType());
            documentRecord.setDocTime(record.getCreatedTime());
            documentRecord.setDzName(record.getVipName());
            items.add(new CashierItem(101,
                    documentRecord));
            switch (documentType) {
                case XS:
                case XT:
                case XSFJ:
                case XTFJ:
                    items.add(new CashierItem(103,
                            documentRecord));
                    DocumentRecord dzRecord = new DocumentRecord();
                    dzRecord.setId(record.getSaleId());
                    dzRecord.setDzName(record.getProductName());
                    dzRecord.setDzCount(RateFormatter.formatNormalRate(
                            record.getProductCount(), record.getProductWeight()));
                    // The paid amount is real money minus the pre-discount, e.g. 100 - 10 = 90.
                    Double payable = BigDecimalUtils.subtract(record.getRealMoney(),
                            record.getPreYhMoney());
                    if(withCost) {
                        // Package sales are priced per piece and other sales per weight. With a
                        // payable of 90, a package count of 3 gives a price from 90 / 3, and a
                        // weight of 4.5 gives 90 / 4.5. saleMode is unboxed, so it must be
                        // non-null here.
                        if (record.getSaleMode().intValue() == ProductSaleMode.PACKAGE.getV()) {
                            dzRecord.setDzPrice(BigDecimalUtils.formatDivide(payable,
                                    record.getProductCount()));
                        } else {
                            dzRecord.setDzPrice(BigDecimalUtils.formatDivide(payable,
                                    record.getProductWeight()));
                        }
                        dzRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(payable));
                        documentRecord.setTotalMoney(BigDecimalUtils.subtract(record.getRealMoney(), record.getPreYhMoney()));
                    } else {
                        // Without cost, the row shows the listed product price and the real money
                        // before the discount.
                        dzRecord.setDzPrice(BigDecimalUtils.formatTwoDecimals(record.getProductPrice()));
                        dzRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(record.getRealMoney()));
                        documentRecord.setTotalMoney(record.getRealMoney());
                    }
                    items.add(new CashierItem(104,
                            dzRecord));
                    break;
                // Other document types get only the header and footer rows and no totalMoney.
                default:
                    break;
            }
            items.add(new CashierItem(102,
                    documentRecord));
        }
        Statistics statistics = response.getStatistics();

        presenter.getView().hideLoading();
        // Both view methods receive the original records alongside the built rows.
        if (summaryOnly) {
            ((SaleProductStatView) presenter.getView()).showRecordsStat(items, records);
        } else {
            ((SaleProductStatView) presenter.getView()).showRecordsStatWithStatistics(items, records, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().hideLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(result.getMessage());
    }

}
