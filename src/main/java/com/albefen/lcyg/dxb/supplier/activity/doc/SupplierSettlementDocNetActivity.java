/*
 * Lists a supplier's settlement documents loaded from the network. It offers a doc-type filter, a
 * debounced keyword search, pull-to-refresh and a statistics popup. requestData passes docType,
 * the date range, the tag, orderId and the keyword to PayRecordPresenter. tag, refreshing and
 * enabled are shared state: each filter change, search and pull-down resets tag to null, and
 * enabled chooses between an immediate and a 500 ms delayed search. Rejected documents announced
 * on EventBus are removed from the list and the totals adjusted without a reload.
 */
package com.albefen.lcyg.dxb.supplier.activity.doc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.DocTypeWithoutRevisePopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySettlementDocNetBinding;
import com.albefen.lcyg.dxb.ledger.presenter.PayRecordPresenter;
import com.albefen.lcyg.dxb.view.listing.ItemBatchView;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierJsdjHsmxActivity;
import com.albefen.lcyg.dxb.supplier.adapter.SupplierSettlementDocNetAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 供应商结算-网络单据查询界面
public class SupplierSettlementDocNetActivity extends SimpleListDataActivity<SettlementBill,
        SupplierSettlementDocNetAdapter,ActivitySettlementDocNetBinding> implements ItemBatchView {

    /**
     * Static join point for onViewClicked, built once in the static initializer and reused on
     * every click.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    static {
        initJoinPoints();
    }

    /**
     * Starts as "1". The doc-type popup replaces it with the hint of the chosen entry, and
     * onItemClick parses it as an int.
     */
    private String docType = "1";
    private String orderId;
    private String searchKeyword;

    private PayRecordPresenter presenter;

    /**
     * Starts a fresh query for the current keyword. tag is cleared so the query does not continue
     * from the last loaded item, and refreshing is false so it is not treated as a pull-down.
     */
    private Runnable searchRunnable = () -> {
        tag = null;
        refreshing = false;
        refreshData();
    };

    // 为 onViewClicked 创建切面连接点的静态信息
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierSettlementDocNetActivity.java", SupplierSettlementDocNetActivity.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetActivity",
                        "android.view.View", "view", "", "void"), 151);
    }

    /**
     * Scans the list and returns the first bill whose balance code equals the given one;
     * TextUtils.equals treats two nulls as equal. Returns null if the list is null, empty or has
     * no match.
     */
    private SettlementBill findRecordByBalanceCode(String balanceCode) {
        if(items != null && !items.isEmpty()) {
            for(SettlementBill it : items) {
                if(TextUtils.equals(it.getBalanceCode(),balanceCode)) return it;
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_doc_net;
    }

    @Override
    protected void initLoadingDialog() {
        if(!items.isEmpty()) {
            tag = DateUtils.format(DateUtils.parse(
                    items.get(items.size() - 1).getRecordedTime()
            ));
        } else {
            tag = null;
        }
    }

    Drawable normalIcon;
    Drawable selectedIcon;
    Drawable disabledIcon;
    Drawable pressedIcon;

    @Override
    protected void initViews() {
        bindAdapter(new SupplierSettlementDocNetAdapter(this,items));
        // A child click on a bill with payCount 0 does nothing. Any other bill is passed whole
        // under "SUPPLY" to SupplierJsdjHsmxActivity.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            SettlementBill item = items.get(position);
            if(item.getPayCount() == 0) return;

            ActivityNavigator.startActivityWithExtras(
                    this,
                    SupplierJsdjHsmxActivity.class,
                    new String[]{"SUPPLY"},
                    new Object[]{item},
                    false);
        });
    }

    @Override
    protected void requestData() {
        // 查询
        presenter.queryPayRecords(docType, startDate, endDate, tag, orderId, searchKeyword,refreshing,loadingMore);
    }

    @Override
    protected void prepareData() {
        // Writes "金额: " and the statistics pay money, formatted to two decimals, into emptyText.
        // onEventMessage calls this again after changing the totals.
        TextViewUtils.setColorText(
                binding.emptyText,
                "金额: ",
                BigDecimalUtils.formatTwoDecimals(statistics.getPayMoney()),
                R.color.colorRed
        );
    }

    @Override
    protected void onItemClick(int position) {
        // The bounds check skips stale positions. The detail screen receives the bill id and
        // docType as an int, so docType must hold digits.
        if(position >= 0 && position < items.size()) {
            SettlementBill item = items.get(position);
            if(item == null) return;

            ActivityNavigator.startActivityWithExtras(
                    this,
                    SupplierSettlementDocNetDetailActivity.class,
                    new String[]{"ID", "STATE"},
                    new Object[]{item.getId(), Integer.parseInt(docType)},
                    false);
        }
    }

    @Override
    protected void init() {
        super.init();

        normalIcon = getResources().getDrawable(R.drawable.bg_square_border_white_light_stoke_corner);
        selectedIcon = getResources().getDrawable(R.drawable.bg_square_border_blue_stoke_corner);
        disabledIcon = getResources().getDrawable(R.drawable.bg_square_border_gray_stoke_corner);
        pressedIcon = getResources().getDrawable(R.drawable.bg_square_border_blue_light_stoke_corner);

        binding.searchBinding.docTypeLayout.setVisibility(View.VISIBLE);
        // 显示 单据类型
        binding.searchBinding.docTypeText.setText("有效单据");
        // Opens the doc-type popup anchored to docTypeLayout. The chosen entry's hint becomes
        // docType and its text becomes the label.
        binding.searchBinding.docTypeText.setOnClickListener(view -> {
            XPopup.Builder builder = new XPopup.Builder(SupplierSettlementDocNetActivity.this);
            builder.hasShadowBg(false);
            builder.atView(binding.searchBinding.docTypeLayout);
            builder.popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop);
            builder.setPopupCallback(new PopupArrowNetListener(SupplierSettlementDocNetActivity.this));
            // 构建弹出框
            BasePopupView popup = new DocTypeWithoutRevisePopup(this).setClickListener(view2 -> {
                TextView textView = (TextView) view2;
                docType = textView.getHint().toString();
                binding.searchBinding.docTypeText.setText(textView.getText().toString());

                // 重置状态
                refreshing = false;
                // 重置刷新标记
                tag = null;
                refreshData();
            });
            builder.asCustom(popup);
            popup.show();
        });

        binding.searchBinding.searchEdit.setHint("按货主名称/编号查询");
        RefreshUtils.setup(binding.refreshLayout);
        // 列表视图
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(() -> {
            if(adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.startRefresh(binding.refreshLayout);
            // 开始刷新
            refreshing = true;
            tag = null;
            refreshData();
        });
    }

    @Override
    protected void initData(Bundle b) {

        // Registered here and unregistered in onDestroy, so onEventMessage only runs while the
        // screen exists.
        EventBus.getDefault().register(this);

        // 设置跳转传入的单据编号
        orderId = getIntent().getStringExtra("ID");
        if(!TextUtils.isEmpty(orderId)) {
            binding.searchBinding.searchIcon.setVisibility(View.GONE);
        }

        // The presenter must exist before refreshData, because requestData calls it.
        presenter = new PayRecordPresenter(this,this);
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 单据处理事件：驳回的单据从列表中移除
     *
     * @param data 事件数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload data) {
        // Only EVENT_HANDLE_DOC events are handled, and the payload must be a SettlementBill.
        // Bills not in the loaded list are ignored.
        if(data.type == EventType.EVENT_HANDLE_DOC) {
            SettlementBill bill = (SettlementBill) data.data;

            if(bill == null) return;
            SettlementBill item = findRecordByBalanceCode(bill.getBalanceCode());
            if(item == null) return;

            // 如果单据被驳回，需要移除记录
            if(bill.getState() == DocState.REJECTED.code()) {
                if(statistics != null) {
                    statistics.setRecordCount(statistics.getRecordCount() - 1);
                    statistics.setPayMoney(BigDecimalUtils.subtract(statistics.getPayMoney(),bill.getPayMoney()));
                    statistics.setPayDiscountMoney(BigDecimalUtils.subtract(statistics.getPayDiscountMoney(),bill.getPayDiscountMoney()));
                    prepareData();
                }
                items.remove(item);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnTextChanged(value = R.id.search_edit,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable editable) {

        // Cancels any pending search, so only the last edit within the delay window triggers a
        // query.
        if(searchRunnable != null) handler.removeCallbacks(searchRunnable);
        // 保存
        searchKeyword = editable.toString().trim();
        // enabled is true outside search mode, for example when setSearchMode(true) clears the
        // field; the query then runs at once. While typing, it waits 500 ms.
        handler.postDelayed(searchRunnable, enabled ? 0 : 500);
    }

    @OnClick({R.id.search_icon,R.id.search_cancel,R.id.btn_doc_statistics})
    public void onViewClicked(View view) {
        // Each click is wrapped in a join point and routed through NoFastClickAspect before the
        // real handling runs.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 防快速点击：参数中的 View 被判定为快速点击时不执行点击处理
    private static final void onViewClickedAdvice(SupplierSettlementDocNetActivity activity, View view,
            JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The first View among the intercepted arguments is the one checked for fast clicks; here
        // it is the clicked view.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for(Object arg : args) {
            if(arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if(!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(SupplierSettlementDocNetActivity activity, View view, JoinPoint joinPoint) {
        // search_icon opens the search field. search_cancel closes it and hides the keyboard.
        // btn_doc_statistics shows the totals popup for the current date range.
        switch (view.getId()) {
            case R.id.search_icon:
                activity.setSearchMode(false);
                break;
            case R.id.search_cancel:
                activity.setSearchMode(true);
                // 隐藏输入法
                KeyboardUtils.hideKeyboard(view);
                break;
            case R.id.btn_doc_statistics:
                // No popup is shown while no statistics are held.
                if(activity.statistics == null) return;

                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.hasShadowBg(false);
                builder.atView(activity.binding.container);
                builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                builder.setPopupCallback(new PopupArrowFilterListener(activity));

                BasePopupView popup = new DocStatisticsPopup(activity,activity.statistics, activity.startDate, activity.endDate, DocType.SUPPLIER_SETTLEMENT);
                builder.asCustom(popup);
                popup.show();
                break;
        }
    }

    /**
     * searching = true shows the title and search icon and hides the edit field and cancel button;
     * false does the reverse.
     */
    private void setSearchMode(boolean searching) {
        binding.searchBinding.titleLayout.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.searchBinding.searchIcon.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.searchBinding.searchEdit.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.searchBinding.searchCancel.setVisibility(searching ? View.GONE : View.VISIBLE);
        // enabled is set before the text is cleared, so the resulting text-change callback posts
        // the search with no delay and reloads with an empty keyword.
        this.enabled = searching;
        if(searching) binding.searchBinding.searchEdit.setText("");
    }
}
