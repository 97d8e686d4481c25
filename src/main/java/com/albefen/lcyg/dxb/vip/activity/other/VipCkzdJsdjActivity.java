/*
 * Lists the sale records tied to one Sale from the "SALE" extra and voids the ones the user ticks.
 * SaleSubmitPresenter.pay loads the list in a single page, and row taps toggle each Sale's choose
 * flag and the selectedSales map together. A child tap opens VipJsdjSaleDocActivity. The void
 * button passes a fast-click filter, a permission check, non-empty list and selection checks and a
 * confirmation dialog before submitVoid saves the selection; clearSaleList then posts
 * EVENT_HANDLE_DOC and closes.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.core.base.SimpleListDataBaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivityVipCkzdJsdjBinding;
import com.albefen.lcyg.dxb.presenter.sale.SaleSubmitPresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleDetailView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.vip.adapter.VipCkzdJsdjAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import com.albefen.lcyg.dxb.R;

public class VipCkzdJsdjActivity extends SimpleListDataBaseActivity<Sale, VipCkzdJsdjAdapter, ActivityVipCkzdJsdjBinding> implements SaleDetailView {
  /**
   * Join point metadata for the argument-less onViewClicked, set in the static block.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  static {
    ajc$preClinit();
  }

  /**
   * Note typed in the void dialog; it is kept between dialogs, so the next dialog opens with it.
   */
  private String remark;

  private Sale sale;

  private SaleSubmitPresenter presenter;

  /**
   * Ticked sales keyed by id, mirroring each Sale's choose flag; cleared whenever a new page
   * arrives.
   */
  private Map<String, Sale> selectedSales = new HashMap<>();

  /**
   * Blank when nothing is ticked; with three ticked the text reads 选中:3单.
   */
  private void updateSelectionCount() {
    if (this.selectedSales.isEmpty()) {
      this.binding.summaryText.setText("");
      return;
    }
    this.binding.summaryText.setText("选中:" + this.selectedSales.size() + "单");
  }

  private void submitVoid() {
    // Builds a fresh Sale carrying only the note and a list of the ticked sales, then hands it to
    // the presenter to save.
    Sale sale = new Sale();
    sale.setDescription(this.remark);
    sale.setSaleList(new ArrayList<>(this.selectedSales.values()));
    this.presenter.save(sale);
  }

  private void showVoidDialog() {
    // The note field starts with the last note and accepts 0 to 20 characters. Through
    // alwaysCallInputCallback it updates remark on every edit, so the positive button submits the
    // current text.
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.title("系统提示");
    builder.content("确认作废该单据吗？");
    builder.positiveText("确定");
    builder.onPositive((dialog, which) -> submitVoid());
    builder.negativeText("取消");
    builder.alwaysCallInputCallback();
    builder.inputRange(0, 20);
    builder.input("备注", this.remark, (dialog, input) -> this.remark = input.toString());
    MaterialDialog voidDialog = builder.build();
    voidDialog.show();
  }

  @Override
  protected void initViews() {
    bindAdapter(new VipCkzdJsdjAdapter(this, this.items));
    // Any child view of a row opens VipJsdjSaleDocActivity with that row's Sale.
    this.adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
      Sale sale = (Sale)this.items.get(position);
      ActivityNavigator.startActivityWithExtras(this, VipJsdjSaleDocActivity.class, new String[] { "SALE" }, new Object[] { sale }, false);
    });
  }

  @Override
  protected void requestData() { this.presenter.pay(this.sale.getId(), this.refreshing); }

  @Override
  protected int getLayoutId() { return R.layout.activity_vip_ckzd_jsdj; }

  @Override
  protected void initLoadingDialog() {}

  @Override
  protected void initData(Bundle savedInstanceState) {
    this.sale = (Sale)getIntent().getSerializableExtra("SALE");
    if (this.sale == null) {
      AppHelper.showDataErrorDialog(this);
      return;
    }
    this.presenter = new SaleSubmitPresenter(this, this);
    refreshData();
  }

  @Override
  protected void prepareData() {}

  @Override
  public void clearSaleList() {
    showTip("作废成功！");
    EventBus.getDefault().post(EventType.EVENT_HANDLE_DOC);
    finish();
  }

  @OnClick({R.id.btnVoidDoc})
  public void onViewClicked() {
    NoFastClickAspect aspectOf = NoFastClickAspect.getInstance();
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
    filterClick(this, joinPoint, aspectOf, (ProceedingJoinPoint)joinPoint);
  }

  @Override
  protected void onItemClick(int position) {
    Sale sale = (Sale)this.items.get(position);
    sale.setChoose(!sale.isChoose());
    this.adapter.notifyItemChanged(position);
    if (sale.isChoose()) {
      this.selectedSales.put(sale.getId(), sale);
    } else {
      this.selectedSales.remove(sale.getId());
    }
    updateSelectionCount();
  }

  // Runs the click only when the aspect does not treat it as a repeated fast click.
  private static final void filterClick(VipCkzdJsdjActivity vipCkzdJsdjActivity, JoinPoint joinPoint, NoFastClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
    View view = null;
    int i = 0;
    Object[] arrayOfObject = proceedingJoinPoint.getArgs();
    int j = arrayOfObject.length;
    while (i < j) {
      Object object = arrayOfObject[i];
      if (object instanceof View) {
        view = (View) object;
        break;
      }
      i++;
    }
    if(!NoFastClickAspect.isFastClick(aspectOf, view)) {
      checkVoidPermission(vipCkzdJsdjActivity, proceedingJoinPoint);
    }
  }

  /**
   * Without both VIP_SETTLEMENT and ZF nothing happens here. With them, an empty list shows a
   * no-data tip, an empty selection asks for documents to be ticked, and otherwise the
   * confirmation dialog opens.
   */
  private static final void checkVoidPermission(VipCkzdJsdjActivity vipCkzdJsdjActivity, JoinPoint joinPoint) {
    if(PermissionGuard.hasPermission(new PermissionType[] { PermissionType.VIP_SETTLEMENT, PermissionType.ZF })) {
      if (vipCkzdJsdjActivity.items != null && !vipCkzdJsdjActivity.items.isEmpty())
        if (!vipCkzdJsdjActivity.selectedSales.isEmpty()) {
          vipCkzdJsdjActivity.showVoidDialog();
        } else {
          vipCkzdJsdjActivity.showMessageDialog("请勾选需要作废的单据");
        }
      else {
        vipCkzdJsdjActivity.showTip("暂无数据");
      }
    }
  }

  @Override
  public void showEmployeePage(List<Sale> paginatedVips, Statistics statistics) {
    this.selectedSales.clear();
    super.showEmployeePage(paginatedVips, statistics);
    updateSelectionCount();
    this.adapter.setEnableLoadMore(false);
  }

  // Builds the join point metadata used when onViewClicked is intercepted.
  private static void ajc$preClinit() { Factory factory = new Factory("VipCkzdJsdjActivity.java", VipCkzdJsdjActivity.class);ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.other.VipCkzdJsdjActivity", "", "", "", "void"), 95); }
}
