/*
 * Shows sale summaries for one supplier over a date range: a horizontal supplier strip, a paged
 * list of summary rows and a total amount, with pull-to-refresh. initData sets the range to today
 * and creates the presenter. The SaleBatchView callbacks then carry results back:
 * showBatchSuppliers settles the selected supplier and requests page 1, showBatchWithStatistics
 * replaces the rows and total, and showBatch appends a further page. pageNo, isRefresh,
 * selectedSupplierId and the start and end times are shared by every load path, and each path
 * resets them before it asks for data. Clicks on the date texts, the statistics area and list rows
 * go through the NoFastClickAspect check before they act.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.common.adapter.CommonSupplierAdapter;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.CenterLinearLayoutManager;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySaleSummaryBinding;
import com.albefen.lcyg.dxb.presenter2.SupplierSummaryPresenter;
import com.albefen.lcyg.dxb.listener.SaleBatchView;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleProductDocNetActivity;
import com.albefen.lcyg.dxb.sale.adapter.other.SaleSummaryAdapter;
import com.albefen.lcyg.dxb.sale.bean.SaleSummary;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SaleSummaryActivity extends BaseActivity<ActivitySaleSummaryBinding> implements SaleBatchView {

    /**
     * One-based page index. Supplier changes, date changes, refreshes and new supplier lists reset
     * it to 1, and only load-more increments it.
     */
    private int pageNo = 1;

    /**
     * Passed on to the presenter. Only pull-to-refresh sets it to true, and every other load path
     * sets it to false first.
     */
    private boolean isRefresh = false;

    /**
     * selectedSupplierId is null when there are no suppliers, and loadSummaries then requests
     * nothing.
     */
    private String startTime, endTime, selectedSupplierId;

    /**
     * Shared with summaryAdapter, so it is mutated in place and followed by notifyDataSetChanged.
     * Reassigning it would detach the adapter from the data.
     */
    private List<SaleSummary> saleSummaries = new ArrayList<>();

    private List<Supplier> suppliers = new ArrayList<>();

    /**
     * Holds the ids of suppliers in the same order, so indexOf on this list gives the strip
     * position of a supplier id.
     */
    private List<String> supplierIds = new ArrayList<>();

    private CommonSupplierAdapter supplierAdapter;

    private SaleSummaryAdapter summaryAdapter;

    private SupplierSummaryPresenter presenter;

    /**
     * Statistics from the last replacing batch. While it is null, tapping the statistics area does
     * nothing.
     */
    private Statistics totalSummary;

    /**
     * Created on first use and reused afterwards, so its date listener is attached only once.
     */
    private DateDialogFragment dateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_summary;
    }

    @Override
    protected void init() {
        // SaleSummaryPopupListener swaps between these two drawables when the statistics popup
        // opens and closes.
        arrowDownDrawable = getResources().getDrawable(R.drawable.ic_triangle_arrow_down);
        arrowUpDrawable = getResources().getDrawable(R.drawable.ic_triangle_arrow_up);
        // The lambda reads startTime and endTime when it runs, so the overview screen receives the
        // range in effect at the time of the click.
        binding.toolbar.setTitleEndTvClick(v -> {
            ActivityNavigator.startActivityWithExtras(
                this,
                SaleOverviewActivity.class,
                new String[]{"START_TIME", "END_TIME"},
                new String[]{startTime, endTime},
                false
            );
        });
        RefreshUtils.setup(binding.refreshLayout);
        binding.supplierRecyclerView.setLayoutManager(new CenterLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // SaleSummaryScrollListener enables pull-to-refresh only while the supplier strip is idle.
        binding.supplierRecyclerView.addOnScrollListener(new SaleSummaryScrollListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is turned off during a refresh so that a page request cannot overlap the
        // reload. The refresh then starts again at page 1 with isRefresh set to true.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (summaryAdapter != null) {
                summaryAdapter.setEnableLoadMore(false);
            }
            RefreshUtils.startRefresh(binding.refreshLayout);
            isRefresh = true;
            pageNo = 1;
            presenter.loadSummary(startTime, endTime, true);
        });
        initSupplierList();
        initSummaryList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both ends of the range come from the same instant, so the first query covers today only.
        Date now = new Date();
        startTime = DateUtils.getStartTime(now);
        endTime = DateUtils.getEndTime(now);
        binding.dateLayout.startDateText.setText(DateUtils.toDisplayDate(startTime));
        binding.dateLayout.endDateText.setText(DateUtils.toDisplayDate(endTime));
        presenter = new SupplierSummaryPresenter(this, this);
        // The saved query is requested before the first summary load.
        presenter.loadSavedQuery();
        presenter.loadSummary(startTime, endTime, isRefresh);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    @Override
    public void showBatchWithStatistics(List<SaleSummary> saleSummaries, Statistics statistics) {
        // Replaces the rows rather than appending to them. A null statistics value shows 0.00 as
        // the total.
        showTotalAmount(statistics);
        this.saleSummaries.clear();
        this.saleSummaries.addAll(saleSummaries);
        summaryAdapter.notifyDataSetChanged();
        // Receives the size of this batch, not the size of the whole list.
        RecyclerViewHelper.finishLoadMore(summaryAdapter, saleSummaries.size());
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showBatch(List<SaleSummary> saleSummaries) {
        // Adds a later page to the end of the list. Unlike showBatchWithStatistics, it leaves the
        // total as it is.
        this.saleSummaries.addAll(saleSummaries);
        summaryAdapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(summaryAdapter, saleSummaries.size());
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showBatchSuppliers(List<Supplier> suppliers) {
        // supplierIds is rebuilt so that it stays parallel to suppliers.
        supplierIds.clear();
        for (Supplier supplier : suppliers) {
            supplierIds.add(supplier.getId());
        }
        this.suppliers.clear();
        this.suppliers.addAll(suppliers);
        // Hides the supplier strip when the list is empty.
        binding.supplierLayout.setVisibility(this.suppliers.isEmpty() ? View.GONE : View.VISIBLE);
        // Keeps the previous selection if it is still in the list. Otherwise the first supplier is
        // selected, or null when there are none. For example, with "B" selected and a new list of
        // [A, C], indexOf returns -1, so A is selected and the strip scrolls to position 0.
        int index = supplierIds.indexOf(selectedSupplierId);
        if (index == -1) {
            selectedSupplierId = supplierIds.isEmpty() ? null : supplierIds.get(0);
            index = 0;
        }
        supplierAdapter.setSelectedId(selectedSupplierId);
        supplierAdapter.notifyDataSetChanged();
        binding.supplierRecyclerView.smoothScrollToPosition(index);
        // A new supplier list always reloads from page 1 for the selected supplier.
        pageNo = 1;
        loadSummaries();
    }

    @Override
    public void showBatchProducts(List<ProductTemplate> products) {

    }

    private void initSupplierList() {
        // Uses the first supplier's id, or null when the list is empty.
        selectedSupplierId = suppliers.isEmpty()
            ? null
            : suppliers.get(0).getId();
        supplierAdapter = new CommonSupplierAdapter(this, suppliers, selectedSupplierId);
        supplierAdapter.bindToRecyclerView(binding.supplierRecyclerView);
        supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
            Supplier supplier = suppliers.get(position);
            // Tapping the supplier that is already selected does nothing, so the list is not
            // reloaded.
            if (Objects.equals(selectedSupplierId, supplier.getId())) {
                return;
            }
            binding.supplierRecyclerView.smoothScrollToPosition(position);
            selectedSupplierId = supplier.getId();
            supplierAdapter.setSelectedId(selectedSupplierId);
            supplierAdapter.notifyDataSetChanged();
            // A new supplier starts again at page 1 as a normal load, not a refresh.
            pageNo = 1;
            isRefresh = false;
            loadSummaries();
        });
    }

    private void initSummaryList() {
        summaryAdapter = new SaleSummaryAdapter(saleSummaries, this);
        summaryAdapter.bindToRecyclerView(binding.recyclerView);
        // Asks for the next page with the same supplier and date range.
        summaryAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            pageNo++;
            loadSummaries();
        }, binding.recyclerView);
        summaryAdapter.setOnItemClickListener((adapter, view, position) -> {
            getDetailData(position);
        });
    }

    private void loadSummaries() {
        // TextUtils.isEmpty treats both null and "" as no supplier.
        if (!TextUtils.isEmpty(selectedSupplierId)) {
            // Pages hold 10 rows each, and the current pageNo selects which page is returned.
            presenter.loadProductSales(
                pageNo,
                10,
                startTime,
                endTime,
                isRefresh,
                selectedSupplierId
            );
        } else {
            // With no supplier, nothing is requested. The list is cleared and the total shows
            // 0.00.
            isRefresh = false;
            showBatchWithStatistics(new ArrayList<>(), null);
        }
    }

    private void showTotalAmount(Statistics summary) {
        // Stores the statistics even when they are null, which disables the statistics popup.
        totalSummary = summary;
        if (summary != null) {
            TextViewUtils.setColoredValue(binding.totalAmountText,
                "金额: ",
                BigDecimalUtils.formatTwoDecimals(summary.getRealMoney()),
                R.color.sale_detail_header_bg_second);
        } else {
            TextViewUtils.setColoredValue(binding.totalAmountText,
                "金额: ",
                BigDecimalUtils.formatTwoDecimals(0d),
                R.color.sale_detail_header_bg_second);
        }
    }

    // AOP切面拦截：点击事件防止重复点击
    @OnClick({R.id.start_date_text, R.id.end_date_text, R.id.doc_statistics_layout})
    public void onViewClicked(View view) {
        // Builds a join point for this call and runs it through aroundViewClicked. The fast-click
        // check therefore happens before the switch on view id.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        aroundViewClicked(this, view, point, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) point);
    }

    private void showDatePicker(boolean isStart) {
        // The first call creates the dialog with the side and range. Later calls only update those
        // arguments, and the listener attached here stays in place.
        if (dateDialog == null) {
            dateDialog = DateDialogFragment.newInstance(isStart, startTime, endTime);
            dateDialog.setOnDateSelectedListener((year, month, day, startTime, endTime) -> {
                // The lambda parameters hide the fields, so the new range is copied into
                // this.startTime and this.endTime below.
                binding.dateLayout.startDateText.setText(DateUtils.toDisplayDate(startTime));
                binding.dateLayout.endDateText.setText(DateUtils.toDisplayDate(endTime));
                this.startTime = startTime;
                this.endTime = endTime;
                // A new range starts again at page 1 and reloads through loadSummary with
                // isRefresh set to false.
                pageNo = 1;
                isRefresh = false;
                presenter.loadSummary(startTime, endTime, isRefresh);
            });
        } else {
            dateDialog.setRangeArgs(isStart, startTime, endTime);
        }
        FragmentUtils.showDialog(this, dateDialog);
    }

    private static final void openProductDoc(SaleSummaryActivity activity, int position, JoinPoint joinPoint) {
        // position indexes saleSummaries directly. This works because the adapter shows this same
        // list.
        SaleSummary summary = activity.saleSummaries.get(position);
        ActivityNavigator.startActivityWithExtras(
            activity,
            SaleProductDocNetActivity.class,
            new String[]{"INFO", "START_TIME", "END_TIME"},
            new Object[]{summary, activity.startTime, activity.endTime},
            false
        );
    }

    //<editor-fold defaultstate="collapsed" desc="注解">
    Drawable arrowDownDrawable, arrowUpDrawable;

    /**
     * Static join-point descriptors for onViewClicked and getDetailData. They are filled in by the
     * static block below, before any instance method uses them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SaleSummaryActivity.java", SaleSummaryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.other.SaleSummaryActivity", "android.view.View", "view", "", "void"), 168);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDetailData", "com.albefen.lcyg.dxb.sale.activity.other.SaleSummaryActivity", "int", "position", "", "void"), 245);
    }

    private static final void onViewClicked_aroundBody0(SaleSummaryActivity activity, View view, JoinPoint joinPoint) {
        // Any id not listed here does nothing.
        switch (view.getId()) {
            case R.id.doc_statistics_layout:
                // Without loaded statistics there is nothing to show, so no popup opens.
                if (activity.totalSummary == null) {
                    return;
                }
                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(activity);
                // The popup is anchored at popupAnchor with no shadow. Its callback swaps the
                // arrow drawable on totalAmountText.
                builder.hasShadowBg(Boolean.valueOf(false));
                builder.atView(activity.binding.popupAnchor);
                builder.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromBottom);
                builder.setPopupCallback(new SaleSummaryPopupListener(activity));
                // The popup receives the current totals and the date range that produced them.
                BasePopupView popupView = new DocStatisticsPopup(activity, activity.totalSummary, activity.startTime, activity.endTime, DocType.SALE_SUMMARY);
                builder.asCustom(popupView);
                popupView.show();
                break;
            case R.id.end_date_text:
                activity.showDatePicker(false);
                break;
            case R.id.start_date_text:
                activity.showDatePicker(true);
                break;
        }
    }

    private static final void aroundViewClicked(SaleSummaryActivity activity, View view, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View v = null;
        // Uses the first View argument as the view for the fast-click check. For onViewClicked,
        // that is the view that was tapped.
        for (Object arg : args) {
            if (arg instanceof View) {
                v = (View) arg;
                break;
            }
        }
        // The handler runs only when the aspect does not report a fast click.
        if (!NoFastClickAspect.isFastClick(aspect, v)) {
            onViewClicked_aroundBody0(activity, view, proceedingJoinPoint);
        }
    }

    private void getDetailData(int position) {
        // The position is boxed through Conversions.intObject so that it can be stored as a
        // join-point argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, org.aspectj.runtime.internal.Conversions.intObject(position));
        aroundGetDetailData(this, position, point, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) point);
    }

    private static final void aroundGetDetailData(SaleSummaryActivity activity, int position, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The only argument here is the boxed position, so v stays null and isFastClick receives
        // null.
        Object[] args = proceedingJoinPoint.getArgs();
        View v = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                v = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, v)) {
            openProductDoc(activity, position, proceedingJoinPoint);
        }
    }
    //</editor-fold>
}
