/*
 * Lists the write-off detail rows of the settlement bill passed under the "SUPPLY" extra and
 * prints them. initData stores the bill and builds the BalancePresenter before refreshData;
 * requestData pages by a tag holding the last row's created timestamp, and prepareData shows the
 * record count. Tapping the sort icon, after a fast-click filter, prints the loaded rows when all
 * records are present, otherwise it calls loadSales for the full set.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.databinding.ActivityVipJsdjSaleDocBinding;
import com.albefen.lcyg.dxb.ledger.presenter.BalancePresenter;
import com.albefen.lcyg.dxb.view.listing.ItemEditView;
import com.albefen.lcyg.dxb.supplier.adapter.SupplierJsdjHsmxAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * 供应商结算单核销明细
 */
public class SupplierJsdjHsmxActivity extends SimpleListDataActivity<SettlementBill, SupplierJsdjHsmxAdapter, ActivityVipJsdjSaleDocBinding> implements ItemEditView {

    private static JoinPoint.StaticPart clickJoinPoint = null;

    private BalancePresenter presenter;

    private SettlementBill supply;

    static {
        initJoinPoints();
    }

    //注册点击方法的切入点
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierJsdjHsmxActivity.java", SupplierJsdjHsmxActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.activity.other.SupplierJsdjHsmxActivity",
                        "android.view.View", "view", "", "void"), 59);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_jsdj_sale_doc;
    }

    @Override
    protected void initLoadingDialog() {
        // Paging cursor: null asks for the first page, otherwise it is the last loaded row's
        // created timestamp as a string.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initViews() {
        bindAdapter(new SupplierJsdjHsmxAdapter(this, items));
    }

    @Override
    protected void requestData() {
        //加载核销单数据
        presenter.loadSupplyBalances(supply.getId(), tag, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        // An empty Statistics stands in when none arrived, so the count label always renders; once
        // this has run, the null check in doViewClicked passes.
        if (statistics == null) statistics = new Statistics();
        TextViewUtils.setLabelValue(binding.titleTextView, "单数: ", String.valueOf(statistics.getRecordCount()), R.color.color_highlight);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without the extra there is no id to query, so the presenter is never created and nothing
        // is loaded.
        supply = (SettlementBill) getIntent().getSerializableExtra("SUPPLY");
        if (supply == null) {
            AppHelper.init(this);
            return;
        }
        //初始化网络接口
        presenter = new BalancePresenter(this, this);
        refreshData();
    }

    @Override
    protected void init() {
        super.init();
        binding.toolbar.setTitleText("批次单明细");
    }

    @Override
    public void showDetails(List<SettlementBill> items, Statistics statistics) {
        // Nothing is printed when the list is empty.
        if (items.isEmpty()) return;
        PrintFactory.createPrinter().printSettlementDetails(supply, items, statistics);
    }

    /**
     * Row taps do nothing on this screen.
     */
    @Override
    protected void onItemClick(int position) {
    }

    @OnClick(R.id.iv_sort)
    public void onViewClicked(View view) {
        // The clicked view is the join point's only argument, so the advice below can run the
        // fast-click check for it.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void doViewClicked(SupplierJsdjHsmxActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.iv_sort) {
            if (activity.statistics == null) return;
            // With, say, 45 records but 20 loaded, loadSales fetches the full set for this bill;
            // equal counts print the loaded rows at once.
            if (activity.statistics.getRecordCount() != activity.items.size()) {
                activity.presenter.loadSales(activity.supply.getId());
            } else {
                activity.showDetails(activity.items, activity.statistics);
            }
        }
    }

    //过滤快速重复点击后再执行点击逻辑
    private static final void onViewClickedAdvice(SupplierJsdjHsmxActivity activity, View view, JoinPoint joinPoint, NoFastClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // Only a click that isFastClick does not flag reaches doViewClicked; a flagged click is
        // dropped with no message.
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            doViewClicked(activity, view, proceedingJoinPoint);
        }
    }
}
