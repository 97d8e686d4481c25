/*
 * Turns one page of dzType=0 reconciliation sales into a flat list of CashierItem rows for a
 * SaleSettleView, passed along with the raw Sale list. Each sale yields a 101 row, detail rows
 * chosen by its document type, and a closing 102 row, so the view receives rows already in order.
 * Response statistics, when present, become a QueryParams that also carries the server's time
 * window and others map. Every completion path calls showLoading before reporting.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.mvp.view.SaleSettleView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

class SaleListCallback extends HttpObserver {
    final ProductPresenter presenter;
    
    final boolean loadMore;
    final boolean hideStatistics;

    SaleListCallback(ProductPresenter presenter, BaseActivity activity, boolean loadMore, boolean hideStatistics) {
        super(activity);
        this.presenter = presenter;
        this.loadMore = loadMore;
        this.hideStatistics = hideStatistics;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // Unlike RecordCallback, showEmpty is called only when loadMore is false and
        // hideStatistics is true.
        if (!loadMore && hideStatistics) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<CashierItem> cashierItems = new ArrayList<>();

        List<Sale> results = JsonUtil.toBeanList(response.getData(), Sale.class);
        for (Sale result : results) {
            DocumentType documentType = DocumentType.of(result.getDocumentType());
            DocumentRecord record = new DocumentRecord();
            record.setId(result.getId());
            record.setSale(result);
            record.setDocType(documentType);
            record.setDocTime(result.getCreatedTime());
            record.setDocCode(result.getSaleCode());
            record.setPayMode(AppHelper.formatPayModes(result.getPayModes(), true));
            // setLj receives the negated balanceAfter; e.g. a balanceAfter of 12.5 is formatted
            // from -12.5.
            record.setLj(BigDecimalUtils.formatTwoDecimals(Double.valueOf(-result.getBalanceAfter())));
            record.setDzMoney(NullableValues.doubleToString(result.getPlusMoney()));

            // The same record object is passed to this 101 row, to the 102 row after the switch
            // and, for XT/XS types, to the 103 row.
            cashierItems.add(new CashierItem(101, record));

            // 添加详情
            switch (documentType) {
                case HYTK:
                case HYCZ:
                case HYCZFJ:
                case HYJS:
                case HYJSFJ:
                case HYXDJS:
                case HYXDJSFJ:
                    // These seven types get one 108 row with short pay modes, received money to
                    // two decimals and the pay discount.
                    DocumentRecord record2 = new DocumentRecord();
                    record2.setId(result.getId());
                    record2.setSale(result);
                    record2.setPayMode(AppHelper.formatPayModesShort(result.getPayModes()));
                    record2.setDzMoney(BigDecimalUtils.formatTwoDecimals(result.getReceivedMoney()));
                    record2.setDiscountMoney(result.getPayDiscountMoney());
                    cashierItems.add(new CashierItem(108, record2));
                    break;
                case HYQK:
                case HYQKFJ:
                    // HYQK and HYQKFJ get a 108 row whose pay mode text is the document type's
                    // description and whose amount is the real money.
                    DocumentRecord record3 = new DocumentRecord();
                    record3.setId(result.getId());
                    record3.setSale(result);
                    record3.setPayMode(documentType.getDescribe());
                    record3.setDzMoney(BigDecimalUtils.formatTwoDecimals(result.getRealMoney()));
                    cashierItems.add(new CashierItem(108, record3));
                    break;
                case XT:
                case XS:
                case XTFJ:
                case XSFJ:
                    // 添加商品信息
                    record.setTotalMoney(result.getRealMoney());
                    List<SaleProduct> productList = result.getProductList();
                    // The 103 row and one 104 row per product are added only for a non-empty
                    // product list; otherwise the sale keeps just its 101 and 102 rows.
                    if (productList != null && !productList.isEmpty()) {
                        cashierItems.add(new CashierItem(103, record));

                        for (SaleProduct product : productList) {
                            // Each product is tagged with its parent sale's document type.
                            product.setDocumentType(result.getDocumentType());

                            DocumentRecord record1 = new DocumentRecord();
                            record1.setId(result.getId());
                            record1.setSale(result);
                            record1.setDzName(product.getProductName());
                            String countWeight = "";
                            // Both count and weight nonzero give "count/weight", count alone gives
                            // count plus 件, weight alone gives weight plus
                            // AppHelper.getWeightUnit(), and neither leaves an empty string. For
                            // example, count 2 with weight 0 gives the formatted 2 followed by 件.
                            if (NullableValues.doubleOrZero(product.getProductCount()) != 0 && NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                                countWeight = BigDecimalUtils.formatNumber(product.getProductCount()) + "/" +
                                        BigDecimalUtils.formatNumber(product.getProductWeight());
                            } else if (NullableValues.doubleOrZero(product.getProductCount()) != 0) {
                                countWeight = BigDecimalUtils.formatNumber(product.getProductCount()) + "件";
                            } else if (NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                                countWeight = BigDecimalUtils.formatNumber(product.getProductWeight()) + AppHelper.getWeightUnit();
                            }
                            record1.setDzCount(countWeight.trim());
                            record1.setDzPrice(BigDecimalUtils.formatTwoDecimals(product.getProductPrice()));
                            record1.setDzMoney(BigDecimalUtils.formatTwoDecimals(product.getRealMoney()));
                            cashierItems.add(new CashierItem(104, record1));
                        }
                    }
                    break;
                default:
                    break;
            }
            // The closing 102 row is added for every sale, including types that fall to default.
            cashierItems.add(new CashierItem(102, record));
        }

        QueryParams queryParams = null;
        Statistics statistics = response.getStatistics();
        if (statistics != null) {
            // A JSON round trip copies statistics fields with matching names into QueryParams.
            // When statistics is null, queryParams stays null and is passed as null.
            queryParams = JsonUtil.fromJson(JsonUtil.toJson(statistics), QueryParams.class);
            queryParams.setStartTime(response.getStartTime());
            queryParams.setEndTime(response.getEndTime());
            queryParams.setSt(response.getSt());
            queryParams.setEt(response.getEt());
            queryParams.setOthers(response.getOthers());
        }

        presenter.getView().showLoading();
        // showRecordsStat receives no queryParams.
        if (hideStatistics) {
            ((SaleSettleView) presenter.getView()).showRecordsStat(cashierItems, results);
        } else {
            ((SaleSettleView) presenter.getView()).showRecordsStatWithStatistics(cashierItems, results, queryParams);
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
