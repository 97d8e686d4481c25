/*
 * Builds a sales overview report as a flat list of typed ReportItem rows in four sections:
 * payments, customers, suppliers and reverse operations. Each section lives in its own list.
 * publishItems joins them in that fixed order and hands the result to the view. load sends four
 * separate overview requests, each answered by its own callback class that is given this
 * presenter. refresh rebuilds every section from newly created data and publishes at once.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.common.bean.ReportItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleTypeView;
import com.albefen.lcyg.dxb.sale.bean.ColorSaleItem;
import com.albefen.lcyg.dxb.sale.bean.PayTypeShare;
import com.albefen.lcyg.dxb.sale.bean.PaymentSummary;
import com.albefen.lcyg.dxb.sale.bean.SaleChartItem;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesOverviewPresenter extends PresenterHolder<SaleTypeView> {

    /**
     * The section lists are package-visible, so the callback classes in this package can reach
     * them.
     */
    List<ReportItem> payItems = new ArrayList<>();
    List<ReportItem> customerItems = new ArrayList<>();
    private List<ReportItem> otherItems = new ArrayList<>();
    List<ReportItem> reverseItems = new ArrayList<>();
    List<ReportItem> supplierItems = new ArrayList<>();

    public SalesOverviewPresenter(SaleTypeView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * All four requests format st and et the same way through DateUtils and pass silent on to
     * their callback.
     */
    private void requestPayOverview(String st, String et, boolean silent) {
        ApiClient.create().getForm("https://shop.example/api/tenant/sales/pay/overview",
                new String[]{"st", "et"},
                new String[]{DateUtils.formatStart(st), DateUtils.formatEnd(et, true)}
        ).subscribe(new PaymentSummaryCallback(this, activity, silent));
    }

    // Builds the payment section with one empty summary per document type
    final void buildPayItems() {
        // Clearing first keeps repeated refreshes from appending duplicate rows.
        this.payItems.clear();
        List<PaymentSummary> paymentSummaryList = new ArrayList<>(4);
        // Indexes 0 to 3 map to XS, HYJS, HYCZ and ZC in that order. Each summary is newly
        // created, so its amounts are whatever PaymentSummary starts with.
        for (int i = 0; i <= 3; i++) {
            PaymentSummary paymentSummary = new PaymentSummary();
            if (i == 0) {
                paymentSummary.setDocumentType(DocumentType.XS.name());
            } else if (i == 1) {
                paymentSummary.setDocumentType(DocumentType.HYJS.name());
            } else if (i == 2) {
                paymentSummary.setDocumentType(DocumentType.HYCZ.name());
            } else {
                paymentSummary.setDocumentType(DocumentType.ZC.name());
            }
            // The per-type total adds sz, wzf, xj, ye, ylk and zfb but not fsz, which only enters
            // the credit share below.
            double total = BigDecimalUtils.sum(paymentSummary.getSz(),
                    paymentSummary.getWzf(),
                    paymentSummary.getXj(),
                    paymentSummary.getYe(),
                    paymentSummary.getYlk(),
                    paymentSummary.getZfb());
            paymentSummary.setTotal(total);
            paymentSummaryList.add(paymentSummary);
        }
        double totalXj = 0D;
        double totalSz = 0f;
        double totalFsz = 0D;
        double totalWzf = 0D;
        double totalZfb = 0D;
        double totalYe = 0D;
        double totalYlk = 0f;
        double totalAmt = 0D;
        // Column totals across all four document types, each summed with add.
        for (PaymentSummary paymentSummary : paymentSummaryList) {
            totalXj = BigDecimalUtils.add(totalXj, paymentSummary.getXj());
            totalWzf = BigDecimalUtils.add(totalWzf, paymentSummary.getWzf());
            totalZfb = BigDecimalUtils.add(totalZfb, paymentSummary.getZfb());
            totalYlk = BigDecimalUtils.add(totalYlk, paymentSummary.getYlk());
            totalSz = BigDecimalUtils.add(totalSz, paymentSummary.getSz());
            totalFsz = BigDecimalUtils.add(totalFsz, paymentSummary.getFsz());
            totalYe = BigDecimalUtils.add(totalYe, paymentSummary.getYe());
            totalAmt = BigDecimalUtils.add(totalAmt, paymentSummary.getTotal());
        }
        // PAY TYPE
        List<PayTypeShare> payTypeToActualList = new ArrayList<>(6);
        payTypeToActualList.add(new PayTypeShare("现金", totalXj, "#77e097"));
        // The credit share combines both the sz and fsz totals.
        payTypeToActualList.add(new PayTypeShare("赊账", BigDecimalUtils.add(totalSz, totalFsz), "#f7af31"));
        payTypeToActualList.add(new PayTypeShare("微支付", totalWzf, "#2ec7c9"));
        payTypeToActualList.add(new PayTypeShare("支付宝", totalZfb, "#b6a2de"));
        payTypeToActualList.add(new PayTypeShare("充值卡", totalYe, "#206ae2"));
        payTypeToActualList.add(new PayTypeShare("银联卡", totalYlk, "#f45669"));
        // Row order is one type 1 chart row, then types 2, 5 and 4 for each summary, with an extra
        // type 3 row before them for XS only. The four summaries therefore give 1 + 4 + 3 × 3 = 14
        // rows.
        payItems.add(new ReportItem(1, payTypeToActualList));
        for (PaymentSummary paymentSummary : paymentSummaryList) {
            if (DocumentType.XS.name().equals(paymentSummary.getDocumentType())) {
                payItems.add(new ReportItem(3, paymentSummary));
            }
            payItems.add(new ReportItem(2, paymentSummary));
            payItems.add(new ReportItem(5, paymentSummary));
            payItems.add(new ReportItem(4, paymentSummary));
        }
    }

    final void buildReverseItems() {
        this.reverseItems.clear();
        // The reverse section has a type 6 title, a type 7 chart row with the summed record count
        // and money, then one type 8 row per chart item. Three items give the order 6, 7, 8, 8, 8.
        reverseItems.add(new ReportItem(6, "反向操作"));
        List<SaleChartItem> chartItems = new ArrayList<>(3);
        double totalAmount = 0D;
        int totalRecord = 0;
        for (int i = 0; i <= 2; i++) {
            SaleChartItem saleChartItem = new SaleChartItem();
            totalRecord += saleChartItem.getRecordCount();
            totalAmount = BigDecimalUtils.add(totalAmount, saleChartItem.getSaleMoney());
            // Colors come from AppHelper.colorAt by position, so each chart item gets the color of
            // its index.
            saleChartItem.setColorRes(AppHelper.colorAt(i));
            chartItems.add(saleChartItem);
        }
        reverseItems.add(new ReportItem(7, chartItems, totalRecord, totalAmount));
        for (SaleChartItem saleChartItem : chartItems) {
            reverseItems.add(new ReportItem(8, saleChartItem));
        }
    }

    private void buildSupplierItems() {
        // The supplier section gets only a title and an empty type 7 chart with zero totals, and
        // no type 8 rows.
        this.supplierItems.clear();
        supplierItems.add(new ReportItem(6, "销售统计(货主)"));
        List<Object> chartItems = new ArrayList<>();
        supplierItems.add(new ReportItem(7, chartItems, 0, 0D));
    }

    final void buildCustomerItems() {
        this.customerItems.clear();
        // Same layout as the reverse section, but with two default items, giving 6, 7, 8, 8.
        customerItems.add(new ReportItem(6, "销售统计(客户)"));
        List<ColorSaleItem> chartItems = new ArrayList<>(2);
        double totalAmount = 0D;
        int totalRecord = 0;
        for (int i = 0; i <= 1; i++) {
            ColorSaleItem colorSaleItem = new ColorSaleItem();
            totalRecord += colorSaleItem.getRecordCount();
            totalAmount = BigDecimalUtils.add(totalAmount, colorSaleItem.getSaleMoney());
            colorSaleItem.setColorRes(AppHelper.colorAt(i));
            chartItems.add(colorSaleItem);
        }
        customerItems.add(new ReportItem(7, chartItems, totalRecord, totalAmount));
        for (ColorSaleItem colorSaleItem : chartItems) {
            customerItems.add(new ReportItem(8, colorSaleItem));
        }
    }

    public void load(String st, String et, boolean silent) {
        // Each request subscribes on its own, so separate callbacks handle their replies
        // independently. load itself builds and publishes nothing.
        requestPayOverview(st, et, silent);
        requestVipOverview(st, et, silent);
        requestSupplierOverview(st, et, silent);
        requestReverseOverview(st, et, silent);
    }

    public void refresh() {
        // Build order does not affect the output, since publishItems fixes the section order.
        buildPayItems();
        buildCustomerItems();
        buildSupplierItems();
        buildReverseItems();
        publishItems();
    }

    final void publishItems() {
        // A new list is built on each call, so the view gets the pay, customer, supplier and
        // reverse rows in that order.
        List<ReportItem> items = new ArrayList<>();
        items.addAll(payItems);
        items.addAll(customerItems);
        items.addAll(supplierItems);
        items.addAll(reverseItems);
        getView().showTypes(items);
    }

    private void requestReverseOverview(String st, String et, boolean silent) {
        ApiClient.create().getForm("https://shop.example/api/tenant/sales/reverse/overview",
                new String[]{"st", "et"},
                new String[]{DateUtils.formatStart(st), DateUtils.formatEnd(et, true)}
        ).subscribe(new ReverseOperationCallback(this, activity, silent));
    }

    private void requestVipOverview(String st, String et, boolean silent) {
        ApiClient.create().getForm("https://shop.example/api/tenant/sales/pay/vip/overview",
                new String[]{"st", "et"},
                new String[]{DateUtils.formatStart(st), DateUtils.formatEnd(et, true)}
        ).subscribe(new CustomerStatCallback(this, activity, silent));
    }

    private void requestSupplierOverview(String st, String et, boolean silent) {
        // Only the supplier request sends the Lcyg-Response-Mode header, set to 1.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Response-Mode", "1"))
                .getForm("https://shop.example/api/tenant/sales/supplier/overview",
                        new String[]{"st", "et"},
                        new String[]{DateUtils.formatStart(st), DateUtils.formatEnd(et, true)}
                ).subscribe(new GoodsStatCallback(this, activity, silent));
    }

}
