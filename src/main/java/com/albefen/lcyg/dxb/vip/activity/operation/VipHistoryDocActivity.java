/*
 * Lists a member's sale and debt documents in a paged list and keeps its totals in step with later
 * changes to those documents. initData reads the document id from the intent, registers for
 * EventBus events and creates the presenter, then refreshData drives requestData, which passes the
 * date range, the paging tag from initLoadingDialog and the refresh flags to loadSales. Row taps
 * and the statistics button first build a join point and ask NoFastClickAspect whether the tap is
 * a repeat, and only then open a detail screen or the statistics popup. When a handled-document
 * event arrives, onEventMessage patches items, summaries and statistics and redraws the money
 * label through prepareData.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipHistoryDocBinding;
import com.albefen.lcyg.dxb.presenter.sale.VipSaleListPresenter;
import com.albefen.lcyg.dxb.mvp.view.StockItemView;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipHistoryDocAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员历史单据
 */
public class VipHistoryDocActivity extends SimpleListDataActivity<Sale, VipHistoryDocAdapter, ActivityVipHistoryDocBinding> implements StockItemView {

    /**
     * Static join point descriptions, built once in the static block. Each click wrapper passes
     * one to NoFastClickAspect so the aspect can match the intercepted method.
     */
    private static JoinPoint.StaticPart detailDataStaticPart;
    private static JoinPoint.StaticPart viewClickedStaticPart;

    /**
     * Both icons are loaded from drawable resources in init, after super.init has run.
     */
    Drawable stateIcon;
    Drawable stateIconAlt;

    /**
     * Taken from the launching intent's "ID" extra in initData and sent with every loadSales
     * request from requestData.
     */
    private String docId;
    private VipSaleListPresenter presenter;

    static {
        // Runs once when the class loads, so both join point descriptions exist before any click
        // wrapper uses them.
        initJoinPoints();
    }

