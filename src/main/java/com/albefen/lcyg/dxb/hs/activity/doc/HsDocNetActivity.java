/*
 * Lists HS settlement bills with paging, a document-type filter, a debounced keyword search and a
 * statistics popup. initData registers with EventBus and creates SupplyHsPresenter, then calls
 * refreshData. requestData hands the type filter, date range, tag, keyword and paging flags to
 * presenter.queryStats. tag is derived from the last loaded bill's timestamp, and a type change
 * clears it before refreshing. A rejected-bill event removes that bill and subtracts it from the
 * shared statistics. View clicks must pass NoFastClickAspect.isFastClick before onViewClickBody
 * runs.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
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
import com.albefen.lcyg.dxb.databinding.ActivityHsDocNetBinding;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.supply.balance.SupplyHsPresenter;
import com.albefen.lcyg.dxb.doc.view.DocListView;
import com.albefen.lcyg.dxb.hs.adapter.HsDocNetAdapter;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HsDocNetActivity extends SimpleListDataActivity<SettlementBill, HsDocNetAdapter, ActivityHsDocNetBinding> implements DocListView {

  /**
   * Filled once by initStaticParts from the static initializer, then reused by every onViewClick
   * call to build that call's JoinPoint.
   */
  private static JoinPoint.StaticPart onViewClickStaticPart = null;

  /**
   * 单据类型筛选
   */
  private String docTypeFilter;
  /**
   * 搜索关键字
   */
  private String searchKeyword;

  /**
   * Created in initData and null before it, so requestData cannot run before initData.
   */
  private SupplyHsPresenter presenter;

  /**
   * All four drawables are null until init loads them from resources.
   */
  Drawable arrowUpDrawable;
  Drawable arrowDownDrawable;
  Drawable checkDrawable;
  Drawable uncheckDrawable;

  static {
    initStaticParts();
  }

  // 切面织入所需的连接点静态信息
  private static void initStaticParts() {
    // Describes onViewClick as public, taking one View named view and returning void, so
    // Factory.makeJP can build a join point for each click.
    Factory factory = new Factory("HsDocNetActivity.java", HsDocNetActivity.class);
    onViewClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onViewClick", "com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetActivity", "android.view.View",
            "view", "", "void"), 167);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_hs_doc_net;
  }

  @Override
  protected void initLoadingDialog() {
    // Derives tag from the tail of the list. With 20 bills loaded, tag is the 20th bill's created
    // timestamp as a string; with none loaded it is null.
    if (items.isEmpty()) {
      tag = null;
    } else {
      tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
    }
  }

  @Override
  protected void initViews() {
    bindAdapter(new HsDocNetAdapter(this, items));
  }

  @Override
  protected void requestData() {
    // docTypeFilter and searchKeyword stay null until a type is picked or text is typed. tag is
    // null when items is empty or right after a type change.
    presenter.queryStats(docTypeFilter, startDate, endDate, tag, searchKeyword, refreshing, loadingMore);
  }

  @Override
  protected void prepareData() {
    // Also re-run after a rejection changes the count. Until statistics arrives, the label shows
    // zero formatted with two decimals instead of a count.
    if (statistics != null) {
      TextViewUtils.setLabelText(binding.emptyText, "单数: ",
          String.valueOf(statistics.getRecordCount()), R.color.color_highlight);
    } else {
      TextViewUtils.setLabelText(binding.emptyText, "单数: ",
          BigDecimalUtils.formatTwoDecimals(0D), R.color.color_highlight);
    }
  }

  @Override
  protected void init() {
    super.init();

    arrowUpDrawable = getResources().getDrawable(R.drawable.ic_arrow_right);
    arrowDownDrawable = getResources().getDrawable(R.drawable.ic_arrow_down);
    checkDrawable = getResources().getDrawable(R.drawable.ic_arrow_top);
    uncheckDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);

    // 显示单据类型
    binding.searchBar.docTypeLayout.setVisibility(View.VISIBLE);
    // The label shows the default type while docTypeFilter stays null until a popup choice is
    // made.
    binding.searchBar.docTypeText.setText("有效单据");
    binding.searchBar.docTypeText.setOnClickListener(v -> {
      XPopup.Builder builder = new XPopup.Builder(this);
      builder.hasShadowBg(false);
      builder.atView(binding.searchBar.docTypeLayout);
      builder.popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop); //设置弹窗动画
      builder.setPopupCallback(new DocNetPopupCArrowListener(this));

      BasePopupView popup = new DocTypeWithoutRevisePopup(HsDocNetActivity.this)
          .setClickListener(v1 -> {
            TextView text = (TextView) v1;
            // Each option TextView holds its filter code in its hint and its display label in its
            // text. The code goes to docTypeFilter and the label to the type row.
            docTypeFilter = text.getHint().toString();
            binding.searchBar.docTypeText.setText(text.getText().toString());
            // Clearing refreshing and tag means the next request carries no paging tag from the
            // previous type.
            refreshing = false;
            tag = null;
            refreshData();
          });
      builder.asCustom(popup);
      popup.show();
    });

    binding.searchBar.searchEdit.setHint("按货主名称/编号查询");
    RefreshUtils.setup(binding.refreshLayout);
    binding.docList.setLayoutManager(new LinearLayoutManager(this));
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // Pairs with unregister in onDestroy, because EventBus holds a registered subscriber until
    // then. onEventMessage only receives events while registered.
    EventBus.getDefault().register(this);
    presenter = new SupplyHsPresenter(this, this);
    // The presenter must exist before this first refresh, since requestData calls it.
    refreshData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMessage(ActionPayload payload) {
    // Only EVENT_HANDLE_DOC payloads are handled, and only for a bill currently in the loaded
    // list; anything else is ignored.
    if (payload.type == EventType.EVENT_HANDLE_DOC) {
      SettlementBill bill = (SettlementBill) payload.data;
      if (bill == null) {
        return;
      }
      SettlementBill doc = findDocById(bill.getId());
      if (doc == null) {
        return;
      }

      // Only a rejected bill leaves the list. Example: with recordCount 5 and saleMoney 100,
      // rejecting a bill worth 30 leaves 4 and 70, and prepareData then redraws the count.
      if (bill.getState().intValue() == DocState.REJECTED.code()) {
        // 驳回单据需要更新统计数据
        if (statistics != null) {
          statistics.setRecordCount(statistics.getRecordCount() - 1);
          statistics.setSaleMoney(BigDecimalUtils.subtract(statistics.getSaleMoney(), bill.getSaleMoney()));
          statistics.setSzMoney(BigDecimalUtils.subtract(statistics.getSzMoney(), bill.getSzMoney()));
          statistics.setDxMoney(BigDecimalUtils.subtract(statistics.getDxMoney(), bill.getDxMoney()));
          statistics.setHsMoney(BigDecimalUtils.subtract(statistics.getHsMoney(), bill.getHsMoney()));
          prepareData();
        }

        // doc is the list's own instance found by id, so remove matches it even though the event
        // carries a different object.
        items.remove(doc);
        adapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * 查找单据
   *
   * @param docId 单据id
   */
  private SettlementBill findDocById(String docId) {
    // Scans linearly and returns the first bill whose id equals docId, or null when the list is
    // null or empty.
    if (items == null || items.isEmpty()) {
      return null;
    }
    for (SettlementBill bill : items) {
      if (bill.getId().equals(docId)) {
        return bill;
      }
    }
    return null;
  }

  /**
   * Kept as one shared instance so removeCallbacks can cancel a pending search before the next one
   * is posted.
   */
  private Runnable searchRunnable = () -> this.refreshData();

  @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onSearchEtTextChanged(Editable s) {
    if (searchRunnable != null) {
      // Example: typing "abc" quickly posts three runnables, and each new one cancels the one
      // before, so only one refresh runs, 500 ms after the last key.
      handler.removeCallbacks(searchRunnable);
    }
    // The keyword is saved trimmed. The delay below is 0 when enabled is true, as after
    // search_cancel clears the box, and 500 ms while the user is typing.
    searchKeyword = s.toString().trim();
    // 只需要在停止输入时才触发查询
    handler.postDelayed(searchRunnable, enabled ? 0 : 500);
  }


  @OnClick({R.id.search_icon, R.id.search_cancel, R.id.sale_statics})
  public void onViewClick(View view) {
    // Builds a join point for this call so the advice can read the clicked View from its
    // arguments.
    JoinPoint joinPoint = Factory.makeJP(onViewClickStaticPart, this, this, view);
    onViewClickAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  // 经切面判断后才执行点击逻辑
  private static final void onViewClickAdvice(HsDocNetActivity activity, View view, JoinPoint joinPoint,
      NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    // 取参数中的第一个View
    View clickedView = null;
    // clickedView stays null when no argument is a View, and it is passed to isFastClick as it is.
    for (Object arg : proceedingJoinPoint.getArgs()) {
      if (arg instanceof View) {
        clickedView = (View) arg;
        break;
      }
    }
    // Clicks that isFastClick flags are dropped here; the body runs only for the others.
    if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
      onViewClickBody(activity, view, proceedingJoinPoint);
    }
  }

  private static final void onViewClickBody(HsDocNetActivity activity, View view, JoinPoint joinPoint) {
    int id = view.getId();
    switch (id) {
      case R.id.search_icon:
        // Opens the input: the icon and title hide, the edit box and cancel appear, and enabled
        // becomes false so typing is delayed.
        activity.setSearchMode(false);
        break;
      case R.id.search_cancel:
        // Restores the title bar and clears the text. That fires onSearchEtTextChanged with an
        // empty keyword and no delay.
        activity.setSearchMode(true);
        // 隐藏键盘
        KeyboardUtils.hideKeyboard(view);
        break;
      case R.id.sale_statics:
        // No popup opens until statistics has loaded.
        if (activity.statistics == null) {
          return;
        }
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.hasShadowBg(false);
        builder.atView(activity.binding.root);
        builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom); //设置弹窗动画
        builder.setPopupCallback(new DocNetPopupFArrowListener(activity));
        // The popup receives the current statistics, the date range and DocType.HS.
        BasePopupView popup = new DocStatisticsPopup(activity, activity.statistics, activity.startDate, activity.endDate, DocType.HS);
        builder.asCustom(popup);
        popup.show();
        break;
    }
  }

  /**
   * 设置搜索模式
   */
  private void setSearchMode(boolean searchMode) {
    binding.searchBar.searchIcon.setVisibility(searchMode ? View.VISIBLE : View.GONE);
    binding.searchBar.titleLayout.setVisibility(searchMode ? View.VISIBLE : View.GONE);
    binding.searchBar.searchEdit.setVisibility(searchMode ? View.GONE : View.VISIBLE);
    binding.searchBar.searchCancel.setVisibility(searchMode ? View.GONE : View.VISIBLE);

    // enabled sets the search delay in onSearchEtTextChanged.
    this.enabled = searchMode;
    if (searchMode) {
      // 清空输入框
      binding.searchBar.searchEdit.setText("");
    }
  }

  @Override
  protected void onItemClick(int position) {
    SettlementBill doc = items.get(position);
    // Keys and values pair by index. ID gets the bill id, and STATE gets docTypeFilter passed
    // through NumberParser.parseInt with 1 as its second argument.
    String[] keys = {"ID", "STATE"};
    ActivityNavigator.startActivityWithExtras(this,
        HsDocNetDetailActivity.class, keys, new Object[]{doc.getId(), NumberParser.parseInt(docTypeFilter, 1)}, false);
  }

}
