/*
 * Turns a list response of sales into the flat item list that a SaleOrderPresenter view shows,
 * plus an optional statistics summary. Each Sale yields a 101 head item, then detail items chosen
 * by its document type, then a closing 102 item that shares the same head object. Unlike
 * SaleDetailListCallback, every head gets its debt figures and its realMoney amount before the
 * switch, and the summary adds only others. The quiet and listOnly flags decide whether the empty
 * state is shown at start and whether the summary is passed on.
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

class SaleSummaryListCallback extends HttpObserver {

    final SaleOrderPresenter presenter;
    /**
     * When true, onStart does not show the empty state.
     */
    final boolean quiet;
    /**
     * When true, the empty state is also skipped, and results go to showRecordsStat with no
     * summary.
     */
    final boolean listOnly;

    SaleSummaryListCallback(SaleOrderPresenter presenter,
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
        // Items are appended per sale in response order; an empty data list gives an empty item
        // list.
        List<Sale> sales = JsonUtil.toBeanList(resp.getData(), Sale.class);

        for (Sale s : sales) {
            // The parsed type only picks the detail layout; everything set on the head before the
            // switch is the same for every type.
            DocumentType docType = DocumentType.of(s.getDocumentType());

            //开单/销售 单号头
            DocumentRecord head = new DocumentRecord();
            head.setId(s.getId());
            head.setSale(s);
            head.setDocType(docType);
            head.setDocTime(s.getCreatedTime());
            head.setDocCode(s.getSaleCode());

            // Every head, whatever its type, carries the debt figures and takes realMoney as its
            // amount before the switch.
            head.setQkPaidMoney(s.getQkPaidMoney());
            head.setActualQkMoney(s.getActualQkMoney());

            //实付即总计
            head.setDzMoney(BigDecimalUtils.formatTwoDecimals(s.getRealMoney()));
            // head is shared with the later 103 and 102 items. When a member case overwrites its
            // amount below, this 101 item shows the new value too.
            items.add(new CashierItem(101, head));

            switch (docType) {
                case XS:
                case XT:
                case XSFJ:
                case XTFJ:

                    //明细
                    List<SaleProduct> products = s.getProductList();
                    // A 103 item, again holding the head, comes before the product rows only for a
                    // non-null, non-empty list; otherwise the sale yields just its 101 and 102
                    // items.
                    if (products != null && !products.isEmpty()) {
                        items.add(new CashierItem(103, head));
                        for (SaleProduct p : products) {
                            p.setDocumentType(s.getDocumentType());
                            DocumentRecord dr = new DocumentRecord();
                            dr.setId(s.getId());
                            dr.setSale(s);
                            dr.setDzName(p.getProductName());
                            // 数量和重量都有时用斜杠分隔
                            String countText = "";
                            // Values where doubleOrZero gives 0.0 count as absent. With count 3
                            // and weight 1.2 both present, the text is the formatted count, a
                            // slash and the formatted weight. Count alone adds a fixed suffix,
                            // weight alone adds the app's weight unit, and neither leaves the text
                            // empty.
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
                            // One 104 item per product, with price and real money kept to two
                            // decimals.
                            items.add(new CashierItem(104, dr));
                        }
                    }
                    break;

                // Member types replace the head's realMoney amount with received money plus
                // payment discount, so 80 received and 20 discount gives 100. The single 108 item
                // keeps the received amount alone, with the discount beside it.
                case HYTK:

                case HYCZ:
                case HYCZFJ:

                case HYXDJS:
                case HYXDJSFJ:

                case HYJS:
                case HYJSFJ:
                    //非欠款单据汇总，明细相同
                    //会员单据明细，一笔支付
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

                // Debt types add one 108 item labelled with the type's description and carrying
                // realMoney; the head already holds the debt figures set before the switch.
                case HYQK:
                case HYQKFJ:
                    //单据明细，一笔支付
                    DocumentRecord dr2 = new DocumentRecord();
                    dr2.setId(s.getId());
                    dr2.setSale(s);
                    dr2.setPayMode(docType.getDescribe());
                    dr2.setDzMoney(BigDecimalUtils.formatTwoDecimals(s.getRealMoney()));
                    items.add(new CashierItem(108, dr2));
                // The debt case falls through to default, which only breaks; other types add no
                // detail item.
                default:
                    break;
            }

            // Each sale ends with a 102 item over the same head.
            items.add(new CashierItem(102, head));
        }

        QueryParams summary = null;

        Statistics statistics = resp.getStatistics();
        if (statistics != null) {
            // Statistics is serialised and parsed back as QueryParams, and only others is added
            // from the response. With no statistics, the summary passed on is null.
            summary = JsonUtil.fromJson(JsonUtil.toJson(statistics), QueryParams.class);
            summary.setOthers(resp.getOthers());
        }

        // showLoading comes before both display calls, matching the failure and onResult paths.
        presenter.getView().showLoading();
        if (listOnly) {
            presenter.getView().showRecordsStat(items, sales);
        } else {
            presenter.getView().showRecordsStatWithStatistics(items, sales, summary);
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        // Failures use showError, unlike the message shown in onResult.
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse resp) {
        presenter.getView().showLoading();
        // After the message, the full response also goes to onUpgradeInfoLoaded.
        presenter.getView().showMessage(resp.getMessage());
        presenter.getView().onUpgradeInfoLoaded(resp);
    }

}
