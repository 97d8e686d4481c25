/*
 * Turns a list response of sales into the flat item list that a SaleDzPresenter view shows, plus
 * an optional statistics summary that also carries the response's time range. Each Sale yields a
 * 101 head item, then detail items chosen by its document type, then a closing 102 item that
 * reuses the same head object. The quiet and listOnly flags are fixed at construction. They decide
 * whether onStart shows the empty state and which view method receives the result.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.QueryParams;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.util.ArrayList;
import java.util.List;

class SaleDetailListCallback extends HttpObserver {

    final SaleDzPresenter presenter;
    /**
     * When true, onStart leaves the view as it is instead of showing the empty state.
     */
    final boolean quiet;
    /**
     * When true, onStart also skips the empty state, and onDataReceived calls showRecordsStat
     * without the statistics summary.
     */
    final boolean listOnly;

    SaleDetailListCallback(SaleDzPresenter presenter,
                           BaseActivity activity,
                           boolean quiet,
                           boolean listOnly) {
        super(activity);
        this.presenter = presenter;
        this.quiet = quiet;
        this.listOnly = listOnly;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        if (!quiet && !listOnly) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse resp) {

        // 每张单据拆成多种类型的列表项
        List<CashierItem> items = new ArrayList<>();
        // Items are appended per sale in response order, so an empty data list gives an empty item
        // list.
        List<Sale> sales = JsonUtil.toBeanList(resp.getData(), Sale.class);

        for (Sale s : sales) {
            // The parsed type only picks the detail layout in the switch below; the head fields
            // set before it are the same for every type.
            DocumentType docType = DocumentType.of(s.getDocumentType());

            //开单/销售 单号头
            DocumentRecord head = new DocumentRecord();
            head.setId(s.getId());
            head.setSale(s);
            head.setDocType(docType);
            head.setDocTime(s.getCreatedTime());
            head.setDocCode(s.getSaleCode());

            // Lj holds the negated balance after this document, kept to two decimals; a
            // balanceAfter of 120.5 is stored from -120.5.
            head.setLj(BigDecimalUtils.formatTwoDecimals(-s.getBalanceAfter()));
            // The same head object is later wrapped again in the 103 and 102 items. Fields set on
            // it after this add, such as the totals in the switch, therefore show through every
            // item that holds it.
            items.add(new CashierItem(101, head));

            switch (docType) {
                case XS:
                case XT:
                case XSFJ:
                case XTFJ:
                    // Sale and return types give the head the debt paid and actual debt figures,
                    // and use realMoney as its total.
                    head.setQkPaidMoney(s.getQkPaidMoney());
                    head.setActualQkMoney(s.getActualQkMoney());
                    //实付即总计
                    head.setTotalMoney(s.getRealMoney());

                    //明细
                    List<SaleProduct> products = s.getProductList();
                    // A 103 item, again holding the head, comes before the product rows only when
                    // the list is non-null and non-empty; a sale with no products yields just its
                    // 101 and 102 items.
                    if (products != null && !products.isEmpty()) {
                        items.add(new CashierItem(103, head));
                        for (SaleProduct p : products) {
                            // Each product bean is stamped in place with its sale's document type.
                            p.setDocumentType(s.getDocumentType());
                            DocumentRecord dr = new DocumentRecord();
                            dr.setId(s.getId());
                            dr.setSale(s);
                            dr.setDzName(p.getProductName());
                            // 数量和重量都有时用斜杠分隔
                            String countText = "";
                            // Values for which doubleOrZero gives 0.0 count as absent. With both
                            // count and weight present, the text is the formatted count, a slash
                            // and the formatted weight. Count alone gets a fixed suffix, weight
                            // alone gets the app's weight unit, and neither leaves the text empty.
                            if (NullableValues.doubleOrZero(p.getProductCount()) != 0.0
                                    && NullableValues.doubleOrZero(p.getProductWeight()) != 0.0) {
                                countText = BigDecimalUtils.formatNumber(p.getProductCount()) + "/"
                                        + BigDecimalUtils.formatNumber(p.getProductWeight());
                            } else if (NullableValues.doubleOrZero(p.getProductCount()) != 0.0) {
                                countText = BigDecimalUtils.formatNumber(p.getProductCount()) + "\u4ef6";
                            } else if (NullableValues.doubleOrZero(p.getProductWeight()) != 0.0) {
                                countText = BigDecimalUtils.formatNumber(p.getProductWeight()) + AppHelper.getWeightUnit();
                            }
                            dr.setDzCount(countText.trim());
                            dr.setDzPrice(BigDecimalUtils.formatTwoDecimals(p.getProductPrice()));
                            dr.setDzMoney(BigDecimalUtils.formatTwoDecimals(p.getRealMoney()));
                            // Each product adds one 104 item with its price and real money
                            // formatted to two decimals.
                            items.add(new CashierItem(104, dr));
                        }
                    }
                    break;

                // All member types share one layout. The head's amount is received money plus
                // payment discount, so 90 received and 10 discount gives 100. The single 108 item
                // shows the pay mode text, the received amount alone and the discount.
                case HYTK:

                case HYCZ:
                case HYCZFJ:

                case HYXDJS:
                case HYXDJSFJ:

                case HYJS:
                case HYJSFJ:
                    //非欠款单据汇总，明细相同
                    //单据明细，一笔支付
                    head.setDzMoney(BigDecimalUtils.formatTwoDecimals(
                            BigDecimalUtils.add(s.getReceivedMoney(), s.getPayDiscountMoney())
                    ));

                    DocumentRecord dr = new DocumentRecord();
                    dr.setId(s.getId());
                    dr.setSale(s);
                    dr.setPayMode(AppHelper.formatPayModeText(s.getPayModes()));
                    dr.setDzMoney(BigDecimalUtils.formatTwoDecimals(s.getReceivedMoney()));
                    dr.setDiscountMoney(s.getPayDiscountMoney());
                    items.add(new CashierItem(108, dr));

                    break;

                // Debt types copy the debt figures onto the head and add one 108 item whose pay
                // mode text is the type's description and whose amount is realMoney.
                case HYQK:
                case HYQKFJ:
                    //欠款单据汇总
                    head.setQkPaidMoney(s.getQkPaidMoney());
                    head.setActualQkMoney(s.getActualQkMoney());

                    //单据明细，一笔支付
                    DocumentRecord dr2 = new DocumentRecord();
                    dr2.setId(s.getId());
                    dr2.setSale(s);
                    dr2.setPayMode(docType.getDescribe());
                    dr2.setDzMoney(BigDecimalUtils.formatTwoDecimals(s.getRealMoney()));
                    items.add(new CashierItem(108, dr2));
                // The debt case falls through into default, which only breaks; any other type adds
                // no detail item, so its head appears only in the 101 and 102 items.
                default:
                    break;
            }

            // Closes each sale's run with a 102 item over the same head.
            items.add(new CashierItem(102, head));
        }

        QueryParams summary = null;

        Statistics statistics = resp.getStatistics();
        if (statistics != null) {
            // Statistics is serialised and then parsed as QueryParams. The response's start and
            // end time, st, et and others are then copied in. Without statistics the summary stays
            // null and is passed on as null.
            summary = JsonUtil.fromJson(JsonUtil.toJson(statistics), QueryParams.class);
            summary.setStartTime(resp.getStartTime());
            summary.setEndTime(resp.getEndTime());
            summary.setSt(resp.getSt());
            summary.setEt(resp.getEt());
            summary.setOthers(resp.getOthers());
        }

        // showLoading runs before either display call, as it does in the failure and onResult
        // paths.
        presenter.getView().showLoading();
        if (listOnly) {
            // List-only requests get the items and the raw sales but no summary.
            presenter.getView().showRecordsStat(items, sales);
        } else {
            presenter.getView().showRecordsStatWithStatistics(items, sales, summary);
        }

    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        // Failures go to showError, unlike the message shown by onResult.
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse resp) {
        // After the message, the whole response is also handed to onUpgradeInfoLoaded.
        presenter.getView().showLoading();
        presenter.getView().showMessage(resp.getMessage());
        presenter.getView().onUpgradeInfoLoaded(resp);
    }

}
