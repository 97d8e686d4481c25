/*
 * Turns a sale search response into a flat list of typed display rows for SaleListPresenter's
 * view. Each sale yields a 101 header row, then product rows or one payment row depending on its
 * document type, then a 102 footer row. The header and footer rows hold the same DocumentRecord.
 * The quiet and listOnly flags are fixed at construction. They decide whether onStart clears the
 * view and which view method receives the rows.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer for sale searches from SaleListPresenter. It builds the same 101/103/104/108/102 row
 * layout as VipSaleListPresenter.buildSaleRows, but handles more document types and fills different
 * header fields.
 */
class SaleSearchCallback extends HttpObserver {

    final SaleListPresenter presenter;
    /**
     * Either quiet or listOnly stops onStart from calling showEmpty. listOnly also picks
     * showRecordsStat over the variant that takes statistics.
     */
    final boolean quiet, listOnly;

    SaleSearchCallback(SaleListPresenter presenter, BaseActivity activity, boolean quiet, boolean listOnly) {
        super(activity);
        this.presenter = presenter;
        this.quiet = quiet;
        this.listOnly = listOnly;
    }

    @Override
    protected void onStart(Disposable d) {
        if (!quiet && !listOnly) {
            presenter.getView().showEmpty();
        }
    }

    // Row types: 101 document header, 103 product header, 104 product, 108 payment, 102 document footer
    @Override
    protected void onDataReceived(ApiResponse model) {
        List<CashierItem> items = new ArrayList<>();
        List<Sale> sales = JsonUtil.toBeanList(model.getData(), Sale.class);
        for (Sale sale : sales) {
            DocumentType docType = DocumentType.of(sale.getDocumentType());
            // The 101 and 102 rows share salePlan, so any later setter on it, such as the money
            // overwrite in the member cases below, is seen by both rows.
            DocumentRecord salePlan = new DocumentRecord();
            salePlan.setId(sale.getId());
            salePlan.setSale(sale);
            salePlan.setDocType(docType);
            salePlan.setDocTime(sale.getCreatedTime());
            salePlan.setDocCode(sale.getSaleCode());
            salePlan.setQkPaidMoney(sale.getQkPaidMoney());
            salePlan.setQkMoney(sale.getQkMoney());
            salePlan.setActualQkMoney(sale.getActualQkMoney());

            // The default header money is the sale's real money to two decimals. The HYTK to
            // HYXDJSFJ cases replace it after the 101 row is already added, which still works
            // because the row holds a reference.
            salePlan.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
            items.add(new CashierItem(101, salePlan));
            switch (docType) {
                case XS:
                case XT:
                case XSFJ:
                case XTFJ:
                    // A sale with a null or empty product list gets no 103 or 104 rows, only its
                    // header and footer.
                    List<SaleProduct> productList = sale.getProductList();
                    if (productList != null && !productList.isEmpty()) {
                        items.add(new CashierItem(103, salePlan));
                        for (SaleProduct product : productList) {
                            // Each product is tagged with its parent sale's document type before
                            // it is wrapped in a row.
                            product.setDocumentType(sale.getDocumentType());
                            DocumentRecord plan = new DocumentRecord();
                            plan.setId(sale.getId());
                            plan.setSale(sale);
                            plan.setDzName(product.getProductName());
                            // Count text works like this. When count and weight are both nonzero,
                            // it is the formatted count, a slash and the formatted weight. With
                            // only a count, it is the count plus a fixed piece suffix. With only a
                            // weight, it is the weight plus AppHelper.getWeightUnit(). When both
                            // are zero or map to zero through doubleOrZero, it stays empty.
                            String dzCount = "";
                            if (NullableValues.doubleOrZero(product.getProductCount()) != 0 && NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                                dzCount = BigDecimalUtils.formatNumber(product.getProductCount()) + "/" + BigDecimalUtils.formatNumber(product.getProductWeight());
                            } else if (NullableValues.doubleOrZero(product.getProductCount()) != 0) {
                                dzCount = BigDecimalUtils.formatNumber(product.getProductCount()) + "件";
                            } else if (NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                                dzCount = BigDecimalUtils.formatNumber(product.getProductWeight()) + AppHelper.getWeightUnit();
                            }
                            plan.setDzCount(dzCount.trim());
                            plan.setDzPrice(BigDecimalUtils.formatTwoDecimals(product.getProductPrice()));
                            plan.setDzMoney(BigDecimalUtils.formatTwoDecimals(product.getRealMoney()));
                            items.add(new CashierItem(104, plan));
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
                    // The header shows the result of add on received money and pay discount. The
                    // 108 row shows received money alone and carries the discount separately.
                    double income = BigDecimalUtils.add(sale.getReceivedMoney(), sale.getPayDiscountMoney());
                    salePlan.setDzMoney(BigDecimalUtils.formatTwoDecimals(Double.valueOf(income)));
                    DocumentRecord plan = new DocumentRecord();
                    plan.setId(sale.getId());
                    plan.setSale(sale);
                    String payMode = AppHelper.formatPayModesDefault(sale.getPayModes());
                    plan.setPayMode(payMode);
                    plan.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getReceivedMoney()));
                    // The discount is stored unformatted, unlike the two-decimal money strings set
                    // on the same row.
                    plan.setDiscountMoney(sale.getPayDiscountMoney());
                    items.add(new CashierItem(108, plan));
                    break;
                case HYQK:
                case HYQKFJ:
                    // Debt documents get a single 108 row. Its pay mode is the document type's
                    // description and its money is the sale's real money, with no split between
                    // received money and discount.
                    DocumentRecord plan2 = new DocumentRecord();
                    plan2.setId(sale.getId());
                    plan2.setSale(sale);
                    plan2.setPayMode(docType.getDescribe());
                    plan2.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
                    items.add(new CashierItem(108, plan2));
                    break;
                // Any other document type yields only its 101 header and 102 footer rows.
                default:
                    break;
            }
            items.add(new CashierItem(102, salePlan));
        }

        // The Statistics here carries only the record count taken from the response total.
        // VipSaleListCallback instead uses the statistics object from the response.
        long total = model.getTotal();
        Statistics statistics = new Statistics();
        statistics.setRecordCount(total);
        presenter.getView().showLoading();
        // Both branches pass the same rows and parsed sales; listOnly only drops the statistics
        // argument.
        if (listOnly) {
            presenter.getView().showRecordsStat(items, sales);
        } else {
            presenter.getView().showRecordsStatWithStatistics(items, sales, statistics);
        }
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        // Failures go to showError, while non-data results in onResult go to showMessage.
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse model) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(model.getMessage());
    }
}
