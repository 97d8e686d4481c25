/*
 * Shows a sale or return document loaded from the server as a list with a header and a footer, and
 * lets the user void, revise or print it. initData reads the intent extras and config, builds two
 * presenters and calls loadDocument. The presenter answers through showItem, which fills the
 * header, footer and adapter and shows or hides the buttons by document type and state. Voiding
 * goes from showCancelDialog to presenter.reject, and the reRecord flag chosen there decides in
 * showItemError whether the screen just closes or re-checks the products and hands the sale to
 * MainActivity. Sync failures reach onUpgradeInfoLoaded, which updates the state and then closes
 * or reloads; EventBus handlers re-render or reload when other screens post events.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.presenter.DocCheckPresenter;
import com.albefen.lcyg.dxb.callback.SaveView;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocNetDetailBinding;
import com.albefen.lcyg.dxb.databinding.ItemSaleDocDetailFooterBinding;
import com.albefen.lcyg.dxb.databinding.ItemSaleDocDetailHeaderBinding;
import com.albefen.lcyg.dxb.listener.SaleItemView;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.sale.activity.revise.SaleReviseActivity;
import com.albefen.lcyg.dxb.sale.adapter.doc.SaleDocNetDetailAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.presenter2.SaleDocDetailPresenter;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.print.PrintFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleDocNetDetailActivity extends BaseActivity<ActivitySaleDocNetDetailBinding> implements SaleItemView, SaveView {
    /**
     * Presenter used here only for the modify button's checkDoc call, which checks whether the
     * document may be revised.
     */
    private DocCheckPresenter docStateOperator;
    private SaleDocDetailPresenter presenter;
    /**
     * Last Sale given to showItem; null until the first load, so the click handlers and dialogs
     * that read it assume a load has finished.
     */
    private Sale saleDoc;
    private SaleDocNetDetailAdapter adapter;
    /**
     * List shared with the adapter; showItem clears and refills this same instance, so the
     * adapter's reference stays valid across reloads.
     */
    private List<SaleProduct> productList = new ArrayList<>();
    private ItemSaleDocDetailFooterBinding footerBinding;
    private ItemSaleDocDetailHeaderBinding headerBinding;
    /**
     * Void remark typed in the cancel dialog; it is kept between openings and prefills the input
     * the next time.
     */
    private String remark;
    /**
     * Document state the caller expected, from extra "STATE" with default 1; showItem compares it
     * with the loaded state, and loadDocument uses it to choose the path.
     */
    private int state;
    /**
     * True only when config ALLOW_PRE_YH is exactly "1"; a missing key reads as "0", so false.
     */
    private boolean allowPreYh;
    /**
     * Set by the void dialog: false for a plain void, true for void-and-re-record; showItemError
     * reads it to pick its branch.
     */
    private boolean reRecord = false;
    /**
     * Extra IS_SHOW_ANTI, default true; when false, showItem hides the void, modify and title-bar
     * action buttons.
     */
    private boolean showAnti = false;
    /**
     * SaleSkipMode ordinal, default DOC_TO_DETAIL, passed through unchanged to SaleReviseActivity.
     */
    private int skipMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_doc_net_detail;
    }

    /**
     * 加载销售单
     */
    private void loadDocument() {
        // Example: with ID "S1", showAnti true and state 1 the path is "S1/u"; any other state, or
        // showAnti false, loads plain "S1".
        String saleId = getIntent().getStringExtra("ID");
        presenter.loadDetail((showAnti && state == 1) ? (saleId + "/u") : saleId);
    }

    @Override
    protected void init() {
        // The sale is posted sticky so the discount screen can still receive it after it starts
        // and registers.
        binding.titleBar.setTitleEndTvClick(v -> {
            EventBus.getDefault().postSticky(new ActionPayload(EventType.EVENT_SALE_DISCOUNT, saleDoc));
            ActivityNavigator.startActivityFinish(this, SaleDocYhActivity.class, false);
        });
        // The loading container stays visible until showItem hides it after a successful load.
        binding.loadingLayout.container.setVisibility(View.VISIBLE);
        // Hides the bottom bar while the keyboard is up, for example while typing a void remark;
        // showing it again is posted to the handler, so it runs on a later pass of the message
        // queue.
        SoftKeyBoardListener.attach(this, (isKeyBoardVis, height) -> {
            if (isKeyBoardVis) {
                binding.bottomLayout.setVisibility(View.GONE);
            } else {
                handler.post(() -> binding.bottomLayout.setVisibility(View.VISIBLE));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Header and footer are inflated once without attaching; showItem adds them to the adapter
        // on its first call and only refills their text afterwards.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_sale_doc_detail_header, binding.recyclerView, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_sale_doc_detail_footer, binding.recyclerView, false);
    }

    @Override
    protected void initData(Bundle bundle) {
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        skipMode = getIntent().getIntExtra("SKIP_MODE", SaleSkipMode.DOC_TO_DETAIL.ordinal());
        allowPreYh = ConfigStore.getInstance().getString(ConfigKey.ALLOW_PRE_YH.name(), "0").equals("1");
        state = getIntent().getIntExtra("STATE", 1);
        showAnti = getIntent().getBooleanExtra("IS_SHOW_ANTI", true);
        docStateOperator = new DocCheckPresenter(this, this);
        presenter = new SaleDocDetailPresenter(this, this);
        // Must run after state and showAnti are read, because loadDocument builds its path from
        // them.
        loadDocument();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showItem(Sale sale) {
        // Resets buttons and footer sections to their default visibility first, so a re-render
        // after a state change keeps nothing hidden or shown from the previous render.
        showContentViews();
        binding.loadingLayout.container.setVisibility(View.GONE);
        this.saleDoc = sale;
        //单据状态与传入的不一致时通知刷新
        if (state != sale.getState()) {
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, sale));
            if (NullableValues.intOrZero(sale.getState()) == DocState.REJECTED.code()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("该单据已作废");
                builder.positiveText("确定");
                builder.onPositive((dialog, action) -> finish());
                builder.cancelable(false);
                builder.build().show();
            }
        }
        // XS gets three buttons of 100dp and a discount action governed by allowPreYh; XT hides
        // modify and the discount action and widens the other two to 120dp. Widths are set in
        // posted runnables, after the views have been laid out.
        switch (DocumentType.of(sale.getDocumentType())) {
            case XS:
                binding.titleBar.setTitleText("销售单详情");
                binding.titleBar.setTitleEndTvVisibility(allowPreYh);
                binding.rejectTv.post(() -> {
                    ViewGroup.LayoutParams layoutParams = binding.rejectTv.getLayoutParams();
                    layoutParams.width = ScreenUtils.dpToPx(this, 100);
                    binding.rejectTv.setLayoutParams(layoutParams);
                });
                binding.modifyTv.post(() -> {
                    ViewGroup.LayoutParams layoutParams = binding.modifyTv.getLayoutParams();
                    layoutParams.width = ScreenUtils.dpToPx(this, 100);
                    binding.modifyTv.setLayoutParams(layoutParams);
                });
                binding.printTv.post(() -> {
                    ViewGroup.LayoutParams layoutParams = binding.printTv.getLayoutParams();
                    layoutParams.width = ScreenUtils.dpToPx(this, 100);
                    binding.printTv.setLayoutParams(layoutParams);
                });
                break;
            case XT:
                binding.titleBar.setTitleText("退货单详情");
                binding.titleBar.setTitleEndTvVisibility(false);
                binding.modifyTv.setVisibility(View.GONE);
                binding.rejectTv.post(() -> {
                    ViewGroup.LayoutParams layoutParams = binding.rejectTv.getLayoutParams();
                    layoutParams.width = ScreenUtils.dpToPx(this, 120);
                    binding.rejectTv.setLayoutParams(layoutParams);
                });
                binding.printTv.post(() -> {
                    ViewGroup.LayoutParams layoutParams = binding.printTv.getLayoutParams();
                    layoutParams.width = ScreenUtils.dpToPx(this, 120);
                    binding.printTv.setLayoutParams(layoutParams);
                });
                break;
            default:
                break;
        }
        // For a rejected document this overrides the title set by the switch and shows the void
        // record section.
        if (NullableValues.intOrZero(sale.getState()) == DocState.REJECTED.code()) {
            binding.titleBar.setTitleText("作废单详情");
            binding.titleBar.setTitleEndTvVisibility(false);
            footerBinding.rejectedLayout.setVisibility(View.VISIBLE);
        }
        if (sale.getPreYhMoney().doubleValue() != 0) {
            footerBinding.preYhLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(sale.getDescription())) {
            footerBinding.remarkLayout.setVisibility(View.VISIBLE);
        }
        //不允许反操作或单据非正常状态时隐藏操作按钮
        if (!showAnti || NullableValues.intOrZero(sale.getState()) != DocState.NORMAL.code()) {
            binding.titleBar.setTitleEndTvVisibility(false);
            binding.rejectTv.setVisibility(View.GONE);
            binding.modifyTv.setVisibility(View.GONE);
            binding.printTv.post(() -> {
                ViewGroup.LayoutParams layoutParams = binding.printTv.getLayoutParams();
                layoutParams.width = ScreenUtils.dpToPx(this, 120);
                binding.printTv.setLayoutParams(layoutParams);
            });
        }
        headerBinding.codeText.setText("单号: " + sale.getSaleCode());
        headerBinding.timeText.setText("时间: " + DateUtils.formatTime(sale.getRecordedTime()));
        headerBinding.employeeText.setText("职员: " + sale.getEmployeeName());
        // Falls back to the supplier count when no supplier name is set.
        if (!TextUtils.isEmpty(sale.getSupplierName())) {
            headerBinding.supplierText.setText("货主: " + sale.getSupplierName());
        } else {
            headerBinding.supplierText.setText("货主: " + sale.getSupplierCount());
        }
        headerBinding.customerText.setText("客户: " + sale.getVipName());
        // Only nonzero parts are added; when the count is 0 and the weight is not, trim removes
        // the two leading spaces before the weight label.
        StringBuilder builder = new StringBuilder();
        if (NullableValues.doubleOrZero(sale.getProductCount()) != 0) {
            builder.append("件数: ");
            builder.append(BigDecimalUtils.formatQuantity(sale.getProductCount(), true));
        }
        if (NullableValues.doubleOrZero(sale.getProductWeight()) != 0) {
            builder.append("  ").append("重量: ");
            builder.append(BigDecimalUtils.formatQuantity(sale.getProductWeight(), true));
        }
        footerBinding.countTv.setText(builder.toString().trim());
        footerBinding.moneyTv.setText("金额: " + BigDecimalUtils.formatMoney(sale.getSaleMoney(), true));
        footerBinding.realMoneyTv.setText("实收: " + BigDecimalUtils.formatMoney(sale.getRealMoney(), true));
        footerBinding.mlTv.setText("抹零: " + BigDecimalUtils.formatMoney(sale.getMlMoney(), true));
        // The received-money and rounding rows appear only when the rounding amount is nonzero.
        if (NullableValues.doubleOrZero(sale.getMlMoney()) != 0) {
            footerBinding.realMoneyTv.setVisibility(View.VISIBLE);
            footerBinding.mlTv.setVisibility(View.VISIBLE);
        } else {
            footerBinding.realMoneyTv.setVisibility(View.GONE);
            footerBinding.mlTv.setVisibility(View.GONE);
        }
        //填充支付方式
        if (sale.getPayList().size() > 1) {
            StringBuilder payBuilder = new StringBuilder();
            for (int i = 0; i < sale.getPayList().size(); i++) {
                PayRecord payRecord = sale.getPayList().get(i);
                payBuilder.append(AppHelper.getUnitName(payRecord.getPayMode()));
                payBuilder.append(BigDecimalUtils.formatMoney(payRecord.getMoney(), true));
                if (i != sale.getPayList().size() - 1) {
                    payBuilder.append("+");
                }
            }
            footerBinding.payModeTv.setText("支付方式: " + payBuilder.toString());
        } else {
            footerBinding.payModeTv.setText("支付方式: " + AppHelper.formatPayModes(sale.getPayList()));
        }
        footerBinding.preYhTv.setText("货主抹零: " + BigDecimalUtils.formatAmount(sale.getPreYhMoney()));
        StringBuilder settleBuilder = new StringBuilder();
        settleBuilder.append("备注: ");
        // Adds a "补" tag with month and day when created and recorded times differ, then a "改" tag
        // with the full modified time when one is set, then the description, with null shown as
        // empty.
        if (sale.getCreatedTime() != null && sale.getRecordedTime() != null && (sale.getCreatedTime().getTime() != sale.getRecordedTime().getTime())) {
            settleBuilder.append("(补:");
            settleBuilder.append(DateUtils.format(sale.getCreatedTime(), DateUtils.DateFormatType.ONLY_MONTH_DAY));
            settleBuilder.append(")");
        }
        if (sale.getModifiedTime() != null) {
            settleBuilder.append("(改:");
            settleBuilder.append(DateUtils.format(sale.getModifiedTime(), DateUtils.DateFormatType.ALL_TIME));
            settleBuilder.append(")");
        }
        settleBuilder.append(NumberParser.nullToEmpty(sale.getDescription()));
        footerBinding.remarkTv.setText(settleBuilder.toString());
        //作废记录
        footerBinding.rejectedTv.setText("作废: " + (sale.getRejectedTime() != null ? ("(" + sale.getRejectedEmployeeName() + DateUtils.formatTime(sale.getRejectedTime()) + ")") : "")
                + NumberParser.nullToEmpty(sale.getRejectedDescription()));
        // The list is refilled in place; the adapter is created and bound with header and footer
        // only on the first call, and later calls just notify it.
        productList.clear();
        productList.addAll(sale.getProductList());
        if (adapter == null) {
            adapter = new SaleDocNetDetailAdapter(productList);
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.addHeaderView(headerBinding.getRoot());
            adapter.addFooterView(footerBinding.getRoot());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showItemError(Sale sale, String msg) {
        // Other screens are told to refresh before either branch runs.
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, sale));
        // A plain void closes the screen; void-and-re-record checks every product before handing
        // the sale on.
        if (!reRecord) {
            finish();
        } else {
            for (SaleProduct saleProduct : sale.getProductList()) {
                //二次验证批次是否下架
                if (NullableValues.intOrDefault(saleProduct.getSupplyBatchState(), 1)
                        == DocState.DX_XJ.code()) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.title("系统提示");
                    builder.content("商品已下架，不能重录");
                    builder.positiveText("确定");
                    builder.onPositive((dialog, action) -> finish());
                    builder.build().show();
                    return;
                }
                //二次验证商品是否存在
                Product product = ProductDao.create().findById(saleProduct.getProductId());
                if (product == null) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.title("系统提示");
                    builder.content("商品已删除，不能重录");
                    builder.positiveText("确定");
                    builder.onPositive((dialog, action) -> finish());
                    builder.build().show();
                    return;
                }
                //销售模式是否变更
                if (!saleProduct.getSaleMode().equals(product.getSaleMode())) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.title("系统提示");
                    builder.content("商品[" + saleProduct.getProductName() + "]销售模式已变更，不能重录");
                    builder.positiveText("确定");
                    builder.onPositive((dialog, action) -> finish());
                    builder.build().show();
                    return;
                }
            }
            // Every product passed, so the bare Sale is posted on EventBus and MainActivity is
            // started with its back stack cleared above it.
            EventBus.getDefault().post(sale);
            ActivityNavigator.startActivityClearTop(this, MainActivity.class);
        }
    }

    private void showCancelDialog() {
        // The type's short description fills the prompt text.
        DocumentType dt = DocumentType.of(saleDoc.getDocumentType());
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("确认作废" + dt.getShoreDesc() + "单据吗？");
        builder.positiveText(dt == DocumentType.XS ? "直接作废" : "确定");
        // The positive button is a plain void, so reRecord is reset before rejecting.
        builder.onPositive((dialog, action) -> {
            this.reRecord = false;
            presenter.reject(saleDoc, remark);
        });
        builder.negativeText("取消");
        // With every keystroke reported, remark already holds the current text when the positive
        // or neutral handler runs; the input allows 0 to 20 characters, so an empty remark is
        // accepted.
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 20);
        builder.input("备注", this.remark, (dialog, input) -> this.remark = input.toString());
        // Void-and-re-record is offered only for sale documents.
        if (DocumentType.of(saleDoc.getDocumentType()) == DocumentType.XS) {
            builder.neutralText("作废并重录");
            builder.onNeutral((dialog, action) -> {
                this.reRecord = true;
                presenter.reject(saleDoc, remark);
            });
        }
        builder.build().show();
    }

    @Override
    public void onSaveSuccess() {
        //判断未结算批次是否有货主抹零
        boolean pRe = false;
        for (SaleProduct saleProduct : saleDoc.getProductList()) {
            if (NullableValues.intOrDefault(saleProduct.getSupplyBatchState(), 1) != DocState.CALCULATED.code()) {
                if (NullableValues.valueOrDefault(saleProduct.getPreYhMoney(), 0.0) != 0) {
                    pRe = true;
                    break;
                }
            }
        }
        // Example: one uncalculated line with pre-discount 5 and allowPreYh false asks for
        // confirmation first; otherwise SaleReviseActivity opens at once with the SALE and
        // SKIP_MODE extras.
        if (pRe && !allowPreYh) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content("修改会放弃货主抹零 是否修改？");
            builder.positiveText("确定");
            builder.onPositive((dialog, action) -> ActivityNavigator.startActivityWithExtras(this, SaleReviseActivity.class, new String[]{
                    "SALE", "SKIP_MODE"
            }, new Object[]{saleDoc, skipMode}, false));
            builder.negativeText("取消");
            builder.build().show();
        } else {
            ActivityNavigator.startActivityWithExtras(this, SaleReviseActivity.class, new String[]{
                    "SALE", "SKIP_MODE"
            }, new Object[]{saleDoc, skipMode}, false);
        }
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse apiResponse) {
        // Only the three sync-out error codes get the state handling below; any other code just
        // shows its message.
        SyncErrorCode errorCode = SyncErrorCode.of(apiResponse.getCode());
        if (errorCode != SyncErrorCode.SYNC_OUT_ERROR && errorCode != SyncErrorCode.SYNC_OUT_STATE_ERROR
                && errorCode != SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            showMessageDialog(apiResponse.getMessage());
        } else {
            Map<String, Object> others = apiResponse.getOthers();
            // Without a "state" entry the new state is unknown, so the only choice is a
            // non-cancelable dialog that closes the screen.
            if (others == null || others.isEmpty() || others.get("state") == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("操作失败 请重新操作");
                builder.positiveText("确定");
                builder.onPositive((dialog, action) -> {
                    finish();
                });
                builder.cancelable(false);
                builder.build().show();
                return;
            }
            // The value must be an Integer for this cast; this local shadows the field, which
            // keeps the expected state.
            int state = (int) others.get("state");
            saleDoc.setState(state);
            //发送事件
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, saleDoc));
            //提示
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content(apiResponse.getMessage());
            builder.positiveText("确定");
            // REJECTED closes the screen, MODIFIED reloads the document, and any other state only
            // dismisses the dialog.
            builder.onPositive((dialog, action) -> {
                if (state == DocState.REJECTED.code()) {
                    finish();
                } else if (state == DocState.MODIFIED.code()) {
                    //重新加载单据数据
                    loadDocument();
                }
            });
            builder.cancelable(false);
            builder.build().show();
        }
    }

    @OnClick({R.id.reject_tv, R.id.modify_tv, R.id.print_tv})
    public void onClick(View view) {
        // Modify and void both check a permission first and stop here when it is missing.
        switch (view.getId()) {
            case R.id.modify_tv:
                if (!PermissionGuard.hasPermission(PermissionType.SALE, PermissionType.ORDER_EDIT)) {
                    return;
                }
                // Revising begins with a server-side checkDoc against MODIFIED rather than opening
                // the revise screen directly.
                docStateOperator.checkDoc(saleDoc.getDocumentType(), saleDoc.getId(), DocState.MODIFIED);
                break;
            case R.id.reject_tv:
                if (!PermissionGuard.hasPermission(PermissionType.SALE, PermissionType.ZF)) {
                    return;
                }
                showCancelDialog();
                break;
            case R.id.print_tv:
                // Prints the currently shown document.
                PrintFactory.createPrinter().printSale(saleDoc, null, false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload actionPayload) {
        // Only discount-change payloads carrying a non-null Sale re-render; EVENT_HANDLE_DOC
        // payloads, including the ones this class posts, are ignored here.
        if (actionPayload.type == EventType.EVENT_CHANGE_SALE_PRODUCT_DISCOUNT) {
            Sale sale = (Sale) actionPayload.data;
            if (sale == null) {
                return;
            }
            showItem(sale);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        // Reacts only to a bare EventType post; the ActionPayload events this class posts do not
        // reach this handler.
        if (eventType == EventType.EVENT_HANDLE_DOC) {
            loadDocument();
        }
    }

    //====================================================private methods=========================================================
    private void showContentViews() {
        // Also resets the three footer sections to hidden, so showItem can show each one again
        // only when its own check passes.
        binding.loadingLayout.container.setVisibility(View.VISIBLE);
        binding.rejectTv.setVisibility(View.VISIBLE);
        binding.printTv.setVisibility(View.VISIBLE);
        binding.modifyTv.setVisibility(View.VISIBLE);
        footerBinding.preYhLayout.setVisibility(View.GONE);
        footerBinding.remarkLayout.setVisibility(View.GONE);
        footerBinding.rejectedLayout.setVisibility(View.GONE);
    }
}
