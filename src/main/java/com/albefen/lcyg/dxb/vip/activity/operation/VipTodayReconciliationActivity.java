/*
 * Screen listing one customer's documents for today, with the customer passed as the "VIP" extra.
 * The customer's didBalanceClear flag picks the title, the filter value sent to the server and
 * whether the header shows debt or total amount. Paging is keyed on time: initLoadingDialog sets
 * tag from the last loaded item, and requestData sends that tag with a page size of 100 to the
 * presenter. Tapping a row opens a detail screen chosen by the document's type, and the share icon
 * fetches a link that is then shared to WeChat as a mini program.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.SimpleListDataBaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.AccountPeriodView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityVipTodayReconciliationBinding;
import com.albefen.lcyg.dxb.presenter.sale.SaleDzDayModel;
import com.albefen.lcyg.dxb.mvp.view.StockListView;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipTodayDzAdapter;
import com.albefen.lcyg.dxb.vip.bean.VipAccount;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 今日对账
 */
public class VipTodayReconciliationActivity extends SimpleListDataBaseActivity<Sale, VipTodayDzAdapter, ActivityVipTodayReconciliationBinding>
        implements StockListView, View.OnClickListener {

    //每页记录数
    private int pageSize = 100;
    //分享操作的上拉框
    private BottomSheetDialog actionSheet;
    //客户信息
    private VipAccount vipInfo;
    //今日对账的Presenter
    private SaleDzDayModel presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_today_reconciliation;
    }

    @Override
    protected void init() {
        //获取客户信息
        vipInfo = (VipAccount) getIntent().getSerializableExtra("VIP");
        // With no customer it shows the error dialog and returns before super.init(), so neither
        // the title nor the base initialisation runs.
        if (vipInfo == null) {
            //显示数据错误对话框
            AppHelper.showDataErrorDialog(this);
            return;
        }
        //根据是否结清显示标题
        if (vipInfo.getDidBalanceClear()) {
            binding.toolbar.setTitleText("今日赊欠");
        } else {
            binding.toolbar.setTitleText("今日账单");
        }

        super.init();
    }

    @Override
    protected void initViews() {
        //初始化适配器
        bindAdapter(new VipTodayDzAdapter(this, summaries, vipInfo));
    }

    @Override
    protected void initLoadingDialog() {
        // An empty list leaves tag null, so the next request starts from the beginning.
        if (items.isEmpty()) {
            tag = null;
        } else {
            //记录最后一条记录的创建时间，作为加载更多的标签
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //初始化EventBus
        EventBus.getDefault().register(this);
        //初始化Presenter
        presenter = new SaleDzDayModel(this, this);
        //从服务器加载数据
        refreshData();
    }

    @Override
    protected void requestData() {
        //获取今日对账数据
        presenter.loadSaleDzDay(tag, pageSize, String.valueOf(vipInfo.getId()), vipInfo.getDidBalanceClear() ? "1" : null, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        //显示单据数量
        binding.titleText.setText("单数: " + statistics.getRecordCount());
        //显示欠款或者金额
        if (vipInfo.getDidBalanceClear()) {
            // Both amounts are shown with two decimal places through formatTwoDecimals.
            binding.subtitleText.setText("欠款: " + BigDecimalUtils.formatTwoDecimals(statistics.getQkMoney()));
        } else {
            binding.subtitleText.setText("金额: " + BigDecimalUtils.formatTwoDecimals(statistics.getRealMoney()));
        }
    }

    @Override
    public void showRecordsStatWithStatistics(List<CashierItem> summaries, List<Sale> details, Statistics statistics) {
        super.showRecordsStatWithStatistics(summaries, details, statistics);
        // Passes the number of details just returned along with pageSize so the helper can settle
        // the adapter's load-more state; for example 37 against 100.
        RecyclerViewHelper.finishLoadMore(adapter, details.size(), pageSize);
    }

    @Override
    public void showRecordsStat(List<CashierItem> summaries, List<Sale> details) {
        super.showRecordsStat(summaries, details);
        RecyclerViewHelper.finishLoadMore(adapter, details.size(), pageSize);
    }

    /**
     * Posts EVENT_REFRESH_DOC first, which VipTodayBillActivity uses to reload from page 1, then
     * shares the url with a description built from this customer's name.
     */
    @Override
    public void showStockError(String url) {
        //通知刷新单据
        EventBus.getDefault().post(EventType.EVENT_REFRESH_DOC);
        //分享小程序
        WeChatShare.shareMiniProgramWithPath(this,
                new AccountPeriodView(this).createView(),
                url, NoticeKind.VIP_DZ_TODAY.getDesc(vipInfo.getVipName()));
    }

    @Override
    protected void onItemClick(int position) {
        //位置是否有效
        if (position < 0 || position >= summaries.size()) return;
        //相应的单据
        Sale doc = null;
        //判断数据的类型
        CashierItem summary = summaries.get(position);
        // Only rows whose data is a DocumentRecord carry a Sale; any other row leaves doc null and
        // returns below.
        if (summary.getData() instanceof DocumentRecord) {
            doc = ((DocumentRecord) summary.getData()).getSale();
        }
        //判断是否为空
        if (doc == null) {
            return;
        }

        //获取单据类型
        DocumentType type = DocumentType.of(doc.getDocumentType());
        // Four sale types open the sale detail, seven member settlement and top-up types open the
        // settlement detail, and two debt types open the history debt detail; any other type opens
        // nothing.
        switch (type) {
            case XS:
            case XT:
            case XSFJ:
            case XTFJ:
                String[] docParams = { "ID", "SKIP_MODE" };
                // The skip mode travels as its ordinal, an int, next to the document id.
                Object[] docValues = { doc.getId(), SaleSkipMode.TODAY_DZ_TO_DETAIL.ordinal() };
                ActivityNavigator.startActivityWithExtras(this, SaleDocNetDetailActivity.class,
                        docParams, docValues, false);
                break;
            case HYJS:
            case HYCZ:
            case HYCZFJ:
            case HYJSFJ:
            case HYTK:
            case HYXDJSFJ:
            case HYXDJS:
                String[] hyParams = { "ID" };
                Object[] hyValues = { doc.getId() };
                ActivityNavigator.startActivityWithExtras(this, VipSettlementDocNetDetailActivity.class,
                        hyParams, hyValues,
                        false);
                break;
            case HYQK:
            case HYQKFJ:
                String[] hyqkParams = { "ID" };
                Object[] hyqkValues = { doc.getId() };
                ActivityNavigator.startActivityWithExtras(this, VipHistoryDebtDocNetDetailActivity.class,
                        hyqkParams, hyqkValues, false);
                break;
        }
    }

    @OnClick(R.id.share_iv)
    public void onViewClicked() {
        showActionSheet();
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
                presenter.loadShareUrl(String.valueOf(vipInfo.getId()));
                //关闭上拉选择框
                actionSheet.dismiss();
                break;
            case R.id.cancel_btn: //取消按钮
                //关闭上拉选择框
                actionSheet.dismiss();
                break;
        }
    }

    //显示上拉操作框
    private void showActionSheet() {
        // Built once on first tap and reused; the delete button is hidden because only share and
        // cancel apply here.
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

    //接收EventBus消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Only EVENT_HANDLE_DOC reloads this list. EventBus delivers by event class, so the
        // EventType posted in showStockError never reaches this ActionPayload subscriber.
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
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
}
