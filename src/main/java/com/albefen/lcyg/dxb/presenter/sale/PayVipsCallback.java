/*
 * Turns the server's per-vip payment summaries into one running total per pay mode and one member
 * list per pay mode, then hands both to the VipGroupedView. PayVipsPresenter subscribes a fresh
 * instance for each request. onDataReceived builds both maps in a single pass over the summaries.
 * The failure and plain-result handlers clear the loading indicator and show the response text.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.mvp.view.VipGroupedView;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.vip.bean.VipPayModeSummary;
import com.albefen.lcyg.dxb.vip.bean.VipPaymentSummary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PayVipsCallback extends HttpObserver {
    final PayVipsPresenter presenter;
    final boolean showLoading;

    PayVipsCallback(PayVipsPresenter presenter, BaseActivity activity, boolean showLoading) {
        super(activity);
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (!showLoading) {
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // Each summary carries one money/order-count pair per pay mode (getSz, getFsz, getXj,
        // getZfb, getWzf, getYlk, getYe). The loop folds these into two maps keyed by PayMode.
        List<VipPaymentSummary> vipPaymentSummaries = JsonUtil.toBeanList(response.getData(), VipPaymentSummary.class);
        Map<PayMode, List<VipPaymentSummary>> vipDataMap = new HashMap<>();
        // A LinkedHashMap keeps the order in which keys were first added. With at least one
        // summary, the totals reach the view as SZ, XJ, ZFB, WZF, YLK, YE (YE possibly removed
        // below), whatever order the summaries arrive in.
        Map<PayMode, VipPayModeSummary> payModeSummaries = new LinkedHashMap<>();
        for (VipPaymentSummary summary:vipPaymentSummaries) {
            // Reuses the running SZ total, or starts one named after the mode on the first pass.
            // The put() that follows stores it the first time and afterwards replaces it with the
            // same object.
            VipPayModeSummary vipPayModeSummary = NullableValues.firstNonNull(payModeSummaries.get(PayMode.SZ),
                    new VipPayModeSummary(PayMode.SZ.name()));
            // Example: two summaries with SZ money 30 and 20 and order counts 2 and 1 leave an SZ
            // total of 50 over 3 orders.
            vipPayModeSummary.setMoney(BigDecimalUtils.add(vipPayModeSummary.getMoney(),summary.getSz().getMoney()));
            vipPayModeSummary.setOrderCount(vipPayModeSummary.getOrderCount()+summary.getSz().getOrderCount());
            // Only the SZ total also collects the Fsz money, kept apart in fszMoney.
            vipPayModeSummary.setFszMoney(BigDecimalUtils.add(vipPayModeSummary.getFszMoney(),summary.getFsz().getMoney()));
            payModeSummaries.put(PayMode.SZ,vipPayModeSummary);
            VipPayModeSummary vipPayModeSummary2 = NullableValues.firstNonNull(payModeSummaries.get(PayMode.XJ),
                    new VipPayModeSummary(PayMode.XJ.name()));
            vipPayModeSummary2.setMoney(BigDecimalUtils.add(vipPayModeSummary2.getMoney(),summary.getXj().getMoney()));
            vipPayModeSummary2.setOrderCount(vipPayModeSummary2.getOrderCount()+summary.getXj().getOrderCount());
            payModeSummaries.put(PayMode.XJ,vipPayModeSummary2);
            VipPayModeSummary vipPayModeSummary3 = NullableValues.firstNonNull(payModeSummaries.get(PayMode.ZFB),
                    new VipPayModeSummary(PayMode.ZFB.name()));
            vipPayModeSummary3.setMoney(BigDecimalUtils.add(vipPayModeSummary3.getMoney(),summary.getZfb().getMoney()));
            vipPayModeSummary3.setOrderCount(vipPayModeSummary3.getOrderCount()+summary.getZfb().getOrderCount());
            payModeSummaries.put(PayMode.ZFB,vipPayModeSummary3);
            VipPayModeSummary vipPayModeSummary4 = NullableValues.firstNonNull(payModeSummaries.get(PayMode.WZF),
                    new VipPayModeSummary(PayMode.WZF.name()));
            vipPayModeSummary4.setMoney(BigDecimalUtils.add(vipPayModeSummary4.getMoney(),summary.getWzf().getMoney()));
            vipPayModeSummary4.setOrderCount(vipPayModeSummary4.getOrderCount()+summary.getWzf().getOrderCount());
            payModeSummaries.put(PayMode.WZF,vipPayModeSummary4);
            VipPayModeSummary vipPayModeSummary5 = NullableValues.firstNonNull(payModeSummaries.get(PayMode.YLK),
                    new VipPayModeSummary(PayMode.YLK.name()));
            vipPayModeSummary5.setMoney(BigDecimalUtils.add(vipPayModeSummary5.getMoney(),summary.getYlk().getMoney()));
            vipPayModeSummary5.setOrderCount(vipPayModeSummary5.getOrderCount()+summary.getYlk().getOrderCount());
            payModeSummaries.put(PayMode.YLK,vipPayModeSummary5);
            VipPayModeSummary vipPayModeSummary6 = NullableValues.firstNonNull(payModeSummaries.get(PayMode.YE),
                    new VipPayModeSummary(PayMode.YE.name()));
            vipPayModeSummary6.setMoney(BigDecimalUtils.add(vipPayModeSummary6.getMoney(),summary.getYe().getMoney()));
            vipPayModeSummary6.setOrderCount(vipPayModeSummary6.getOrderCount()+summary.getYe().getOrderCount());
            payModeSummaries.put(PayMode.YE,vipPayModeSummary6);
            // A summary joins a mode's member list only if it has a nonzero amount in that mode,
            // so one summary can sit in several lists. For SZ, a nonzero Fsz amount alone is
            // enough.
            final List<VipPaymentSummary> vips = NullableValues.firstNonNull(vipDataMap.get(PayMode.SZ),new ArrayList<>());
            if (summary.getSz().getMoney()!=0||summary.getFsz().getMoney()!=0) {
                vips.add(summary);
            }
            // The put runs even when nothing was added. Every mode therefore gets a key, possibly
            // with an empty list, and only the empty YE list is removed below.
            vipDataMap.put(PayMode.SZ,vips);
            List<VipPaymentSummary> vipPaymentSummaries1 = NullableValues.firstNonNull(vipDataMap.get(PayMode.XJ), new ArrayList<VipPaymentSummary>());
            if (summary.getXj().getMoney()!=0) {
                vipPaymentSummaries1.add(summary);
            }
            vipDataMap.put(PayMode.XJ,vipPaymentSummaries1);
            List<VipPaymentSummary> vipPaymentSummaries2 = NullableValues.firstNonNull(vipDataMap.get(PayMode.ZFB), new ArrayList<VipPaymentSummary>());
            if (summary.getZfb().getMoney()!=0) {
                vipPaymentSummaries2.add(summary);
            }
            vipDataMap.put(PayMode.ZFB,vipPaymentSummaries2);
            List<VipPaymentSummary> vipPaymentSummaries3 = NullableValues.firstNonNull(vipDataMap.get(PayMode.WZF), new ArrayList<VipPaymentSummary>());
            if (summary.getWzf().getMoney()!=0) {
                vipPaymentSummaries3.add(summary);
            }
            vipDataMap.put(PayMode.WZF,vipPaymentSummaries3);
            List<VipPaymentSummary> vipPaymentSummaries4 = NullableValues.firstNonNull(vipDataMap.get(PayMode.YLK), new ArrayList<VipPaymentSummary>());
            if (summary.getYlk().getMoney()!=0) {
                vipPaymentSummaries4.add(summary);
            }
            vipDataMap.put(PayMode.YLK,vipPaymentSummaries4);
            List<VipPaymentSummary> vipPaymentSummaries5 = NullableValues.firstNonNull(vipDataMap.get(PayMode.YE), new ArrayList<VipPaymentSummary>());
            if (summary.getYe().getMoney()!=0) {
                vipPaymentSummaries5.add(summary);
            }
            vipDataMap.put(PayMode.YE,vipPaymentSummaries5);
        }
        // Drop the balance group when nothing was paid with it
        final VipPayModeSummary vipPayModeSummary = payModeSummaries.get(PayMode.YE);
        // The null checks cover an empty response. In that case the loop never ran and neither map
        // has a YE key.
        if (vipPayModeSummary!=null&&vipPayModeSummary.getMoney()==0d) {
            payModeSummaries.remove(PayMode.YE);
        }
        // The YE list and the YE total are checked separately. YE amounts of 10 and -10 sum to a
        // zero total, which drops the YE total, while both summaries stay in the YE list.
        final List<VipPaymentSummary> yeSummaries = vipDataMap.get(PayMode.YE);
        if (yeSummaries!=null&&yeSummaries.isEmpty()) {
            vipDataMap.remove(PayMode.YE);
        }
        final Collection<VipPayModeSummary> payModeSummaryCollection = payModeSummaries.values();
        // Copies the totals into a list in the LinkedHashMap's key order for the view.
        final ArrayList<VipPayModeSummary> vipPayModeSummaries = new ArrayList<>(payModeSummaryCollection);
        // The indicator is cleared before the grouped data is shown. The cast matches the view
        // type PayVipsPresenter is declared with.
        presenter.getView().hideLoading();
        ((VipGroupedView)presenter.getView()).showVipGroups(vipDataMap,vipPayModeSummaries);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        // Both non-data paths clear the loading indicator before showing the text from the
        // response, so it is not left on.
        presenter.getView().hideLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
