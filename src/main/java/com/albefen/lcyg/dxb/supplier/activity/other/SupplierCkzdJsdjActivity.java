/*
 * Lists the settlement bills belonging to the SettlementBill passed under the "SUPPLY" extra, lets
 * the user tick rows and voids the ticked ones in one request. initData reads the extra and builds
 * the presenter before refreshData leads to requestData, so the presenter exists before any load;
 * without the extra it hands off to AppHelper.init and loads nothing. Row taps flip a bill's
 * choose flag and mirror it in selectedItems by id, which drives the summary text and the void
 * request. The void button passes a fast-click filter, a permission check and emptiness checks
 * before a dialog collects a note and submitDiscard sends the selection; refresh then posts
 * EVENT_HANDLE_DOC and closes the screen.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.core.base.SimpleListDataBaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.databinding.ActivityVipCkzdJsdjBinding;
import com.albefen.lcyg.dxb.ledger.presenter.SupplyBalancePresenter;
import com.albefen.lcyg.dxb.view.listing.ItemListView;
import com.albefen.lcyg.dxb.supplier.adapter.SupplierCkzdJsdjAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 供应商结算单据列表，可勾选后批量作废
 */
public class SupplierCkzdJsdjActivity extends SimpleListDataBaseActivity<SettlementBill, SupplierCkzdJsdjAdapter, ActivityVipCkzdJsdjBinding> implements ItemListView {

    /**
     * Static description of the onViewClicked execution, built once in the static block and handed
     * to Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private SupplyBalancePresenter presenter;

    private SettlementBill supply;

    /**
     * Ticked bills keyed by id, so ticking and unticking the same row removes it rather than
     * adding a duplicate; its size is the count in summaryText and its values are what
     * submitDiscard sends.
     */
    private Map<String, SettlementBill> selectedItems = new HashMap<>();
    /**
     * Note typed in the void dialog; it starts null and keeps its value between dialogs, so
     * reopening the dialog prefills the last text.
     */
    private String description;

    static {
        initJoinPoints();
    }

    //注册点击方法的切入点
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierCkzdJsdjActivity.java", SupplierCkzdJsdjActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.activity.other.SupplierCkzdJsdjActivity", "", "",
                        "", "void"), 102);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_ckzd_jsdj;
    }

    @Override
    protected void initViews() {
        bindAdapter(new SupplierCkzdJsdjAdapter(this, items));
        // A click on a child view inside a row opens the detail screen for that bill, while a
        // plain row tap goes to onItemClick and toggles selection.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            SettlementBill item = items.get(position);
            String[] tags = {"SUPPLY"};
            Object[] extras = {item};
            ActivityNavigator.startActivityWithExtras(this, SupplierJsdjHsmxActivity.class, tags, extras, false);
        });
    }

    /**
     * Reads supply, so it must only run after initData has set it and created the presenter;
     * initData returns before refreshData when the extra is missing.
     */
    @Override
    protected void requestData() {
        //加载我的应付数据
        presenter.payBalance(supply.getId(), refreshing);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        supply = (SettlementBill) getIntent().getSerializableExtra("SUPPLY");
        // Without the extra there is no id to query, so the presenter is never created and nothing
        // is loaded.
        if (supply == null) {
            AppHelper.init(this);
            return;
        }
        //初始化网络接口
        presenter = new SupplyBalancePresenter(this, this);
        refreshData();
    }

    /**
     * Called after a successful void: posts EVENT_HANDLE_DOC on the default EventBus for its
     * subscribers, then closes this screen.
     */
    @Override
    public void refresh() {
        showTip("作废成功！");
        EventBus.getDefault().post(EventType.EVENT_HANDLE_DOC);
        finish();
    }

    @Override
    protected void initLoadingDialog() {
    }

    @Override
    protected void prepareData() {
    }

    @OnClick(R.id.btnVoidDoc)
    public void onViewClicked() {
        // The join point carries no arguments, so the advice below finds no View and passes null
        // to isFastClick.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this);
        onViewClickedAdvice(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //过滤快速重复点击后再执行点击逻辑
    private static final void onViewClickedAdvice(SupplierCkzdJsdjActivity activity, JoinPoint joinPoint, NoFastClickAspect aspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View view = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // Only a click that isFastClick does not flag reaches doViewClicked; a flagged click is
        // dropped with no message.
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            doViewClicked(activity, proceedingJoinPoint);
        }
    }

    private static final void doViewClicked(SupplierCkzdJsdjActivity activity, JoinPoint joinPoint) {
        // Both the supplier-settlement and ZF permissions are required; if the check fails this
        // method does nothing further.
        if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.SUPPLIER_SETTLEMENT, PermissionType.ZF})) return;
        if (activity.items == null || activity.items.isEmpty()) {
            activity.showTip("暂无数据");
            return;
        }
        if (activity.selectedItems.isEmpty()) {
            activity.showWarning("请勾选需要作废的单据");
            return;
        }
        activity.showDiscardDialog();
    }

    //Start--------------业务操作相关方法------------Start//

    @Override
    protected void onItemClick(int position) {
        SettlementBill item = items.get(position);
        // Flips the flag the adapter draws, redraws only that row, then syncs selectedItems by id
        // so the map matches the ticked rows.
        item.setChoose(!item.isChoose());
        adapter.notifyItemChanged(position);
        if (item.isChoose()) {
            selectedItems.put(item.getId(), item);
        } else {
            selectedItems.remove(item.getId());
        }
        updateSelectionText();
    }

    @Override
    public void showEmployeePage(List<SettlementBill> data, Statistics statistics) {
        super.showEmployeePage(data, statistics);
        // The reloaded rows start unticked, so the selection made on the old rows is dropped.
        selectedItems.clear();
        updateSelectionText();
        // Load-more is switched off after each page, so the list holds only what one request
        // returns.
        adapter.setEnableLoadMore(false);
    }

    //End--------------业务操作相关方法------------End//

    //Start--------------私有方法------------Start//

    private void updateSelectionText() {
        // An empty selection clears the summary; three ticked bills show 选中:3单.
        if (selectedItems.isEmpty()) {
            binding.summaryText.setText("");
        } else {
            binding.summaryText.setText("选中:" + selectedItems.size() + "单");
        }
    }

    private void showDiscardDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("确认作废该单据吗？");
        builder.positiveText("确定");
        builder.onPositive((dialog1, which) -> submitDiscard());
        builder.negativeText("取消");
        // The input callback runs on every text change, so description follows the text even if
        // the dialog is closed with cancel; inputRange allows an empty note and up to 20
        // characters.
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 20);
        builder.input("备注", description, (dialog2, input) -> description = input.toString());
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    private void submitDiscard() {
        // A fresh bill serves only as the request body: it carries the note and a new list of the
        // ticked bills, in the map's iteration order.
        SettlementBill settlement = new SettlementBill();
        settlement.setDescription(description);
        settlement.setSupplyBalanceList(new ArrayList<>(selectedItems.values()));
        presenter.saveBalance(settlement);
    }


    //End--------------私有方法------------End//


}
