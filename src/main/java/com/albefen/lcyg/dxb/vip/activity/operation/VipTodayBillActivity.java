/*
 * Screen listing customers with credit outstanding today, with keyword search and a
 * share-to-WeChat action per row. initData registers for EventBus, builds the presenter and
 * refreshes; requestData hands the current page index, keyword and refresh flag to the presenter,
 * and results return through showEmployeePage before prepareData writes the customer count.
 * Tapping a row's share cell stores that row in selectedBill and opens a bottom sheet. The share
 * button then asks the presenter for a link, which comes back through showRecordError and is
 * shared as a mini program.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.core.base.SimpleListDataBaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.AccountPeriodView;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.databinding.ActivityVipBillBinding;
import com.albefen.lcyg.dxb.presenter.sale.VipDzTodayModel;
import com.albefen.lcyg.dxb.mvp.view.VipRecordListView;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.vip.adapter.VipTodayBillAdapter;
import com.albefen.lcyg.dxb.vip.bean.VipAccount;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 今日赊欠
 */
public class VipTodayBillActivity extends SimpleListDataBaseActivity<VipAccount, VipTodayBillAdapter, ActivityVipBillBinding>
        implements VipRecordListView, View.OnClickListener {

    //搜索关键字
    private String searchKeyword = "";
    //上拉框控件
    private BottomSheetDialog actionSheet;
    //presenter
    private VipDzTodayModel presenter;
    //当前选中的赊欠
    private VipAccount selectedBill;
    //延时执行的搜索任务
    private final Runnable searchRunnable = this::reloadData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_bill;
    }

    @Override
    protected void init() {
        super.init();

        //初始化toolbar
        binding.toolbar.setTitleText("今日赊欠");
        //为列表设置fling监听器
        binding.recyclerView.setOnFlingListener(new VipTodayBillOnFling(this));
        //初始化搜索框控件
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = binding.searchEdit.getText().toString().trim();
                refreshData();
                return true;
            }
            return false;
        });

    }

    @Override
    protected void initViews() {
        //新建列表适配器
        bindAdapter(new VipTodayBillAdapter(this, items));
        //绑定空视图
        adapter.showEmptyView(EmptyView.EmptyTip.VIP_BILL);
        //注册列表子项点击事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the share cell reacts; the row is stored first because the later share
            // callbacks read selectedBill rather than a position.
            switch (view.getId()) {
                case R.id.tv_share_today:
                    selectedBill = items.get(position);
                    //显示上拉选择框
                    showActionSheet();
                    break;
            }
        });
    }

    @Override
    protected void initLoadingDialog() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //初始化EventBus
        EventBus.getDefault().register(this);
        //初始化presenter
        presenter = new VipDzTodayModel(this, this);
        //从服务器加载数据
        refreshData();
    }

    @Override
    protected void requestData() {
        // The keyword is "" until a search sets it, so an unsearched load sends an empty keyword.
        presenter.loadVipDz(pageIndex, searchKeyword, refreshing);
    }

    @Override
    protected void prepareData() {
        // Shows "客户: " followed by the record count from the latest statistics, with the count
        // drawn in the Crimson color.
        TextViewUtils.setColoredText(binding.titleText, "客户: ", String.valueOf(statistics.getRecordCount()), R.color.Crimson);
    }

    @Override
    protected void onItemClick(int position) {

    }

    @Override
    public void showEmployeePage(List<VipAccount> data, Statistics statistics) {
        super.showEmployeePage(data, statistics);
        // The empty-view tip is set again after each page arrives, right after the base class
        // shows the data.
        adapter.showEmptyView(EmptyView.EmptyTip.VIP_BILL);
    }

    //显示上拉操作框
    private void showActionSheet() {
        // The sheet is built only once and reused, so later taps just show the same dialog again.
        if (actionSheet == null) {
            //初始化一个上拉框
            View sheetView = LayoutInflater.from(this).inflate(R.layout.vip_action_selector, null);
            //删除按钮不可见
            sheetView.findViewById(R.id.delete_btn).setVisibility(View.GONE);
            //设置点击事件
            sheetView.findViewById(R.id.share_btn).setOnClickListener(this);
            sheetView.findViewById(R.id.cancel_btn).setOnClickListener(this);
            //初始化ActionSheet
            actionSheet = new BottomSheetDialog(this);
            actionSheet.setContentView(sheetView);
        }
        //显示上拉框
        actionSheet.show();
    }

    @Override
    //ActionSheet点击事件
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_btn: //分享按钮
                //判断是否安装微信
                if (!WeChatShare.isWeChatAvailable()) {
                    return;
                }
                //获取分享链接
                presenter.loadShareUrl(String.valueOf(selectedBill.getId()));
                //关闭上拉选择框
                actionSheet.dismiss();
                break;
            case R.id.cancel_btn: //取消按钮
                //关闭上拉选择框
                actionSheet.dismiss();
                break;
        }
    }

    /**
     * Uses the url it receives to share: it first flags selectedBill as shared today and redraws
     * the list so the row updates, then sends a mini-program share with a freshly built
     * AccountPeriodView and a description built from the customer's name.
     */
    @Override
    public void showRecordError(String url) {
        //标记今日已分享
        selectedBill.setShareToday(true);
        //通知数据更新
        adapter.notifyDataSetChanged();
        //分享小程序
        WeChatShare.shareMiniProgramWithPath(this,
                new AccountPeriodView(this).createView(),
                url,
                NoticeKind.VIP_DZ_TODAY.getDesc(selectedBill.getVipName()));
    }

    //接收EventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType type) {
        // Posted by VipTodayReconciliationActivity after it shares a link; page 1 and the refresh
        // flag are set first so the next request starts the list over.
        if (type == EventType.EVENT_REFRESH_DOC) { //刷新单据
            //重置页码
            pageIndex = 1;
            //刷新标志设为true
            refreshing = true;
            //从服务器刷新数据
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    @OnFocusChange(R.id.search_edit)
    //搜索焦点改变
    public void onSearchEtFocusChanged(boolean hasFocus) {
        // The enabled flag decides the search delay below: false while the box has focus, true
        // once focus leaves it.
        if (hasFocus) {
            enabled = false;
        } else {
            enabled = true;
        }
    }

    @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    //搜索文字改变
    public void onSearchEtTextChanged(Editable editable) {
        if (searchRunnable != null) {
            //清除未启动的查询任务
            handler.removeCallbacks(searchRunnable);
        }
        //设置搜索关键字
        searchKeyword = editable.toString().trim();
        //启动查询操作
        handler.postDelayed(searchRunnable, enabled ? 0 : 500);
    }

    /**
     * Bound to submit_btn; like the keyboard search action, it takes the box's current trimmed
     * text and refreshes.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        //设置搜索关键字
        searchKeyword = binding.searchEdit.getText().toString().trim();
        //从服务器加载数据
        refreshData();
    }
}
