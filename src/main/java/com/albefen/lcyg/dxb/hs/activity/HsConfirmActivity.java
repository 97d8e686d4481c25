/*
 * Shows a settlement batch passed in the launching intent, lists its products, and lets the user
 * either open HsSubmitActivity with the batch or unshelve the batch's products. initData reads the
 * bill and supplier, refills the products list that the adapter shares and creates the presenter,
 * using the adapter that init creates, so init must have run first. Each button click goes through
 * onViewClicked, then a fast-click check, then a permission check in onViewClickedBody. Unshelving
 * asks for confirmation and an optional remark, then submitConfirm sends a new DXXJ bill through
 * the presenter. Success arrives in onDocRemoved, which prints and returns to MainActivity;
 * onUpgradeInfoLoaded handles other results.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityHsConfirmBinding;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.supply.balance.ConfirmPresenter;
import com.albefen.lcyg.dxb.doc.view.DocRemoveListener;
import com.albefen.lcyg.dxb.hs.adapter.HsConfirmAdapter;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.print.PrintFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HsConfirmActivity extends BaseActivity<ActivityHsConfirmBinding> implements DocRemoveListener {
    /**
     * Join-point description shared by every onViewClicked call; it is built once in the static
     * initializer and reused for each click.
     */
    private static JoinPoint.StaticPart clickStaticPart;
    private HsConfirmAdapter adapter;
    /**
     * Bill read from the "DATA" extra; onDocRemoved updates it in place before printing it.
     */
    private SettlementBill batch;
    private ConfirmPresenter presenter;
    private Supplier supplier;
    /**
     * Remark text from the unshelve dialog; it prefills the next dialog, so it persists across
     * openings, and stays null until the user types.
     */
    private String remark;
    /**
     * This list instance is handed to the adapter, so initData clears and refills it rather than
     * replacing it, or the adapter would keep showing the old list.
     */
    private List<SaleProductItem> products = new ArrayList<>();

    static {
        // Runs once when the class loads, so clickStaticPart is set before any click can arrive.
        initStaticParts();
    }

    // Describes the onViewClicked execution for the fast-click aspect
    private static void initStaticParts() {
        Factory factory = new Factory("HsConfirmActivity.java", HsConfirmActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.hs.activity.HsConfirmActivity",
                        "android.view.View", "view", "", "void"), 98);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hs_confirm;
    }

    private void initAdapter() {
        // The adapter gets the same products list this activity refills later.
        adapter = new HsConfirmAdapter(this, products);
        adapter.bindToRecyclerView(binding.itemList);
    }

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        // Re-enables the cancel button that showUnshelveConfirm disables while a request is
        // pending.
        binding.cancelButton.setEnabled(true);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both extras are required; if either is missing, a dialog that cannot be cancelled is
        // shown and its confirm button finishes the activity.
        batch = (SettlementBill) getIntent().getSerializableExtra("DATA");
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        if (batch != null && supplier != null) {
            binding.statusView.setText("货主: " + supplier.getSupplierName());
            binding.titleView.setText("批次: " + batch.getBatchCode());
            // A null or empty car number sets null text, so no car label appears.
            binding.valueView.setText(TextUtils.isEmpty(batch.getCarNo()) ? null : "车号: " + batch.getCarNo());
            products.clear();
            products.addAll(batch.getProductList());
            adapter.notifyDataSetChanged();
            // The product count is shown after the label in the highlight colour, e.g. 3 items
            // gives "3".
            TextViewUtils.setColoredText(binding.noteView, "商品: ", String.valueOf(products.size()), R.color.color_highlight);
            // The presenter is created only on this valid-data path; submitConfirm depends on it.
            presenter = new ConfirmPresenter(this, this);
        } else {
            new MaterialDialog.Builder(this)
                    .title("系统提示")
                    .content("数据异常，请重试")
                    .positiveText("确定")
                    .onPositive((dialog, which) -> this.finish())
                    .cancelable(false)
                    .build()
                    .show();
        }
    }

    @Override
    public void onDocRemoved(SettlementBill result) {
        // ObjectCopier is called with batch and result before batch is printed, so the printout
        // reflects whatever that copy leaves in batch.
        ObjectCopier.copyFields(batch, result);
        PrintFactory.createPrinter().print(batch, true);
        new MaterialDialog.Builder(this)
                .title("系统提示")
                .content("商品下架成功")
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    // Posts EVENT_BACK_SALES on the default EventBus, then returns to MainActivity
                    // with the stack above it cleared.
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventType.EVENT_BACK_SALES);
                    ActivityNavigator.startActivityClearTop(this, MainActivity.class);
                })
                .cancelable(false)
                .build()
                .show();
    }

    @Override
    protected void init() {
        // The layout manager is set before initAdapter binds the adapter to the list.
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }

    private void showUnshelveConfirm() {
        new MaterialDialog.Builder(this)
                .title("系统提示")
                .content("确认下架商品？")
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    // Disabled to block repeat requests; showError, onLoadingCancel,
                    // onUpgradeInfoLoaded and the negative button turn it back on.
                    binding.cancelButton.setEnabled(false);
                    submitConfirm();
                })
                .negativeText("取消")
                .onNegative((dialog, which) -> binding.cancelButton.setEnabled(true))
                .input("备注", remark, true, (dialog, input) -> remark = input.toString())
                .inputRange(0, 20)
                .alwaysCallInputCallback()
                .build()
                .show();
    }

    private void submitConfirm() {
        // A fresh bill is sent instead of batch; it refers to the batch only through its id and
        // code.
        SettlementBill doc = new SettlementBill();
        doc.setDocumentType(DocumentType.DXXJ.name());
        doc.setSupplyBatchId(batch.getId());
        doc.setSupplyBatchCode(batch.getBatchCode());
        doc.setSupplierName(supplier.getSupplierName());
        // May be null if the user never typed in the remark input.
        doc.setDescription(remark);
        presenter.confirm(doc);
    }

    @OnClick({R.id.btn_submit, R.id.unshelveButton})
    public void onViewClicked(View view) {
        // Builds the join point with this activity as both this and target, and the clicked view
        // as the only argument.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click handling only when the aspect does not treat it as a repeated fast click
    private static void onViewClickedAdvice(HsConfirmActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the arguments; here the only argument is view, so clickedView
        // is the clicked button.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // A click judged fast for that view is dropped without any feedback.
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    private static void onViewClickedBody(HsConfirmActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Gated by PermissionGuard over DX_XJ and DX_HS; if the check fails, nothing
                // happens here.
                if (PermissionGuard.hasPermission(new PermissionType[]{PermissionType.DX_XJ, PermissionType.DX_HS})) {
                    // Passes the supplier name and the whole batch under "SUPPLIER_NAME" and
                    // "DATA".
                    ActivityNavigator.startActivityWithExtras(activity, HsSubmitActivity.class,
                            new String[]{"SUPPLIER_NAME", "DATA"},
                            new Object[]{activity.supplier.getSupplierName(), activity.batch},
                            false
                    );
                }
                break;
            case R.id.unshelveButton:
                // 商品下架需要单独权限
                if (PermissionGuard.hasPermission(new PermissionType[]{PermissionType.DX_XJ})) {
                    // This only opens the dialog; the request is sent after the user confirms it.
                    activity.showUnshelveConfirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showEmpty() {
        this.showLoadingDialog();
    }

    @Override
    public void showError(String message) {
        binding.cancelButton.setEnabled(true);
    }

    @Override
    public void showLoading() {
        this.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        this.showTip(message);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse result) {
        // Re-enabled first, whatever the result code.
        binding.cancelButton.setEnabled(true);
        SyncErrorCode errorCode = SyncErrorCode.of(result.getCode());
        // These four sync codes get a blocking dialog whose only button returns to MainActivity;
        // any other code shows a message dialog and stays on this screen.
        if (errorCode == SyncErrorCode.SYNC_OUT_ERROR
                || errorCode == SyncErrorCode.SYNC_OUT_STATE_ERROR
                || errorCode == SyncErrorCode.SYNC_OUT_RETRY_ERROR
                || errorCode == SyncErrorCode.SYNC_BATCH_ERROR) {
            Map stateMap = result.getOthers();
            // Without a non-null "state" entry in the extra map, a generic retry text is shown
            // instead of the server message.
            if (stateMap == null || stateMap.isEmpty() || stateMap.get("state") == null) {
                new MaterialDialog.Builder(this)
                        .title("系统提示")
                        .content("操作失败 请重新操作")
                        .positiveText("确定")
                        .onPositive((dialog, which) -> ActivityNavigator.startActivityClearTop(this, MainActivity.class))
                        .cancelable(false)
                        .build()
                        .show();
            } else {
                new MaterialDialog.Builder(this)
                        .title("系统提示")
                        .content(result.getMessage())
                        .positiveText("确定")
                        .onPositive((dialog, which) -> ActivityNavigator.startActivityClearTop(this, MainActivity.class))
                        .cancelable(false)
                        .build()
                        .show();
            }
        } else {
            this.showMessageDialog(result.getMessage());
        }
    }
}
