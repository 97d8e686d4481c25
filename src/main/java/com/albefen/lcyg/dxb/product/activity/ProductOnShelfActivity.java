/*
 * Shows a paged list of supply records grouped into list items, filtered by a date range (set from
 * a month picker or a date dialog) and an optional supplier. Each filter change clears
 * lastTimestamp and calls loadSupplyDocs, which asks SupplyListPresenter for a page of ten. The
 * presenter answers through showSupplyPage, which replaces supplyDocs and listItems, or
 * showSupplies, which appends to them; both then rebuild the pagination cursor and the supplyCodes
 * index. EventBus doc events patch or remove a single loaded record, adjust the running statistics
 * and have the presenter regroup the list. Item taps and view clicks pass a NoFastClickAspect
 * check before their body runs.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SupplySkipMode;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.SupplierPopup;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.widget.picker.MonthYearPicker;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityProductOffShelfBinding;
import com.albefen.lcyg.dxb.inventory.contract.SupplyListView;
import com.albefen.lcyg.dxb.inventory.presenter2.SupplyListPresenter;
import com.albefen.lcyg.dxb.product.adapter.ProductOnShelfAdapter;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.activity.doc.SupplyDocNetDetailActivity;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductOnShelfActivity extends BaseActivity<ActivityProductOffShelfBinding> implements SupplyListView {

    // 防止快速重复点击的切面连接点
    private static JoinPoint.StaticPart getDetailDataJoinPoint;
    private static JoinPoint.StaticPart onViewClickedJoinPoint;

    static {
        // Builds the join point descriptors once, before any instance exists, because every call
        // to getDetailData and onViewClicked needs them.
        initJoinPoints();
    }

    /**
     * These four icons are loaded from drawable resources once, in init.
     */
    Drawable calendarIcon;
    Drawable supplierIcon;
    Drawable exportIcon;
    Drawable filterIcon;

    private ProductOnShelfAdapter adapter;

    /**
     * The adapter holds this same list object from initAdapter onward, so it is only ever changed
     * in place with clear, addAll and remove, and never reassigned; otherwise notifyDataSetChanged
     * would redraw a list the adapter no longer sees.
     */
    private List<CashierItem> listItems = new ArrayList<>();
    /**
     * Kept parallel with supplyCodes: the code at index i belongs to the record at index i, and
     * onEventMessage depends on this to turn a supply code into a record position.
     */
    private List<SupplyRecord> supplyDocs = new ArrayList<>();
    private List<String> supplyCodes = new ArrayList<>();
    /**
     * years holds the current year and the 50 before it, and months holds 1 to 12; yearIndex and
     * monthIndex are positions in these lists, not the year or month values themselves.
     */
    private List<Integer> years = new ArrayList<>();
    private List<Integer> months = new ArrayList<>();

    private String startDate;
    private String endDate;
    /**
     * Created timestamp of the last loaded record, used as the paging cursor; null asks the
     * presenter for the first page.
     */
    private String lastTimestamp;
    private String supplierId;              // 供应商ID
    private Statistics statistics;          // 统计数据

    private SupplyListPresenter presenter;  // 上架商品数据获取
    private DateDialogFragment dateDialog;  // 日期选择对话框
    /**
     * Start at the current year and month and are updated on each pick, so the picker reopens on
     * the last choice.
     */
    private int yearIndex, monthIndex;      // 年月选择指针
    private boolean refreshing = false;     // 刷新标志
    private boolean loadingMore = false;    // 加载更多标志

    /**
     * Describes getDetailData (one int argument) and onViewClicked (one View argument) as
     * method-execution join points; the static parts are shared by every call, so they are built
     * once.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ProductOnShelfActivity.java", ProductOnShelfActivity.class);
        getDetailDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDetailData", "com.albefen.lcyg.dxb.product.activity.ProductOnShelfActivity",
                        "int", "position", "", "void"), 186);
        onViewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.product.activity.ProductOnShelfActivity",
                        "android.view.View", "view", "", "void"), 245);
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("上架商品");
        // 初始化公用的图标
        calendarIcon = getResources().getDrawable(R.drawable.ic_calendar);
        supplierIcon = getResources().getDrawable(R.drawable.ic_date_range);
        exportIcon = getResources().getDrawable(R.drawable.ic_export);
        filterIcon = getResources().getDrawable(R.drawable.ic_select_supplier);

        // 初始化查询栏
        binding.searchFilterBinding.monthLayout.setVisibility(View.VISIBLE);
        binding.searchFilterBinding.monthText.setText("按月查询");
        binding.searchFilterBinding.monthLayout.setOnClickListener(v -> showMonthPicker());
        binding.searchFilterBinding.supplierLayout.setVisibility(View.VISIBLE);
        binding.searchFilterBinding.supplierText.setText("全部货主");
        // Picking a supplier stores its id, shows its name and reloads from the first page without
        // the pull-to-refresh flag.
        binding.searchFilterBinding.supplierLayout.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.hasShadowBg(false);
            builder.atView(binding.searchFilterBinding.supplierLayout);
            builder.popupAnimation(PopupAnimation.ScaleAlphaFromRightTop);
            builder.setPopupCallback(new OnShelfFilterArrowListener(this));
            BasePopupView popupView = new SupplierPopup(this)
                    .setSelectListener(item -> {
                        Supplier supplier = (Supplier) item;
                        this.supplierId = supplier.getId();
                        binding.searchFilterBinding.supplierText.setText(supplier.getSupplierName());
                        lastTimestamp = null;
                        refreshing = false;
                        loadSupplyDocs();
                    });
            builder.asCustom(popupView);
            popupView.show();
        });
        // 初始化刷新布局
        RefreshUtils.setup(binding.refreshLayout);
        // 初始化列表视图
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        // Pull-to-refresh turns load-more off while the first page reloads, sets refreshing so the
        // presenter knows this is a refresh, and clears the cursor.
        binding.refreshLayout.setOnRefreshListener(() -> {
            // 设置下拉刷新 重置最后的时间戳 刷新标记以及重新加载第一页的出货单数据
            if (null != adapter) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.startRefresh(binding.refreshLayout);
            refreshing = true;
            lastTimestamp = null;
            loadSupplyDocs();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 注册事件监听
        EventBus.getDefault().register(this);
        // 初始化年份及月份选择下拉选项
        initYearAndMonthOptions();
        // 初始化起始日期和结束日期
        Date nowDate = new Date();
        // The default range is the start and end of today, as DateUtils computes them.
        startDate = DateUtils.startDateOf(nowDate);
        endDate = DateUtils.endDateOf(nowDate);
        // 修改筛选栏显示内容
        binding.searchFilterBinding.startDateText.setText(DateUtils.formatDisplay(startDate));
        binding.searchFilterBinding.endDateText.setText(DateUtils.formatDisplay(endDate));
        // 初始化presenter和加载上架商品数据
        presenter = new SupplyListPresenter(this, this);
        loadSupplyDocs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_off_shelf;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销事件监听
        EventBus.getDefault().unregister(this);
    }

    // 事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            // 根据操作返回的新的单据更新ListItem和SupplyDocs
            SupplyRecord newSupplyDoc = (SupplyRecord) payload.data;
            if (null == newSupplyDoc) {
                return;
            }
            // Records are matched by supply code; -1 means the record is not among the loaded
            // pages, so the event is ignored.
            int index = supplyCodes.indexOf(newSupplyDoc.getSupplyCode());
            if (-1 == index) {
                return;
            }
            // A null state counts as 0 before it is compared with the rejected code.
            if (NullableValues.intOrZero(newSupplyDoc.getState()) != DocState.REJECTED.code()) {
                // 非拒绝状态 更新旧单据中的产品列表和所有除掉索引之外的字段
                SupplyRecord oldSupplyDoc = supplyDocs.get(index);
                if (null != this.statistics) {
                    // 重新更新统计结果
                    this.statistics.setSupplyCount(BigDecimalUtils.roundTwo(statistics.getSupplyCount().doubleValue() - oldSupplyDoc.getTotalCount().doubleValue() + newSupplyDoc.getTotalCount().doubleValue()));
                    this.statistics.setSupplyWeight(BigDecimalUtils.roundTwo(statistics.getSupplyWeight().doubleValue() - oldSupplyDoc.getTotalWeight().doubleValue() + newSupplyDoc.getTotalWeight().doubleValue()));
                    this.statistics.setSupplyMoney(BigDecimalUtils.roundTwo(statistics.getSupplyMoney().doubleValue() - oldSupplyDoc.getTotalMoney().doubleValue() + newSupplyDoc.getTotalMoney().doubleValue()));
                    updateStatistics(statistics);
                }
                // The existing record object stays at the same index in supplyDocs; only its
                // product list and copied fields change.
                oldSupplyDoc.setProductList(newSupplyDoc.getProductList());
                ObjectCopier.copyFields(oldSupplyDoc, newSupplyDoc);
                supplyDocs.set(index, oldSupplyDoc);
            } else {
                if (null != this.statistics) {
                    SupplyRecord oldSupplyDoc = supplyDocs.get(index);
                    // 重新更新统计结果
                    this.statistics.setRecordCount(statistics.getRecordCount() - 1L);
                    this.statistics.setSupplyCount(BigDecimalUtils.subtract(statistics.getSupplyCount(), oldSupplyDoc.getTotalCount()));
                    this.statistics.setSupplyWeight(BigDecimalUtils.subtract(statistics.getSupplyWeight(), oldSupplyDoc.getTotalWeight()));
                    this.statistics.setSupplyMoney(BigDecimalUtils.subtract(statistics.getSupplyMoney(), oldSupplyDoc.getTotalMoney()));
                    updateStatistics(statistics);
                }
                supplyDocs.remove(index);
            }
            // 重新分组统计
            presenter.fillItems(listItems, supplyDocs);
        }
    }

    @OnClick({
            R.id.start_date_text,
            R.id.end_date_text,
            R.id.btn_doc_statistics
    })
    public void onViewClicked(View view) {
        // Wraps the clicked view as the join point argument so the advice can find it.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 参数中的View被判定为快速重复点击时不执行点击处理
    private static void onViewClickedAdvice(ProductOnShelfActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the join point arguments as the view to test; the body runs
        // only when isFastClick returns false.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    private static void onViewClickedBody(ProductOnShelfActivity activity, View view, JoinPoint joinPoint) {
        // Start and end date open the same dialog with a flag for which end is edited; the
        // statistics popup opens only once statistics exist, which is not the case before the
        // first page arrives.
        switch (view.getId()) {
            case R.id.start_date_text:
                activity.showDateDialog(true);
                break;
            case R.id.end_date_text:
                activity.showDateDialog(false);
                break;
            case R.id.btn_doc_statistics:
                if (null == activity.statistics) {
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(activity);
                builder.hasShadowBg(false);
                builder.atView(activity.binding.contentLayout);
                builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                builder.setPopupCallback(new OnShelfStatusArrowListener(activity));
                BasePopupView popupView = new DocStatisticsPopup(activity, activity.statistics, activity.startDate,
                        activity.endDate, DocType.SUPPLY);
                builder.asCustom(popupView);
                popupView.show();
                break;
        }
    }

    // 初始化列表
    private void initAdapter() {
        // The adapter gets listItems itself, which is why that list must be changed in place.
        adapter = new ProductOnShelfAdapter(this, listItems);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.reset();
        // Load-more keeps lastTimestamp, so the next request continues after the last loaded
        // record.
        adapter.setOnLoadMoreListener(() -> {
            // 加载更多模式时不刷新
            if (!loadingMore) {
                refreshing = false;
            }
            loadingMore = false;
            loadSupplyDocs();
        }, binding.recyclerView);
        // Retry also keeps lastTimestamp, so it repeats the request that produced the empty or
        // error view.
        adapter.setOnEmptyOrErrorClickListener(view -> {
            // 空白页面重试以及错误页面重试时，重试加载分页的出货数据
            refreshing = false;
            loadSupplyDocs();
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> getDetailData(position));
    }

    // 获取上架商品明细
    private void getDetailData(int position) {
        JoinPoint joinPoint = Factory.makeJP(getDetailDataJoinPoint, this, this, Conversions.intObject(position));
        // Passes the position boxed as an Integer; the join point then has no View argument, so
        // the advice calls isFastClick with a null view.
        getDetailDataAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 参数中的View被判定为快速重复点击时不打开明细
    private static void getDetailDataAdvice(ProductOnShelfActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            getDetailDataBody(activity, position, proceedingJoinPoint);
        }
    }

    private static void getDetailDataBody(ProductOnShelfActivity activity, int position, JoinPoint joinPoint) {
        // The position indexes listItems directly, headers included, so it must match the
        // adapter's current list.
        CashierItem cashierItem = activity.listItems.get(position);
        // 类型1和类型4的条目不打开明细
        if (cashierItem.getItemType() != 1 && cashierItem.getItemType() != 4) {
            String id = null;
            Object data = cashierItem.getData();
            // The detail id comes from the record id or from the product's supply batch id; any
            // other data leaves it null.
            if (data instanceof SupplyRecord) {
                id = ((SupplyRecord) data).getId();
            } else if (data instanceof Product) {
                id = ((Product) data).getSupplyBatchId();
            }
            String[] keys = {"ID", "SKIP_MODE"};
            // Keys and values are paired by position: ID gets the id, and SKIP_MODE gets the
            // ordinal of PRODUCT_TO_DETAIL.
            ActivityNavigator.startActivityWithExtras(activity, SupplyDocNetDetailActivity.class, keys,
                    new Object[]{id, Integer.valueOf(SupplySkipMode.PRODUCT_TO_DETAIL.ordinal())}, false);
        }
    }

    // 初始化年份及月份选择下拉
    private void initYearAndMonthOptions() {
        // 获取日历信息 并分别获取年份信息 月份信息以及索引位置
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // This local shadows the field of the same name; only this.yearIndex keeps the result.
        int yearIndex = 0;
        // For current year Y the loop adds Y-50 through Y, 51 years, and the field yearIndex ends
        // at 50, the last position.
        for (int i = currentYear - 50; i <= currentYear; i++) {
            years.add(i);
            if (i == currentYear) {
                // 根据当前年份位置设置年份索引
                this.yearIndex = yearIndex;
            }
            yearIndex++;
        }
        int monthIndex = 0;
        // For March the loop reaches i = 3 at position 2, so the field monthIndex becomes 2.
        for (int i = 1; i <= 12; i++) {
            months.add(i);
            if (i == currentMonth) {
                // 根据当前月份位置设置月份索引
                this.monthIndex = monthIndex;
            }
            monthIndex++;
        }
    }

    // 加载上架商品数据
    private void loadSupplyDocs() {
        // Requests a page of ten with the current supplier, date range, cursor and refresh flag; a
        // null supplierId is passed through unchanged.
        presenter.loadSupplies(10, supplierId, startDate, endDate, lastTimestamp, refreshing);
    }

    // 重新更新出货单单号集合
    private void refreshSupplyCodes() {
        supplyCodes.clear();
        for (SupplyRecord supplyDoc : supplyDocs) {
            supplyCodes.add(supplyDoc.getSupplyCode());
        }
    }

    // 显示月份选择器
    private void showMonthPicker() {
        MonthYearPicker.Builder builder = new MonthYearPicker.Builder(this,
                (yearPos, monthPos, optionPos, clickedView) -> {
                    yearIndex = yearPos;
                    monthIndex = monthPos;
                    // 根据索引位置设置年份和月份
                    int year = years.get(yearPos);
                    int month = months.get(monthPos);
                    startDate = DateUtils.monthDate(year, month, true);
                    endDate = DateUtils.monthDate(year, month, false);
                    binding.toolbar.setTitlePopupTvText(year + "-" + month);
                    binding.searchFilterBinding.startDateText.setText(DateUtils.formatDisplay(startDate));
                    binding.searchFilterBinding.endDateText.setText(DateUtils.formatDisplay(endDate));
                    lastTimestamp = null;
                    refreshing = false;
                    loadSupplyDocs();
                });
        builder.setTitleText("按月查询");
        builder.setTitleColor(Color.BLACK);
        builder.setSubmitColor(Color.BLACK);
        builder.setContentTextSize(20);
        builder.setLineSpacingMultiplier(2.0f);
        MonthYearPicker mYearPicker = builder.build();
        // The third column is null, so only year and month are offered; setSelectOptions restores
        // the last pick.
        mYearPicker.setPicker(years, months, null);
        mYearPicker.setSelectOptions(yearIndex, monthIndex, 0);
        mYearPicker.show();
    }

    // 显示上架商品数据列表
    @Override
    public void showSupplyRecords(List<CashierItem> listItems) {
        // The listItems argument is not read here; the method rebuilds the cursor and code index
        // from supplyDocs and redraws the shared list.
        updateLastTimestamp();
        refreshSupplyCodes();
        adapter.notifyDataSetChanged();
    }

    // 显示日期选择器
    private void showDateDialog(boolean isStartTime) {
        // The dialog is created once with its listener; later opens only pass it the current range
        // and which end is being edited.
        if (null == dateDialog) {
            dateDialog = DateDialogFragment.newInstance(isStartTime, startDate, endDate);
            // A confirmed range replaces both dates and reloads from the first page.
            dateDialog.setOnDateSelectedListener((year, month, day, selectedStart, selectedEnd) -> {
                binding.searchFilterBinding.startDateText.setText(DateUtils.formatDisplay(selectedStart));
                binding.searchFilterBinding.endDateText.setText(DateUtils.formatDisplay(selectedEnd));
                startDate = selectedStart;
                endDate = selectedEnd;
                lastTimestamp = null;
                refreshing = false;
                loadSupplyDocs();
            });
        } else {
            dateDialog.setRangeArgs(isStartTime, startDate, endDate);
        }
        FragmentUtils.showDialog(this, dateDialog);
    }

    // 更新统计结果
    private void updateStatistics(Statistics statistics) {
        // The field is set even to null, and a null statistic shows an amount of 0.00.
        this.statistics = statistics;
        if (null != statistics) {
            // 只显示金额
            TextViewUtils.setLabelText(
                    binding.titleView,
                    "金额: ",
                    BigDecimalUtils.formatTwoDecimals(statistics.getSupplyMoney()),
                    R.color.orange
            );
        } else {
            TextViewUtils.setLabelText(
                    binding.titleView,
                    "金额: ",
                    BigDecimalUtils.formatTwoDecimals(0.0),
                    R.color.orange
            );
        }
    }

    // 更新时间戳 作为分页加载的根据
    private void updateLastTimestamp() {
        // With no records the cursor is cleared, so the next load asks for the first page.
        if (supplyDocs.isEmpty()) {
            lastTimestamp = null;
        } else {
            // The newest cursor is the created timestamp of the last record in list order.
            lastTimestamp = supplyDocs.get(supplyDocs.size() - 1).getCreatedTimestamp().toString();
        }
    }

    /**
     * Replaces everything with the first page: statistics, records and list items, then resets the
     * adapter.
     */
    @Override
    public void showSupplyPage(List<CashierItem> listItems, List<SupplyRecord> supplyRecords, Statistics statistics) {
        // 更新统计结果和列表的数据
        updateStatistics(statistics);
        supplyDocs.clear();
        supplyDocs.addAll(supplyRecords);
        this.listItems.clear();
        this.listItems.addAll(listItems);
        adapter.reset();
        adapter.notifyDataSetChanged();
        // 完成加载更多 并恢复设置刷新视图
        RecyclerViewHelper.finishLoadMore(adapter, supplyRecords.size());
        binding.refreshLayout.setRefreshing(false);
        // 更新时间戳 作为分页加载的根据
        updateLastTimestamp();
        // 重新更新出货单单号集合
        refreshSupplyCodes();
    }

    /**
     * Appends a further page; its first date header can repeat the last header of the page before
     * it.
     */
    @Override
    public void showSupplies(List<CashierItem> listItems, List<SupplyRecord> supplyRecords) {
        // 添加上架商品数据 注意可能存在重复标题问题
        supplyDocs.addAll(supplyRecords);
        this.listItems.addAll(listItems);
        // 避免重复日期分类
        removeDuplicateHeaders();
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, supplyRecords.size());
        // 更新时间戳 作为分页加载的根据
        updateLastTimestamp();
        // 重新更新出货单单号集合
        refreshSupplyCodes();
    }

    /**
     * Drops a date header when the previous header has the same date, whatever rows lie between;
     * with headers A, A, B the second A goes and its rows stay under the first A.
     */
    private void removeDuplicateHeaders() {
        String tempDate = "";
        Iterator<CashierItem> itemIterator = listItems.iterator();
        while (itemIterator.hasNext()) {
            CashierItem cashierItem = itemIterator.next();
            // 类型1为日期标题
            if (cashierItem.getItemType() == 1) {
                String date = (String) cashierItem.getData();
                if (tempDate.equals(date)) {
                    itemIterator.remove();
                }
                tempDate = date;
            }
        }
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showLoading() {
        // 正常时隐藏加载中提示数据加载从容显示即可
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        showMessage(response.getMessage());
    }
}
