/*
 * Shows a paged, searchable list of VIP bill accounts on top of SimpleListDataBaseActivity and
 * loads each page through the VipDzModel presenter. A search starts from three places: the
 * keyboard's search action, the submit button, or text edits delayed through the base handler.
 * Each one writes searchKeyword and then calls refreshData, and requestData sends that keyword.
 * Tapping a row's "more" button stores the row in selectedBill and opens a bottom sheet. The
 * sheet's share button asks the presenter for a URL, which comes back through showVipMessage and
 * is shared with the stored bill's name. Click handlers go through NoFastClickAspect's around
 * advice, using join points built by hand.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.annotation.SuppressLint;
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
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.WeChatShare;
import com.albefen.lcyg.dxb.core.base.SimpleListDataBaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.AccountPeriodView;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.databinding.ActivityVipBillBinding;
import com.albefen.lcyg.dxb.presenter.sale.VipDzModel;
import com.albefen.lcyg.dxb.mvp.view.VipListView;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.vip.adapter.VipBillAdapter;
import com.albefen.lcyg.dxb.vip.bean.VipAccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class VipAllBillActivity extends SimpleListDataBaseActivity<VipAccount, VipBillAdapter, ActivityVipBillBinding> implements
        VipListView, View.OnClickListener {
  /**
   * The join-point descriptors are built once, in the static initializer, and every click reuses
   * them.
   */
  private static JoinPoint.StaticPart onViewClickedStaticPart = null;
  private static JoinPoint.StaticPart onClickStaticPart = null;
  private VipDzModel presenter;
  private BottomSheetDialog bottomSheet;
  /**
   * Set by a row's "more" click just before the sheet opens. The sheet buttons and showVipMessage
   * act on this bill.
   */
  private VipAccount selectedBill;

  /**
   * Starts empty. Every search path overwrites it before calling refreshData.
   */
  private String searchKeyword = "";
  private Runnable searchRunnable;

  static {
    initStaticParts();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_vip_bill;
  }

  public VipAllBillActivity() {
    // Stored once because each evaluation of this::refreshData makes a new object. removeCallbacks
    // only cancels the instance that was actually posted.
    searchRunnable = this::refreshData;
  }

  // Join point descriptors used by the fast-click aspect around the click handlers
  private static void initStaticParts() {
    Factory factory = new Factory("VipAllBillActivity.java", VipAllBillActivity.class);
    // Describes onViewClicked, which has no parameters, so the aspect finds no View among its
    // arguments.
    onViewClickedStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.opr.VipAllBillActivity", "", "", "", "void"),
            93);
    onClickStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.vip.activity.opr.VipAllBillActivity", "android.view.View", "v",
                    "", "void"), 150);
  }

  /**
   * Inflates and configures the sheet only on the first call, then reuses the same dialog. This
   * activity handles clicks on the share and agent buttons. The renew button is hidden.
   */
  private void showBottomSheet() {
    if (bottomSheet == null) {
      // Inflated with no parent because the dialog provides the container when setContentView is
      // called.
      @SuppressLint("InflateParams") View sheetView =
              LayoutInflater.from(this).inflate(R.layout.layout_sale_share_bottom_sheet, null);
      sheetView.findViewById(R.id.renew_sms_btn).setVisibility(View.GONE);
      sheetView.findViewById(R.id.share_btn).setOnClickListener(this);
      sheetView.findViewById(R.id.agent_btn).setOnClickListener(this);
      bottomSheet = new BottomSheetDialog(this);
      bottomSheet.setContentView(sheetView);
    }
    bottomSheet.show();
  }

  @Override
  protected void initViews() {
    // The adapter is built over the base class's items list, so rows always reflect the list that
    // data loads fill.
    bindAdapter(new VipBillAdapter(this, items));
    adapter.showEmptyView(EmptyView.EmptyTip.VIP_BILL);
    adapter.setOnItemChildClickListener((adapter, view, position) -> {
      // Only the "more" child view reacts. Other child clicks fall through the switch and do
      // nothing.
      switch (view.getId()) {
        case R.id.item_vip_bill_tv_more:
          selectedBill = items.get(position);
          showBottomSheet();
          break;
      }
    });
  }

  @Override
  protected void requestData() {
    // pageIndex and refreshing come from the base class, and searchKeyword holds whatever text the
    // last search path stored.
    presenter.loadVipDz(pageIndex, searchKeyword, refreshing);
  }

  @Override
  protected void prepareData() {
    // Writes the label followed by the record count in orange. A count of 12 shows the label and
    // then "12" highlighted.
    TextViewUtils.setHighlightText(binding.titleText, "客户: ", String.valueOf(statistics.getRecordCount()), R.color.orange);
  }

  @Override
  public void showVipMessage(String path) {
    // path is the URL the presenter loaded after a share click. The card image is a freshly built
    // AccountPeriodView, and the title uses the selected bill's VIP name.
    WeChatShare.shareMiniProgramWithPath(this,
            new AccountPeriodView(this).createView(),
            path, NoticeKind.VIP_DZ_ALL.getDesc(selectedBill.getVipName()));
  }

  @Override
  protected void initLoadingDialog() {

  }

  @Override
  protected void init() {
    super.init();
    //滚动时让搜索框失去焦点
    binding.recyclerView.setOnFlingListener(new ClearFocusOnFlingListener(this));

    //右下角搜索事件
    binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
      // Only the search action is consumed here. Other actions return false and fall back to
      // default handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        searchKeyword = binding.searchEdit.getText().toString().trim();
        refreshData();
        return true;
      }
      return false;
    });
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.submit_btn)
  public void onViewClicked() {
    // This join point carries no arguments, so the advice passes a null view to the fast-click
    // check.
    JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this);
    onViewClickedAroundAdvice(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private static final void onViewClickedAroundAdvice(VipAllBillActivity activity, JoinPoint joinPoint,
          NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    View clickedView = null;
    // Uses the first View argument it finds, or null if there is none, as the key for the
    // fast-click check.
    for (Object arg : proceedingJoinPoint.getArgs()) {
      if (arg instanceof View) {
        clickedView = (View) arg;
        break;
      }
    }
    // Repeated fast clicks are dropped
    if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
      onViewClickedBody(activity, proceedingJoinPoint);
    }
  }

  private static final void onViewClickedBody(VipAllBillActivity activity, JoinPoint joinPoint) {
    // Reads the field directly, so a submit applies the current text even if a delayed text-change
    // refresh is still pending.
    activity.searchKeyword = activity.binding.searchEdit.getText().toString().trim();
    activity.refreshData();
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // The presenter is created before refreshData because requestData dereferences it.
    presenter = new VipDzModel(this, this);
    refreshData();
  }

  @Override
  public void onClick(View view) {
    // The clicked view is an argument of this join point, so the fast-click check is keyed on the
    // sheet button that was tapped.
    JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
    onClickAroundAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private static final void onClickAroundAdvice(VipAllBillActivity activity, View view, JoinPoint joinPoint,
          NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    View clickedView = null;
    for (Object arg : proceedingJoinPoint.getArgs()) {
      if (arg instanceof View) {
        clickedView = (View) arg;
        break;
      }
    }
    // Repeated fast clicks are dropped
    if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
      onClickBody(activity, view, proceedingJoinPoint);
    }
  }

  @SuppressLint("NonConstantResourceId")
  private static final void onClickBody(VipAllBillActivity activity, View view, JoinPoint joinPoint) {
    // Share requests the URL for the selected bill and closes the sheet. Agent only closes the
    // sheet.
    switch (view.getId()) {
      case R.id.share_btn:
        // showVipMessage reads selectedBill again later, so it must still name this bill when
        // the URL arrives.
        activity.presenter.loadShareUrl(activity.selectedBill.getId());
        activity.bottomSheet.dismiss();
        break;
      case R.id.agent_btn:
        activity.bottomSheet.dismiss();
        break;
    }
  }

  @Override
  public void showEmployeePage(List<VipAccount> accounts, Statistics summary) {
    super.showEmployeePage(accounts, summary);
    // The empty-view tip is set again after every page, in addition to the setup in initViews.
    adapter.showEmptyView(EmptyView.EmptyTip.VIP_BILL);
  }

  @OnFocusChange(R.id.search_edit)
  public void onSearchEtFocusChanged(boolean hasFocus) {
    // enabled is a base-class field. It is false while the search field has focus, which lengthens
    // the delay before a text-change search runs.
    enabled = !hasFocus;
  }

  @SuppressLint("NonConstantResourceId")
  @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onSearchEtTextChanged(Editable s) {
    // Cancels the pending search before posting a new one, so only the last change in a burst
    // triggers a refresh.
    if (searchRunnable != null) handler.removeCallbacks(searchRunnable);
    searchKeyword = s.toString().trim();
    // When focused, typing "a" and then "ab" within 500 ms cancels the first post and runs a
    // single refresh 500 ms after "ab". Without focus, the refresh is posted with no delay.
    handler.postDelayed(searchRunnable, enabled ? 0 : 500);
  }

  /**
   * Row taps do nothing. Only the "more" child click in initViews has an effect.
   */
  @Override
  protected void onItemClick(int position) {

  }

}
