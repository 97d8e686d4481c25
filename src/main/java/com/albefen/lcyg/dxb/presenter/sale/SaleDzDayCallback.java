/*
 * Turns a day's sale documents from the response into a flat list of typed CashierItem rows and
 * hands them to the SaleDzDayModel view. onDataReceived parses the data into Sale beans and builds
 * the rows with toRows. It then picks one of two view methods by the day flag. The statistics are
 * passed on only when day is false, which is the case where SaleDzDayModel asks the server for
 * them. Failures and result messages both go to showMessage after showLoading.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.util.ArrayList;
import java.util.List;

class SaleDzDayCallback extends HttpObserver {

    final SaleDzDayModel model;
    final boolean silent;
    /**
     * Copied from loadSaleDzDay; it decides both the view method used for the rows and whether
     * onStart calls showEmpty.
     */
    final boolean day;

    SaleDzDayCallback(SaleDzDayModel model, BaseActivity activity, boolean silent, boolean day) {
        super(activity);
        this.model = model;
        this.silent = silent;
        this.day = day;
    }

    @Override
    protected void onStart(Disposable disposable) {
        // showEmpty is skipped when the call is silent or in day mode, so only a non-silent,
        // non-day load calls it.
        if(!silent && !day) model.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Sale> saleList = JsonUtil.toBeanList(response.getData(), Sale.class);
        List<CashierItem> documentItems = toRows(saleList);
        // Read in both modes but only used in the else branch.
        Statistics statistics = response.getStatistics();
        model.getView().showLoading();
        if (day){
            model.getView().showRecordsStat(documentItems, saleList);
        }else{
            model.getView().showRecordsStatWithStatistics(documentItems, saleList, statistics);
        }
    }

    /**
     * Builds the rows in input order, and each sale's rows stay together. First comes a 101 row
     * holding the document record. Then come detail rows that depend on the document type, and
     * last a 102 row with the same record instance. The list is empty for an empty saleList. For
     * example, an XS sale with two products gives 101, 103, 104, 104, 102. An HYCZ sale gives 101,
     * 108, 102, and a type handled by the default branch gives only 101, 102.
     */
    static List<CashierItem> toRows(List<Sale> saleList) {
        List<CashierItem> documentItems = new ArrayList<>();
        for (Sale sale : saleList) {
            // Document types that match none of the cases below fall to the default branch and get
            // no detail rows.
            DocumentType documentType = DocumentType.of(sale.getDocumentType());
            // 主单据
            DocumentRecord documentRecord = new DocumentRecord();
            documentRecord.setId(sale.getId());
            documentRecord.setSale(sale);
            documentRecord.setDocType(documentType);
            documentRecord.setDocTime(sale.getCreatedTime());
            documentRecord.setDocCode(sale.getSaleCode());
            documentRecord.setPayMode(AppHelper.formatPayModes(sale.getPayModes(), true));
            documentRecord.setQkMoney(sale.getQkMoney());
            documentRecord.setQkPaidMoney(sale.getQkPaidMoney());
            // This is the default dzMoney; the member cases below replace it on the same record.
            documentRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
            documentItems.add(new CashierItem(101, documentRecord));
            switch (documentType) {
                case XS:
                case XT:
                case XSFJ:
                case XTFJ:
                    // 商品明细
                    List<SaleProduct> productList = sale.getProductList();
                    // When the product list is null or empty, neither the 103 row nor any 104 rows
                    // are added.
                    if (productList != null && !productList.isEmpty()) {
                        // The 103 row reuses the document record and comes before the product
                        // rows.
                        documentItems.add(new CashierItem(103, documentRecord));
                        for (SaleProduct product : productList) {
                            // Changes the product passed in, so each product carries the raw
                            // document type of its sale.
                            product.setDocumentType(sale.getDocumentType());
                            DocumentRecord dzRecord = new DocumentRecord();
                            dzRecord.setId(sale.getId());
                            dzRecord.setSale(sale);
                            dzRecord.setDzName(product.getProductName());
                            // Count text rule. When count and weight both read as non-zero through
                            // doubleOrZero, both are shown, joined by "/". When only the count is
                            // non-zero, it gets the "件" suffix. When only the weight is non-zero,
                            // it gets the app's weight unit. When both are zero, the text stays
                            // empty.
                            String dzCount = "";
                            if (NullableValues.doubleOrZero(product.getProductCount()) != 0
                                    && NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                                dzCount = BigDecimalUtils.formatNumber(product.getProductCount()) + "/" + BigDecimalUtils.formatNumber(product.getProductWeight());
                            } else if (NullableValues.doubleOrZero(product.getProductCount()) != 0) {
                                dzCount = BigDecimalUtils.formatNumber(product.getProductCount()) + "件";
                            } else if (NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                                dzCount = BigDecimalUtils.formatNumber(product.getProductWeight()) + AppHelper.getWeightUnit();
                            }
                            dzRecord.setDzCount(dzCount.trim());
                            dzRecord.setDzPrice(BigDecimalUtils.formatTwoDecimals(product.getProductPrice()));
                            dzRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(product.getRealMoney()));
                            documentItems.add(new CashierItem(104, dzRecord));
                        }
                    }
                    break;
                case HYTK:
                case HYCZ:
                case HYCZFJ:
                case HYJS:
                case HYJSFJ:
                case HYXDJS:
                case HYXDJSFJ:
                    // For these member types, the document total is replaced by received money
                    // combined with pay discount via add. The payment row below shows received
                    // money alone.
                    documentRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(BigDecimalUtils.add(sale.getReceivedMoney(), sale.getPayDiscountMoney())));
                    // 支付
                    DocumentRecord payRecord = new DocumentRecord();
                    payRecord.setId(sale.getId());
                    payRecord.setSale(sale);
                    payRecord.setPayMode(AppHelper.formatPayModesDefault(sale.getPayModes()));
                    payRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getReceivedMoney())); // 实际收入
                    payRecord.setDiscountMoney(sale.getPayDiscountMoney());
                    // This 108 row holds the pay modes and the discount as separate fields beside
                    // the received money.
                    documentItems.add(new CashierItem(108, payRecord));
                    break;
                // Owed-money types show the type's own description in place of formatted pay
                // modes. They use realMoney and set no discount.
                case HYQK:
                case HYQKFJ:
                    // 支付
                    payRecord = new DocumentRecord();
                    payRecord.setId(sale.getId());
                    payRecord.setSale(sale);
                    payRecord.setPayMode(documentType.getDescribe());
                    payRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
                    documentItems.add(new CashierItem(108, payRecord));
                    break;
                default:
                    break;
            }
            // Added after any detail rows, so the 102 row always closes the sale's group.
            documentItems.add(new CashierItem(102, documentRecord));
        }
        return documentItems;
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        model.getView().showLoading();
        // Failures go to showMessage here, while SaleDzCallback sends them to showError.
        model.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        model.getView().showLoading();
        model.getView().showMessage(response.getMessage());
    }
}
