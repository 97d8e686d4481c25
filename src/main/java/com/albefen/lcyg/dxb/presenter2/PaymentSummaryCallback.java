/*
 * Builds the payment section of the sales overview. It computes a total for each payment record
 * and sums each payment type across records. It then adds one type 1 chart row of six payment-type
 * shares, followed by detail rows for each record, into the presenter's payItems before
 * publishing. On failure outside a reload it falls back to buildPayItems.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.common.bean.ReportItem;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.sale.bean.PayTypeShare;
import com.albefen.lcyg.dxb.sale.bean.PaymentSummary;

import java.util.ArrayList;
import java.util.List;

class PaymentSummaryCallback extends HttpObserver {

    final boolean reload;
    final SalesOverviewPresenter view;

    PaymentSummaryCallback(SalesOverviewPresenter presenter, BaseActivity activity, boolean reload) {
        super(activity);
        this.view = presenter;
        this.reload=reload;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {}

    @Override
    protected void onFailure(ErrorResponse response) {
        if (!reload){
            view.buildPayItems();
            view.publishItems();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<PaymentSummary> summaries = JsonUtil.toBeanList(response.getData(), PaymentSummary.class);

        //重载情况
        view.payItems.clear();

        //计算出每一条流水总数
        for (PaymentSummary item : summaries) {
            // A record's total adds sz, wzf, xj, ye, ylk and zfb; e.g. xj 10 and zfb 5 with the
            // rest 0 gives 15. fsz is not part of it.
            double total3 = BigDecimalUtils.sum(item.getSz(), item.getWzf(), item.getXj(),
                    item.getYe(), item.getYlk(), item.getZfb());
            item.setTotal(total3);
        }

        //各类支付总数
        double xj = 0, wx = 0, zfb = 0, ye = 0, ylk = 0,sz=0,fsz=0,total=0;
        // Each field is summed with add, one record at a time. An empty list leaves every total
        // at 0.
        for (PaymentSummary item : summaries) {
            xj = BigDecimalUtils.add(xj,item.getXj());
            wx = BigDecimalUtils.add(wx,item.getWzf());
            zfb = BigDecimalUtils.add(zfb,item.getZfb());
            ylk = BigDecimalUtils.add(ylk,item.getYlk());
            sz = BigDecimalUtils.add(sz,item.getSz());
            fsz = BigDecimalUtils.add(fsz,item.getFsz());
            ye = BigDecimalUtils.add(ye,item.getYe());
            total = BigDecimalUtils.add(total,item.getTotal());
        }
        //收款构成
        List<PayTypeShare> list = new ArrayList<>(6);
        // The six shares keep a fixed order, each with its own fixed color string.
        list.add(new PayTypeShare("现金", xj, "#77e097"));
        // The credit share merges sz and fsz into one slice.
        list.add(new PayTypeShare("赊账", BigDecimalUtils.add(sz, fsz), "#f7af31"));
        list.add(new PayTypeShare("微支付", wx, "#2ec7c9"));
        list.add(new PayTypeShare("支付宝", zfb, "#b6a2de"));
        list.add(new PayTypeShare("充值卡", ye, "#206ae2"));
        list.add(new PayTypeShare("银联卡", ylk, "#f45669"));
        //先加入收款图表
        view.payItems.add(new ReportItem(1, list));
        // 每条流水依次加入类型 3(仅销售单)、2、5、4 的条目
        for (PaymentSummary item : summaries) {
            // Only an exact match with the XS constant's name adds the type 3 row; other document
            // types skip it.
            if (item.getDocumentType().equals(DocumentType.XS.name())) {
                view.payItems.add(new ReportItem(3, item));
            }
            view.payItems.add(new ReportItem(2, item));
            view.payItems.add(new ReportItem(5, item));
            view.payItems.add(new ReportItem(4, item));
        }
        view.publishItems();
    }

    @Override
    protected void onResult(ApiResponse response) {
        view.getView().showMessage(response.getMessage());
    }
}
