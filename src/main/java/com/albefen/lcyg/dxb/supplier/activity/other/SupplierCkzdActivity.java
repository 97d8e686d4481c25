/*
 * Lists a supplier's settlement bills for a date range, page by page, and can print them or show
 * their totals in a popup. initData reads the Supplier extra, builds DzBalancePresenter and calls
 * refreshData. requestData passes the paging cursor set in initLoadingDialog to loadDzList, and
 * prepareData writes the money total into the title. Row taps open a detail screen chosen by
 * document type, and EventBus EVENT_HANDLE_DOC messages reload the list. Clicks on the title bar
 * and iv_sort go through NoFastClickAspect before the handler body shows the statistics popup or
 * prints.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.databinding.ActivityVipCkzdBinding;
import com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetDetailActivity;
import com.albefen.lcyg.dxb.ledger.presenter.DzBalancePresenter;
import com.albefen.lcyg.dxb.view.listing.ItemLoaderView;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.supplier.adapter.SupplierCkzdAdapter;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplierCkzdActivity extends SimpleListDataActivity<SettlementBill, SupplierCkzdAdapter, ActivityVipCkzdBinding> implements ItemLoaderView {
    private Supplier supplier;
    /**
     * Both arrows are loaded in init and stay null until then.
     */
    Drawable arrowUpDrawable;
    Drawable arrowDownDrawable;
    /**
     * Created in initData only after the supplier check passes, so requestData and the iv_sort
     * branch both rely on initData having got that far.
     */
    private DzBalancePresenter presenter;

    /**
     * Passed unchanged to both loadDzList and loadAllSuppliesDz.
     */
    private boolean loadAll = false;

    /**
     * Anchors the popup on contentLayout and gives it the current statistics, supplier and date
     * range, with a CkzdPopupListener bound to this activity.
     */
    private void showStatisticsPopup() {
        DocStatisticsPopup.show(this,
                binding.contentLayout,
                statistics,
                supplier,
                startDate,
                endDate,
                DocType.SUPPLIER_CKZD,
                new CkzdPopupListener(this));
    }

    /**
     * Sets the paging cursor tag rather than a dialog: with no items it is null, so the first page
     * is asked for; with three items it is the created timestamp of items.get(2), so the next page
     * follows the last row shown.
     */
    @Override
    protected void initLoadingDialog() {
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initViews() {
        bindAdapter(new SupplierCkzdAdapter(this, items));
        // Only taps on tvPaid inside a row are handled; other child views fall through with no
        // action.
        adapter.setOnItemChildClickListener((adapter, v, pos) -> {
            final int id = v.getId();
            if (id == R.id.tvPaid) {
                SettlementBill bill = items.get(pos);
                // The check compares doubleValue, so a paid amount of 0.00 becomes 0.0 and the tap
                // is ignored whatever the scale.
                if (bill.getQkPaidMoney().doubleValue() == 0) {
                    return;
                }
                final String[] keys = {"SUPPLY"};
                final Object[] values = {bill};
                // The whole bill goes to SupplierCkzdJsdjActivity under the "SUPPLY" key.
                ActivityNavigator.startActivityWithExtras(this, SupplierCkzdJsdjActivity.class, keys, values, false);
            }
        });
    }

    @Override
    protected void requestData() {
        // The same call serves first load, refresh and load-more; the refreshing and loadingMore
        // flags tell the presenter which one this is.
        presenter.loadDzList(tag, supplier.getId(), startDate, endDate, refreshing, loadAll, loadingMore);
    }

    @Override
    protected void prepareData() {
        // Reads statistics without a null check, so it depends on statistics being set before it
        // runs.
        TextViewUtils.setLabeledText(binding.titleText, "货款: ", BigDecimalUtils.formatTwoDecimals(statistics.getHsMoney()), R.color.redAmount);
    }

    @Override
    protected void init() {
        // super.init runs before binding.searchLayout is touched.
        super.init();
        arrowUpDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_drop_up_gray_32dp, null);
        arrowDownDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_drop_down_gray_32dp, null);

        binding.searchLayout.monthQueryLayout.setVisibility(View.VISIBLE);
        binding.searchLayout.monthQueryText.setText("按月查询");
        // The "按月查询" row opens the inherited month picker.
        binding.searchLayout.monthQueryLayout.setOnClickListener((v) -> showMonthPicker());
    }

    @Override
    protected void onDestroy() {
        // Balances the register call at the start of initData, which runs before the supplier
        // check, so it is reached even when the intent was invalid.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread and reloads the list when a document was handled; the ActionPayload
     * subscriber below does the same for that event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        if (eventType == EventType.EVENT_HANDLE_DOC) {
            refreshData();
        }
    }

    // Clicks pass through the single-click aspect before the handler body runs
    @OnClick({R.id.toolbar_title_bar, R.id.iv_sort})
    public void onViewClicked(View view) {
        // Builds a join point from the static part set up in the static block, then hands it to
        // the advice instead of running the body directly.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onViewClicked_aroundBody1$advice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onViewClicked_aroundBody1$advice(SupplierCkzdActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Picks the first View among the arguments; clickedView stays null if there is none.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // The body runs only when NoFastClickAspect.isRepeatedClick returns false for this view.
        if (!NoFastClickAspect.isRepeatedClick(aspect, clickedView)) {
            onViewClicked_aroundBody0(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClicked_aroundBody0(SupplierCkzdActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.iv_sort) {
            // With no statistics loaded yet there is nothing to print.
            if (activity.statistics == null) return;
            // If statistics reports 50 records but only 20 are in items, the missing pages are
            // fetched through loadAllSuppliesDz; with 20 of 20 the current list goes straight to
            // showItemsWithProgress.
            if (activity.statistics.getRecordCount() != activity.items.size()) {
                activity.presenter.loadAllSuppliesDz(activity.supplier.getId(), activity.startDate, activity.endDate, activity.loadAll);
            } else {
                activity.showItemsWithProgress(activity.items, activity.statistics, 0.0);
            }
        } else if (view.getId() == R.id.toolbar_title_bar) {
            // The title bar opens the statistics popup.
            activity.showStatisticsPopup();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initDateLists();

        // A missing "SUPPLIER" extra ends setup early, leaving presenter null and loading nothing.
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        if (supplier == null) {
            AppHelper.handleInvalidIntent(this);
            return;
        }

        presenter = new DzBalancePresenter(this, this);

        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload actionPayload) {
        if (actionPayload.type == EventType.EVENT_HANDLE_DOC) {
            refreshData();
        }
    }

    @Override
    protected void onItemClick(int position) {
        // Positions outside items and null bills are ignored.
        if (position >= 0 && position < items.size()) {
            SettlementBill bill = items.get(position);
            if (bill == null) {
                return;
            }
            // DXHS bills open the Hs detail screen, the listed GS types open the supplier
            // settlement detail screen, and any other type does nothing.
            final DocumentType type = DocumentType.of(bill.getDocumentType());
            switch (type) {
                case DXHS:
                    ActivityNavigator.startActivityWithExtras(this, HsDocNetDetailActivity.class, new String[]{"ID"}, new Object[]{bill.getId()}, false);
                    break;
                case GSYF:
                case GSYFFJ:
                case GSJS:
                case GSJSFJ:
                case GSXDJS:
                case GSXDJSFJ:
                case GSTK:
                    final String[] keys = {"ID"};
                    final Object[] values = {bill.getId()};
                    ActivityNavigator.startActivityWithExtras(this, SupplierSettlementDocNetDetailActivity.class, keys, values, false);
                    break;
            }
        }
    }

    @Override
    public void showItemsWithProgress(List<SettlementBill> list, Statistics billStatistics, double sum) {
        // An empty list shows "暂无数据" and prints nothing.
        if (list.isEmpty()) {
            showMessage("暂无数据");
        } else {
            // The printed date range comes from the first and last bills in list order, so the
            // printout covers whatever order the list has.
            PrintFactory.createPrinter()
                    .printSupplierBills(supplier,
                            list,
                            billStatistics,
                            DateUtils.formatDate(list.get(0).getCreatedTime()),
                            DateUtils.formatDate(list.get(list.size() - 1).getCreatedTime()));
        }
    }

    /**
     * Filled once by ajc$preClinit in the static block below, before any onViewClicked call reads
     * it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private static void ajc$preClinit() {
        Factory factory = new Factory("SupplierCkzdActivity.java", SupplierCkzdActivity.class);
        // Describes the public onViewClicked(View) method that the join point in onViewClicked
        // refers to.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.activity.other.SupplierCkzdActivity", "android.view.View", "view", "", "void"),
                101);
    }

    static {
        ajc$preClinit();
    }

    @Override
    protected int getLayoutId() {
    	return R.layout.activity_vip_ckzd;
    }
}
