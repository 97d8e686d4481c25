/*
 * Shows a paged, searchable list of WeChat users for supplier mini-program management, filtered by
 * a status code picked from the title popup, and lets each row be bound to, moved between or
 * unbound from a supplier. Every query goes through loadData, which sends pageIndex, keyword,
 * status and the one-shot pullRefresh flag to the presenter; a new filter, search or refresh first
 * sets pageIndex back to 1. Row actions store position before calling the presenter, and
 * onOrderSaved, showOrder and reloadOrders later update data at that index, so position must still
 * point at the row the request was made for.
 */
package com.albefen.lcyg.dxb.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.popup.WeChatStatePopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityVipOrderManageBinding;
import com.albefen.lcyg.dxb.order.adapter.SupplierOrderManageAdapter;
import com.albefen.lcyg.dxb.order.bean.WeChatUser;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.notice.presenter2.SupplierWechatPresenter;
import com.albefen.lcyg.dxb.wechat.view.OrderListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主小程序管理
 */
public class SupplierOrderManageActivity extends BaseActivity<ActivityVipOrderManageBinding> implements OrderListView {

    private SupplierOrderManageAdapter adapter;

    /**
     * Last counts received; showOrder and reloadOrders change its total by one and redraw both
     * labels from it.
     */
    private Statistics countSum;

    /**
     * 1-based page number; load-more raises it, and every other query path sets it back to 1.
     */
    private int pageIndex = 1;

    private String keyword;

    // 下拉刷新触发的加载
    private boolean pullRefresh;

    // 搜索框没有焦点时才显示加载状态和提示
    private boolean loadingEnabled = true;

    /**
     * Status filter code sent with each query; it is compared with, and replaced by, the hint text
     * of the item picked in the title popup.
     */
    private String status = "0";

    private List<WeChatUser> data = new ArrayList<>();

    private SupplierWechatPresenter presenter;

    private Supplier supplier;

