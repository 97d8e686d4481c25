/*
 * Shows one Vip's sale documents for a date range as a paged list with a statistics header, and
 * prints them. initData reads the Vip from the "VIP" extra, creates a SaleOrderPresenter and calls
 * refreshData, and requestData then passes tag, the created timestamp of the last loaded sale or
 * null, to the presenter with the Vip id and dates. Row taps open a detail screen picked by
 * document type, and the row's title action opens VipCkzdJsdjActivity. Clicks on the title bar and
 * sort icon pass a fast-click filter before showing statistics or printing. An EVENT_HANDLE_DOC
 * event on the EventBus, such as the one VipCkzdJsdjActivity posts after voiding, reloads the
 * list.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivityVipCkzdBinding;
import com.albefen.lcyg.dxb.presenter.sale.SaleOrderPresenter;
import com.albefen.lcyg.dxb.mvp.view.DiscountSaleView;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipCkzdAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.albefen.lcyg.dxb.R;

public class VipCkzdActivity extends SimpleListDataActivity<Sale, VipCkzdAdapter, ActivityVipCkzdBinding> implements DiscountSaleView {
  Drawable ascDrawable;
  Drawable descDrawable;
  /**
   * Static join point metadata for onViewClicked, filled by ajc$preClinit in the static block so
   * it exists before any click.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  static {
    ajc$preClinit();
  }

  /**
   * Created in initData only when a Vip is present; requestData and the print path both call it.
   */
  private SaleOrderPresenter presenter;

  /**
   * Member whose records are listed; its id goes into both presenter loads.
   */
  private Vip vip;

  /**
   * Passed to both presenter loads and reset to false each time showRecordsStatWithStatistics
   * delivers a page.
   */
  private boolean isAllLoaded = false;

  // Builds the join point metadata used when onViewClicked is intercepted.
  private static void ajc$preClinit() {
    Factory factory = new Factory("VipCkzdActivity.java", VipCkzdActivity.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.other.VipCkzdActivity", "android.view.View", "view", "", "void"), 107);
  }

  /**
   * Anchors the popup on contentLayout with the current totals, member and date range;
   * VipCkzdPopupListener receives its callbacks.
   */
  private void showStatisticsPopup() { DocStatisticsPopup.show(this, this.binding.contentLayout, this.statistics, this.vip, this.startDate, this.endDate, DocType.VIP_CKZD, new VipCkzdPopupListener(this)); }

  @Override
  protected void initLoadingDialog() {
    if (this.items.isEmpty()) {
      this.tag = null;
    } else {
      this.tag = ((Sale)this.items.get(this.items.size() - 1)).getCreatedTimestamp().toString();
    }
  }

  @Override
  protected void onItemClick(int position) {
    if (position >= 0 && position < this.summaries.size()) {
      CashierItem cashierItem = (CashierItem)this.summaries.get(position);
      Sale sale = null;
      if (cashierItem.getData() instanceof DocumentRecord)
        sale = ((DocumentRecord)cashierItem.getData()).getSale();
      if (sale == null)
        return;
      DocumentType type = DocumentType.of(sale.getDocumentType());
      switch (type) {
        case XS:
        case XT:
        case XSFJ:
        case XTFJ:
          // The skip mode is passed as an ordinal, so reordering SaleSkipMode changes what the detail
          // screen receives.
          ActivityNavigator.startActivityWithExtras(this, SaleDocNetDetailActivity.class, new String[] { "ID", "SKIP_MODE" }, new Object[] { sale.getId(), Integer.valueOf(SaleSkipMode.CKZD_TO_DETAIL.ordinal()) }, false);
          break;
        case HYTK:
        case HYCZ:
        case HYCZFJ:
        case HYJS:
        case HYJSFJ:
        case HYXDJS:
        case HYXDJSFJ:
          ActivityNavigator.startActivityWithExtras(this, VipSettlementDocNetDetailActivity.class, new String[] { "ID" }, new Object[] { sale.getId() }, false);
          break;
        case HYQK:
        case HYQKFJ:
          ActivityNavigator.startActivityWithExtras(this, VipHistoryDebtDocNetDetailActivity.class, new String[] { "ID" }, new Object[] { sale.getId() }, false);
          break;
        default:
          break;
      }
    }
  }

  @Override
  protected void initViews() {
    bindAdapter(new VipCkzdAdapter(this, this.summaries));
    this.adapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Only child view R.id.doc_title_action reacts. Rows with a zero getQkPaidMoney open nothing, and any
      // other value opens VipCkzdJsdjActivity with that sale.
      if (view.getId() != R.id.doc_title_action)
        return;
      DocumentRecord documentRecord = (DocumentRecord)((CashierItem)this.summaries.get(position)).getData();
      if (documentRecord.getQkPaidMoney().doubleValue() == 0.0D)
        return;
      Sale sale = documentRecord.getSale();
      ActivityNavigator.startActivityWithExtras(this, VipCkzdJsdjActivity.class, new String[] { "SALE" }, new Object[] { sale }, false);
    });
  }

  @Override
  protected void requestData() { this.presenter.loadSaleOrders(this.tag, this.vip.getId(), this.startDate, this.endDate, this.refreshing, this.isAllLoaded, this.loadingMore); }

  @Override
  protected int getLayoutId() { return R.layout.activity_vip_ckzd; }

  @Override
  protected void prepareData() {
    if (this.statistics == null)
      return;
    boolean flag = (NullableValues.valueOrDefault(this.statistics.getQkMoney(), 0.0D) != 0.0D);
    if (flag) {
      TextViewUtils.setLabelValue(this.binding.titleText, "总金额: ", BigDecimalUtils.formatTwoDecimals(this.statistics.getTotalMoney()), R.color.color_highlight);
    } else {
      TextViewUtils.setLabelValue(this.binding.titleText, "金额: ", BigDecimalUtils.formatTwoDecimals(this.statistics.getRealMoney()), R.color.color_highlight);
    }
  }

  @Override
  protected void init() { super.init();
    this.ascDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_top, null);
    this.descDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_bottom, null);
    this.binding.searchLayout.monthQueryLayout.setVisibility(View.VISIBLE);
    this.binding.searchLayout.monthQueryText.setText("按月查询");
    this.binding.searchLayout.monthQueryLayout.setOnClickListener(view -> this.showMonthPicker());
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMessage(EventType type) {
    if (type == EventType.EVENT_HANDLE_DOC) {
      refreshData();
    }
  }

  @OnClick({R.id.toolbar_title_bar, R.id.iv_sort})
  public void onViewClicked(View view) {
    NoFastClickAspect aspectOf = NoFastClickAspect.getInstance();
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    filterClick(this, view, joinPoint, aspectOf, (ProceedingJoinPoint)joinPoint);
  }

  // Runs the click only when the aspect does not treat it as a repeated fast click.
  private static final void filterClick(VipCkzdActivity vipCkzdActivity, View view, JoinPoint joinPoint, NoFastClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
    // Picks the first View among the join point's arguments, here the clicked view, or leaves null
    // when there is none.
    View view2 = null;
    int i = 0;
    Object[] arrayOfObject = proceedingJoinPoint.getArgs();
    int j = arrayOfObject.length;
    while (i < j) {
      Object object = arrayOfObject[i];
      if (object instanceof View) {
        view2 = (View) object;
        break;
      }
      i++;
    }
    if(!NoFastClickAspect.isFastClick(aspectOf, view2)) {
      dispatchViewClick(vipCkzdActivity, view, proceedingJoinPoint);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMessage(ActionPayload actionPayload) {
    if (actionPayload.type == EventType.EVENT_HANDLE_DOC) {
      refreshData();
    }
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    EventBus.getDefault().register(this);
    initDateLists();
    this.vip = (Vip)getIntent().getSerializableExtra("VIP");
    if (this.vip == null) {
      AppHelper.showDataErrorDialog(this);
      return;
    }
    this.presenter = new SaleOrderPresenter(this, this);
    refreshData();
  }

  private static final void dispatchViewClick(VipCkzdActivity vipCkzdActivity, View view, JoinPoint joinPoint) { int i = view.getId();
    // R.id.toolbar_title_bar opens the statistics popup and R.id.iv_sort prints. Any other id is ignored.
    if (i != R.id.iv_sort) {
      if (i != R.id.toolbar_title_bar)
        return;
      vipCkzdActivity.showStatisticsPopup();
      return;
    }
    // Printing needs the totals; before statistics are loaded the sort icon does nothing.
    if (vipCkzdActivity.statistics == null)
      return;
    // Load the complete record list before printing unless every record is already loaded.
    if (vipCkzdActivity.statistics.getRecordCount().longValue() != vipCkzdActivity.items.size()) {
      vipCkzdActivity.presenter.loadSaleOrdersStat(vipCkzdActivity.vip.getId(), vipCkzdActivity.startDate, vipCkzdActivity.endDate, vipCkzdActivity.isAllLoaded);
    }
    else {
      // When every record is on screen, e.g. a recordCount of 20 with 20 items, the loaded items
      // print at once.
      vipCkzdActivity.showDiscountedSale(vipCkzdActivity.items, vipCkzdActivity.statistics, 0.0D);
    }
  }

  @Override
  public void showRecordsStatWithStatistics(List<CashierItem> summaries, List<Sale> records, Statistics statistics) {
    super.showRecordsStatWithStatistics(summaries, records, statistics);
    this.isAllLoaded = false;
  }

  @Override
  public void showDiscountedSale(List<Sale> sales, Statistics statistics, double totalDiscountedMoney) {
    if (sales.isEmpty()) {
      showMessage("暂无数据");
      return;
    }
    PrintFactory.createPrinter().printVipSaleRecords(this.vip, sales, statistics, DateUtils.formatDate(((Sale)sales.get(0)).getCreatedTime()), DateUtils.formatDate(((Sale)sales.get(sales.size() - 1)).getCreatedTime()));
  }
}