    /**
     * 防重复点击切面使用的连接点
     */
    private static void initJoinPoints() {
        // The Factory builds static descriptions of the two intercepted methods, with their names,
        // parameter and return types, which the click wrappers later pair with the live arguments.
        Factory factory = new Factory("VipHistoryDocActivity.java", VipHistoryDocActivity.class);
        detailDataStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getDetailData", "com.albefen.lcyg.dxb.vip.activity.opr.VipHistoryDocActivity", "int",
                "position", "", "void"), 80);
        viewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.opr.VipHistoryDocActivity",
                "android.view.View", "view", "", "void"), 106);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_history_doc;
    }

    /**
     * 以最后一条单据的创建时间作为分页标记
     */
    @Override
    protected void initLoadingDialog() {
        // With no documents loaded the tag is null; otherwise it is the last loaded document's
        // creation timestamp as text, e.g. with three documents loaded it is the third one's
        // timestamp.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    /**
     * bindAdapter
     */
    @Override
    protected void initViews() {
        // The adapter shows summaries, not items; onEventMessage hands both lists to
        // presenter.showSaleRows after each change so the rows follow items.
        bindAdapter(new VipHistoryDocAdapter(this,summaries));
    }

    /**
     * 获取数据 调用loadSales方法
     */
    @Override
    protected void requestData() {
        presenter.loadSales(startDate, endDate, tag, docId, refreshing, loadingMore);
    }

    /**
     * 有欠款时显示总金额，否则显示金额
     */
    @Override
    protected void prepareData() {
        // A null debt amount counts as zero: debt 0 shows "金额" with realMoney, while debt 30 shows
        // "总金额" with totalMoney.
        if (NullableValues.doubleOrZero(statistics.getQkMoney()) == 0) {
            TextViewUtils.setLabelValue(binding.tvMoney, "金额: ", BigDecimalUtils.formatTwoDecimals(statistics.getRealMoney()), R.color.colorFont);
        } else {
            TextViewUtils.setLabelValue(binding.tvMoney, "总金额: ", BigDecimalUtils.formatTwoDecimals(statistics.getTotalMoney()), R.color.colorFont);
        }
    }

    /**
     * 点击跳转详情页
     */
    @Override
    protected void onItemClick(int position) {
        // The position is boxed into the join point's arguments so the aspect sees the same
        // arguments a direct call would.
        JoinPoint joinPoint = Factory.makeJP(detailDataStaticPart, this, this, Conversions.intObject(position));
        getDetailDataAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 参数中的 View 被判定为重复点击时不执行
     */
    private static void getDetailDataAdvice(VipHistoryDocActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the arguments, or null when there is none; for row taps the
        // arguments hold only the boxed position.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // Only a tap the aspect does not judge a repeat goes on to open the detail screen.
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            openDocDetail(activity, position, proceedingJoinPoint);
        }
    }

    private static void openDocDetail(VipHistoryDocActivity activity, int position, JoinPoint joinPoint) {
        // position indexes summaries, the adapter's row list, not items; rows whose data is not a
        // DocumentRecord, or has no sale, open nothing.
        CashierItem item = activity.summaries.get(position);
        // 不是单据，不执行跳转
        Sale sale = item.getData() instanceof DocumentRecord ? ((DocumentRecord) item.getData()).getSale() : null;
        if (sale == null) return;
        // XS, XT, XSFJ and XTFJ open the sale detail with the id and the HISTORY_TO_DETAIL ordinal
        // as skip mode; HYQK and HYQKFJ open the debt detail with only the id; any other type
        // opens nothing.
        switch (DocumentType.of(sale.getDocumentType())) {
            case XS:
            case XT:
            case XSFJ:
            case XTFJ:
                ActivityNavigator.startActivityWithExtras(activity, SaleDocNetDetailActivity.class,
                        new String[]{"ID","SKIP_MODE"}, new Object[]{sale.getId(), SaleSkipMode.HISTORY_TO_DETAIL.ordinal()},false);
                break;
            case HYQK:
            case HYQKFJ:
                ActivityNavigator.startActivityWithExtras(activity, VipHistoryDebtDocNetDetailActivity.class,
                        new String[]{"ID"}, new Object[]{sale.getId()},false);
                break;
        }
    }

    @Override
    protected void init() {
        super.init();
        stateIcon = getResources().getDrawable(R.drawable.ic_state_viewed);
        stateIconAlt = getResources().getDrawable(R.drawable.ic_state_not_view);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery to a screen being torn down
        // and pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 单据处理后同步列表和统计数据：被驳回的单据移除，其余单据更新
     * @param payload 处理后的单据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Other event types are ignored. The payload sale is the document after handling, while
        // the row found by code in items still holds the values from before, so the totals are
        // corrected by the difference.
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            // 单据处理完毕刷新单据
            Sale sale = (Sale)(payload.data);
            if (sale == null) return;

            // 根据单号找到处理前的单据
            Sale sale0 = findSaleByCode(sale.getSaleCode());
            if (sale0 == null) return;

            // A rejected document leaves the list: the record count drops by one and its amounts
            // come off the totals, sale amounts for sale types and debt money for debt types.
            if (NullableValues.intOrZero(sale.getState()) == DocState.REJECTED.code()) {
                // 被驳回的单据需要删除
                if (statistics != null) {
                    statistics.setRecordCount(statistics.getRecordCount() - 1L);
                    switch (DocumentType.of(sale0.getDocumentType())) {
                        case XS:
                        case XT:
                        case XSFJ:
                        case XTFJ:
                            statistics.setSaleCount(BigDecimalUtils.subtract(statistics.getSaleCount(), sale0.getProductCount()));
                            statistics.setSaleWeight(BigDecimalUtils.subtract(statistics.getSaleWeight(), sale0.getProductWeight()));
                            statistics.setRealMoney(BigDecimalUtils.subtract(statistics.getRealMoney(), sale0.getRealMoney()));
                            break;
                        case HYQK:
                        case HYQKFJ:
                            statistics.setQkMoney(BigDecimalUtils.subtract(statistics.getQkMoney(), sale.getRealMoney()));
                            break;
                    }
                }
                // Removes the found row from items; summaries is rebuilt from items further down.
                items.remove(sale0);
            } else {
                // 重新统计数据
                if (statistics != null) {
                    // For sale types each total becomes old total minus the old document's value
                    // plus the new one, e.g. count 10, old 3, new 5 gives 12, with a null old
                    // value counted as zero; debt types keep their totals. These sums must run
                    // before sale0's product list and fields are updated from sale below, or the
                    // old values would be lost.
                    switch (DocumentType.of(sale0.getDocumentType())) {
                        case XS:
                        case XT:
                        case XSFJ:
                        case XTFJ:
                            statistics.setSaleCount(BigDecimalUtils.sum(new Double[]{statistics.getSaleCount()
                                    , -NullableValues.doubleOrZero(sale0.getProductCount()), sale.getProductCount()}));
                            statistics.setSaleWeight(BigDecimalUtils.sum(new Double[]{statistics.getSaleWeight()
                                    , -NullableValues.doubleOrZero(sale0.getProductWeight()), sale.getProductWeight()}));
                            statistics.setRealMoney(BigDecimalUtils.sum(new Double[]{statistics.getRealMoney()
                                    , -NullableValues.doubleOrZero(sale0.getRealMoney()), sale.getRealMoney()}));
                            break;
                    }
                }

                // 单据没被删除，被修改了
                sale0.setProductList(sale.getProductList());
                // 更新单据基础数据
                ObjectCopier.copyFields(sale0, sale);
            }
            // 重新设置明细
            presenter.showSaleRows(summaries, items);

            // 重新计算总金额
            statistics.setTotalMoney(BigDecimalUtils.add(statistics.getRealMoney(), statistics.getQkMoney()));
            // Redraws the money label from the patched totals, after totalMoney has been
            // recomputed as real money plus debt money, e.g. 80 + 20 = 100.
            prepareData();
        }
    }

    /**
     * 按单号查找列表中的单据
     * @param oldSaleCode 单号
     * @return 找到的单据，没有则为 null
     */
    private Sale findSaleByCode(String oldSaleCode) {
        // Returns the first row whose code matches ignoring case, or null for a null or empty list
        // or when nothing matches.
        if (items == null || items.isEmpty()) return null;
        for (Sale sale : items) {
            if (sale.getSaleCode().equalsIgnoreCase(oldSaleCode)) return sale;
        }
        return null;
    }

    /**
     * 弹出统计信息
     */
    @OnClick(R.id.sl_stat)
    public void onViewClicked(View view) {
        // Same repeat-tap check as for row taps, but here the clicked View itself is the argument,
        // so the aspect receives it.
        JoinPoint joinPoint = Factory.makeJP(viewClickedStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 参数中的 View 被判定为重复点击时不执行
     */
    private static void onViewClickedAdvice(VipHistoryDocActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            showStatistics(activity, view, proceedingJoinPoint);
        }
    }

    private static void showStatistics(VipHistoryDocActivity activity, View view, JoinPoint joinPoint) {
        // Shows the statistics popup at statAnchor with the current totals, the date range, the
        // SALE_DOC type and a listener built on this activity.
        if (view.getId() == R.id.sl_stat) {
            DocStatisticsPopup.show(activity, activity.binding.statAnchor, activity.statistics, activity.startDate,
                    activity.endDate, DocType.SALE_DOC, new PopupDrawableListener(activity));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter must exist before refreshData, since requestData calls it.
        EventBus.getDefault().register(this);
        // docId must be set before refreshData, because requestData sends it with the first load.
        docId = getIntent().getStringExtra("ID");
        presenter = new VipSaleListPresenter(this,this);
        refreshData();
    }
}