    /**
     * Row the pending presenter request refers to; -1 until a row or one of its child views is
     * clicked.
     */
    private int position = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_order_manage;
    }

    private void initAdapter() {
        adapter = new SupplierOrderManageAdapter(this, data);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnLoadMoreListener(() -> {
            // The page is advanced before loading; showOrders(result) then adds the result after the
            // existing rows.
            pageIndex++;
            loadData();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> selectItemSupplier(position));
        // Builds a fresh WeChatUser holding only the row id, plus the flipped enable flag when the
        // switch was hit, so saveSupplier receives just those fields.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.position = position;
            WeChatUser bean = data.get(position);
            WeChatUser weChat = new WeChatUser();
            weChat.setId(bean.getId());
            if (view.getId() == R.id.suspend_payment_switch) {
                // 切换启用状态
                weChat.setEnableFlag(!NullableValues.booleanOrDefault(bean.getEnableFlag(), false));
            }
            presenter.saveSupplier(weChat);
        });
    }

    private void selectItemSupplier(int position) {
        // 忽略快速重复点击
        if (NoFastClickAspect.isFastClick(NoFastClickAspect.aspectOf(), null)) {
            return;
        }
        this.position = position;
        WeChatUser bean = data.get(position);
        // The tapped row goes to the selection screen under the key DATA; 116 is the request code,
        // and onActivityResult checks that same number as the result code.
        String[] keys = {"DATA"};
        Object[] values = {bean};
        ActivityNavigator.startForResult(this, OrderSupplierSelectedActivity.class, keys, values, false, 116);
    }

    /**
     * 加载当前页数据
     */
    private void loadData() {
        presenter.loadSupplierWechats(pageIndex, keyword, status, pullRefresh);
        // The flag is cleared right after it is sent, so only the query started by the refresh
        // listener carries true.
        pullRefresh = false;
    }

    /**
     * A null count shows 0 on both labels and still stores null in countSum.
     */
    private void updateCounts(Statistics count) {
        countSum = count;
        if (count != null) {
            TextViewUtils.setColoredText(binding.firstLabel, "微信: ", String.valueOf(count.getRecordCount()), R.color.colorAccent);
            TextViewUtils.setColoredText(binding.secondLabel, "绑定: ", String.valueOf(count.getTotalCount()), R.color.colorAccent);
        } else {
            TextViewUtils.setColoredText(binding.firstLabel, "微信: ", String.valueOf(0), R.color.colorAccent);
            TextViewUtils.setColoredText(binding.secondLabel, "绑定: ", String.valueOf(0), R.color.colorAccent);
        }
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("货主小程序管理");
        binding.toolbar.setTitlePopupTvClick(v -> WeChatStatePopup.show(this, binding.toolbar, item -> {
            TextView tv = (TextView) item;
            // The item's hint holds the status code and its text holds the label; picking the
            // status already in use triggers no query.
            if (!status.equals(tv.getHint().toString())) {
                binding.toolbar.setTitlePopupTvText(tv.getText().toString());
                status = tv.getHint().toString();
                pageIndex = 1;
                loadData();
            }
        }));
        RefreshUtils.styleRefreshLayout(binding.refreshLayout);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Load-more is turned off while page 1 is reloaded by a pull refresh.
            if (adapter != null)
                adapter.setEnableLoadMore(false);
            RefreshUtils.stopRefreshDefault(binding.refreshLayout);
            pullRefresh = true;
            pageIndex = 1;
            loadData();
        });

        RecyclerViewHelper.setup(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setOnFlingListener(new ListFlingListener(this));

        // The keyboard search action reads the trimmed input and restarts at page 1; returning
        // true marks the action as handled.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this.pageIndex = 1;
                keyword = binding.searchInput.getText().toString().trim();
                loadData();
                return true;
            }
            return false;
        });
        // 初始化适配器
        initAdapter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new SupplierWechatPresenter(this, this);
        // The first query runs with the initial values: page 1, a null keyword, status "0" and
        // pullRefresh false.
        loadData();
    }

    @Override
    public void showEmpty() {
        if (loadingEnabled) super.showLoadingDialog();
    }

    @Override
    public void showLoading() {
        if (loadingEnabled) super.dismissLoading();
    }

    @Override
    public void showOrders(List<WeChatUser> result, Statistics count) {
        // Replaces the list rather than appending: old rows are cleared before the new ones are
        // added, and the refresh spinner is stopped.
        updateCounts(count);
        data.clear();
        data.addAll(result);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, result.size());
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showOrders(List<WeChatUser> result) {
        data.addAll(result);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, result.size());
    }

    @Override
    public void onOrderSaved(WeChatUser result) {
        // Copies the fields of the saved user returned by the presenter onto the existing row
        // object at position, so the list keeps the same instance.
        ObjectCopier.copyFields(data.get(position), result);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showMessage(String s) {
        if (loadingEnabled) super.showTip(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The action depends on the row's current binding. With no supplierId, it binds the WeChat
        // id to the chosen supplier. With a supplierWechatId and the same supplier chosen again,
        // it deletes that binding. With a different supplier, it moves the binding. A row that has
        // a supplierId but no supplierWechatId sends no request.
        if (resultCode == 116 && data != null) {
            this.supplier = (Supplier) data.getSerializableExtra("SUPPLIER");
            WeChatUser bean = this.data.get(position);
            if (bean.getSupplierId() == null) {
                presenter.bindWechat(bean.getWechatId(), supplier.getId());
            } else if (bean.getSupplierWechatId() != null) {
                if (supplier.getId().equals(bean.getSupplierId()))
                    presenter.deleteSupplierWechat(bean.getSupplierWechatId());
                else
                    presenter.updateSupplierWechat(bean.getSupplierWechatId(), supplier.getId(), bean.getWechatId());
            }
        }
    }

    @Override
    public void showOrder(WeChatUser result) {
        showMessage("绑定成功");
        // The row always takes the supplier picked in onActivityResult. Only a non-null result
        // sets the binding id and raises the bound total by one, for example from 3 to 4.
        WeChatUser bean = data.get(position);
        if (result != null) {
            bean.setSupplierWechatId(result.getId());
            countSum.setTotalCount(countSum.getTotalCount() + 1);
            updateCounts(countSum);
        }
        bean.setSupplierId(supplier.getId());
        bean.setSupplierCode(supplier.getSupplierCode());
        bean.setSupplierName(supplier.getSupplierName());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void reloadOrders() {
        showMessage("解除绑定");
        WeChatUser bean = data.get(position);
        // Clears all four binding fields of the row at position and lowers the bound total by one,
        // for example from 4 to 3.
        bean.setSupplierWechatId(null);
        bean.setSupplierId(null);
        bean.setSupplierCode(null);
        bean.setSupplierName(null);
        adapter.notifyItemChanged(position);
        countSum.setTotalCount(countSum.getTotalCount() - 1);
        updateCounts(countSum);
    }

    @OnFocusChange(R.id.search_edit)
    public void onSearchEtFocusChanged(boolean b) {
        // While the field has focus, loadingEnabled is false, which also makes text changes wait
        // 500 ms before querying.
        this.loadingEnabled = !b;
    }

    @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable s) {
        if (searchRunnable != null)
            handler.removeCallbacks(searchRunnable);
        // Each change cancels the pending search and posts a new one. While focused, only text
        // left unchanged for 500 ms is queried; without focus, the query is posted with no delay.
        this.keyword = s.toString().trim();
        // 输入时延迟查询
        handler.postDelayed(searchRunnable, loadingEnabled ? 0 : 500);
    }

    /**
     * Kept as a field so the same instance can be removed and posted again; it restarts at page 1
     * before loading.
     */
    private Runnable searchRunnable = () -> {
        pageIndex = 1;
        loadData();
    };

    /**
     * 重新查询
     */
    @OnClick(R.id.searchBtn)
    public void onViewClicked() {
        if (NoFastClickAspect.isFastClick(NoFastClickAspect.aspectOf(), null)) {
            return;
        }
        pageIndex = 1;
        keyword = binding.searchInput.getText().toString().trim();
        loadData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeyboardUtils.hideKeyboard(binding.recyclerView);
        binding.searchInput.clearFocus();
    }

}
