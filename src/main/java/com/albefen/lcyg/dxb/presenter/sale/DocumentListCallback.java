/*
 * Turns a page of sale documents into a flat list of CashierItem rows for a StockSaleResultView.
 * It hands that list over together with the parsed sales and optional query parameters. Each sale
 * yields a header item tagged 110, then type-specific detail items, then a closing item tagged 102
 * that reuses the header record. Product-bearing types add a 103 marker and one 104 item per
 * product. Member payment and debt types add a single 108 payment item. The quiet and listOnly
 * flags are read only in onStart, where they suppress the loading indicator.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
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
import com.albefen.lcyg.dxb.mvp.view.StockSaleResultView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.ArrayList;
import java.util.List;

class DocumentListCallback extends HttpObserver {

    final SaleDzModel presenter;
    /**
     * Neither flag changes how the response is parsed or which view method receives it.
     */
    final boolean quiet;
    final boolean listOnly;

    DocumentListCallback(SaleDzModel presenter, BaseActivity activity, boolean quiet, boolean listOnly) {
        super(activity);
        this.presenter = presenter;
        this.quiet = quiet;
        this.listOnly = listOnly;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (!quiet && !listOnly) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<CashierItem> records = new ArrayList<>();
        // The list is raw, so each element is cast to Sale below. The same list, whose products
        // get their document type set in the loop, is passed to the view.
        List sales = JsonUtil.toBeanList(response.getData(), Sale.class);

        for (Object o : sales) {
            Sale sale = (Sale) o;
            DocumentType docType = DocumentType.of(sale.getDocumentType());
            // 每张单据先生成一条单据记录
            DocumentRecord record = new DocumentRecord();
            record.setId(sale.getId());
            record.setSale(sale);
            record.setDocType(docType);
            record.setDocTime(sale.getCreatedTime());
            record.setDocCode(sale.getSaleCode());
            record.setPayMode(AppHelper.formatPayModes(sale.getPayModes(), true));
            record.setQkMoney(sale.getQkMoney());
            record.setQkPaidMoney(sale.getQkPaidMoney());
            // The header shows real money to two decimals. The member payment types below
            // overwrite this with received money plus discount.
            record.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
            // The header item holds the same record object that is added again as the 102 footer
            // at the end of the loop. Any later change to record therefore shows in both rows.
            records.add(new CashierItem(110, record));
            switch (docType) {
                case XS:
                case XT:
                case XSFJ:
                case XTFJ:
                    { // 商品明细
                        List<SaleProduct> products = sale.getProductList();
                        // A sale with a null or empty product list gets neither the 103 marker nor
                        // product rows. The 103 item carries the header record, not a product
                        // record.
                        if (products != null && !products.isEmpty()) {
                            records.add(new CashierItem(103, record));
                            for (SaleProduct p : products) {
                                // This mutates the products inside the Sale objects that are also
                                // passed to the view.
                                p.setDocumentType(sale.getDocumentType());
                                // 转换成DocumentRecord
                                DocumentRecord productRecord = new DocumentRecord();
                                productRecord.setId(sale.getId());
                                productRecord.setSale(sale);
                                productRecord.setDzName(p.getProductName());

                                // Quantity text, with null treated as zero. When count and weight
                                // are both nonzero the text is formatted count, a slash, then
                                // formatted weight, e.g. count 2 and weight 1.5 give
                                // formatNumber(2) + "/" + formatNumber(1.5). Count alone gets the
                                // 件 suffix. Weight alone gets the app weight unit. When both are
                                // zero the text stays empty.
                                String dzCount = "";
                                if (NullableValues.doubleOrZero(p.getProductCount()) != 0
                                        && NullableValues.doubleOrZero(p.getProductWeight()) != 0) {
                                    String count = BigDecimalUtils.formatNumber(p.getProductCount());
                                    String weight = BigDecimalUtils.formatNumber(p.getProductWeight());
                                    dzCount = count + "/" + weight;
                                } else if (NullableValues.doubleOrZero(p.getProductCount()) != 0) {
                                    dzCount = BigDecimalUtils.formatNumber(p.getProductCount()) + "件";
                                } else if (NullableValues.doubleOrZero(p.getProductWeight()) != 0) {
                                    dzCount = BigDecimalUtils.formatNumber(p.getProductWeight()) + AppHelper.getWeightUnit();
                                }

                                productRecord.setDzCount(dzCount.trim());
                                productRecord.setDzPrice(BigDecimalUtils.formatTwoDecimals(p.getProductPrice()));
                                productRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(p.getRealMoney()));
                                records.add(new CashierItem(104, productRecord));
                            }
                        }
                        break;
                    }
                case HYTK:
                case HYCZ:
                case HYCZFJ:
                case HYJS:
                case HYJSFJ:
                case HYXDJS:
                case HYXDJSFJ:
                    { // 金额为实收加优惠，另附支付方式
                        // The header amount becomes received plus pay discount, parsed back to
                        // Double before formatting. For example, received 95 and discount 5 give a
                        // header of 100 to two decimals. The 108 row then shows only the received
                        // 95 and keeps the 5 as its discount.
                        Double sumMoney = Double.valueOf(BigDecimalUtils.add(sale.getReceivedMoney(), sale.getPayDiscountMoney()));
                        record.setDzMoney(BigDecimalUtils.formatTwoDecimals(sumMoney));

                        DocumentRecord payRecord = new DocumentRecord();
                        payRecord.setId(sale.getId());
                        payRecord.setSale(sale);
                        payRecord.setPayMode(AppHelper.formatPayModesDefault(sale.getPayModes()));
                        payRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getReceivedMoney()));
                        payRecord.setDiscountMoney(sale.getPayDiscountMoney());
                        records.add(new CashierItem(108, payRecord));
                        break;
                    }
                case HYQK:
                case HYQKFJ:
                    { // 以单据类型描述作为支付方式
                        DocumentRecord payRecord = new DocumentRecord();
                        payRecord.setId(sale.getId());
                        payRecord.setSale(sale);
                        // Debt types use the document type's description as the pay-mode text and
                        // the sale's real money, with no discount.
                        payRecord.setPayMode(docType.getDescribe());
                        payRecord.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
                        records.add(new CashierItem(108, payRecord));
                        break;
                    }
                // Any other document type gets only the header and footer items.
                default:
                    break;
            }
            // The footer reuses record, so it reflects the amount overwritten for member payment
            // types.
            records.add(new CashierItem(102, record));
        }

        // The view receives null params when the response carries no statistics.
        QueryParams params = null;
        Statistics statistics = response.getStatistics();
        if (statistics != null) {
            // Statistics are copied into QueryParams by a JSON round trip, so only fields whose
            // JSON names match carry over. The time range, st/et and the extras map are then added
            // from the response.
            params = JsonUtil.fromJson(JsonUtil.toJson(statistics), QueryParams.class);
            params.setStartTime(response.getStartTime());
            params.setEndTime(response.getEndTime());
            params.setSt(response.getSt());
            params.setEt(response.getEt());
            params.setOthers(response.getOthers());
        }

        // This runs even when onStart skipped showLoading because of quiet or listOnly.
        presenter.getView().dismissLoading();
        ((StockSaleResultView) presenter.getView()).showRecordsStatWithStatistics(records, sales, params);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().dismissLoading();
        presenter.getView().showError(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().dismissLoading();
        presenter.getView().showMessage(response.getMessage());
        // Besides the message, the whole response is handed to onUpgradeInfoLoaded.
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
