/*
 * Shows one historical-debt document for a member customer and lets the user void or print it.
 * initData reads the intent extras and passes the ID extra to the presenter, which answers through
 * the SaleItemView callbacks. showSaleItem stores the Sale in the shared document field and fills
 * the views, so the void and print buttons and onUpgradeInfoLoaded depend on that callback having
 * run first. Each state change it learns of is broadcast on EventBus as an EVENT_HANDLE_DOC
 * payload.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipHistoryDebtDocNetDetailBinding;
import com.albefen.lcyg.dxb.presenter.sale.SaleRejectPresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleItemView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class VipHistoryDebtDocNetDetailActivity extends BaseActivity<ActivityVipHistoryDebtDocNetDetailBinding> implements SaleItemView {
    private SaleRejectPresenter presenter;
    private Sale document;
    /**
     * The state the caller last saw, compared with the loaded state to detect a change made
     * elsewhere; it is 1 when the STATE extra is absent.
     */
    private int initialState;
    /**
     * When false, the void button is hidden whatever the document's state.
     */
    private boolean showAnti;
    /**
     * The void remark is kept across dialog openings, so reopening the dialog prefills the earlier
     * text; it is null until the user types.
     */
    private String remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_history_debt_doc_net_detail;
    }

    @Override
    protected void init() {
        // The loading overlay stays up until showSaleItem hides it.
        binding.layoutLoading.container.setVisibility(View.VISIBLE);

        // Hides the bottom buttons while the soft keyboard is open.
        SoftKeyBoardListener.attach(this, (isShown, height) -> {
            if (isShown) {
                binding.llBottom.setVisibility(View.GONE);
            } else {
                // Restoring the buttons is posted to the handler, so it runs on a later turn of
                // the main loop rather than inside the keyboard callback.
                handler.post(() -> binding.llBottom.setVisibility(View.VISIBLE));
            }
        });
    }

    @Override
    protected void initData(Bundle bundle) {
        initialState = getIntent().getIntExtra("STATE", 1);
        showAnti = getIntent().getBooleanExtra("IS_SHOW_ANTI", true);
        presenter = new SaleRejectPresenter(this, this);

        loadDocument();
    }

    private void loadDocument() {
        String documentIdentify = getIntent().getStringExtra("ID");
        // The ID extra is passed on unchanged; loadDocument is also the retry action that
        // showError sets up.
        presenter.cancelSale(documentIdentify);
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
    public void showSaleItemWithNote(Sale sale, String note) {
        // Notifies listeners with the returned sale, then closes the screen.
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, sale));
        finish();
    }

    @OnClick({R.id.btn_anti, R.id.btn_print})
    @NoFastClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_anti:
                // If the permission check fails, no dialog opens.
                if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_SETTLEMENT, PermissionType.ZF})) {
                    return;
                }
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                String shore = DocumentType.of(document.getDocumentType()).getShoreDesc();
                builder.content("确认作废" + shore + "单据吗？");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> presenter.rejectSale(document, remark));
                builder.negativeText("取消");
                // Makes the input callback fire on every edit, so remark holds the current text
                // when the positive button reads it.
                builder.alwaysCallInputCallback();
                // Limits the remark to between 0 and 20 characters.
                builder.inputRange(0, 20);
                builder.input("备注", remark, (dialog, input) -> remark = input.toString());
                builder.build().show();
                break;
            case R.id.btn_print:
                // Prints the document that was last delivered to showSaleItem.
                PrintFactory.createPrinter().print(document, null, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void showSaleItem(Sale sale) {
        binding.layoutLoading.container.setVisibility(View.GONE);
        this.document = sale;
        // Example: opened with STATE 1, the loaded sale reports a different state equal to the
        // rejected code, so the change is broadcast and a non-cancelable dialog closes the screen.
        if (initialState != sale.getState()) {
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, sale));
            if (sale.getState() == DocState.REJECTED.code()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("该单据已作废");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> finish());
                builder.cancelable(false);
                builder.build().show();
            }
        }
        DocumentType documentType = DocumentType.of(sale.getDocumentType());
        binding.titleBar.setTitleText(documentType.getShoreDesc() + "单详情");
        // The void button is only ever hidden in this method, never shown again: for voided
        // documents, for HYTK documents, or when showAnti is false.
        if (sale.getState() == DocState.REJECTED.code()) {
            binding.btnAnti.setVisibility(View.GONE);
            binding.titleBar.setTitleText("作废单详情");
            binding.tvRejected.setVisibility(View.VISIBLE);
        }
        if (documentType == DocumentType.HYTK) {
            binding.btnAnti.setVisibility(View.GONE);
        }
        if (!showAnti) {
            binding.btnAnti.setVisibility(View.GONE);
        }
        binding.tvTime.setText("时间: " + DateUtils.formatDateTime(sale.getRecordedTime()));
        binding.tvCode.setText("单号: " + sale.getSaleCode());
        binding.tvEmployee.setText("职员: " + sale.getEmployeeName());
        binding.tvVip.setText("客户: " + sale.getVipName());
        binding.tvHistoryDebt.setText("历史欠款: " + BigDecimalUtils.formatTwoDecimalsAbs(sale.getRealMoney(), true));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("备注: ");
        // The settlement date is added only when both times exist and differ; for example, created
        // and recorded times one day apart add "(结:" plus the created month and day.
        if (sale.getCreatedTime() != null && sale.getRecordedTime() != null) {
            if (sale.getCreatedTime().getTime() != sale.getRecordedTime().getTime()) {
                stringBuilder.append("(结:");
                stringBuilder.append(DateUtils.format(sale.getCreatedTime(), DateUtils.DateFormatType.ONLY_MONTH_DAY));
                stringBuilder.append(")");
            }
        }

        stringBuilder.append(NumberParser.format(sale.getDescription()));
        binding.tvDescription.setText(stringBuilder.toString());
        stringBuilder = new StringBuilder();
        stringBuilder.append("作废: ");
        // The voider's name and time appear only when a rejected time is set; otherwise only the
        // rejection description follows the label.
        stringBuilder.append(sale.getRejectedTime() != null ? "(" + sale.getRejectedEmployeeName() + DateUtils.formatDateTime(sale.getRejectedTime()) + ")" : "");
        stringBuilder.append(NumberParser.format(sale.getRejectedDescription()));
        binding.tvRejected.setText(stringBuilder.toString());
    }

    @Override
    public void showError(String msg) {
        // The loading overlay turns into a retry button that loads the document again.
        binding.layoutLoading.container.setVisibility(View.VISIBLE);
        binding.layoutLoading.text.setText("加载失败 点击重新加载");
        binding.layoutLoading.container.setOnClickListener(v -> loadDocument());
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        SyncErrorCode syncErrorCode = SyncErrorCode.of(response.getCode());
        // Only these three sync error codes are handled as a state conflict; any other code falls
        // through to showError.
        if (syncErrorCode == SyncErrorCode.SYNC_OUT_ERROR
                || syncErrorCode == SyncErrorCode.SYNC_OUT_STATE_ERROR
                || syncErrorCode == SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            Map<String, Object> extras = response.getOthers();
            // Without a usable state value the outcome is unknown, so the dialog forces the screen
            // closed.
            if (extras == null || extras.isEmpty() || extras.get("state") == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("操作失败 请重新操作");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> finish());
                builder.cancelable(false);
                builder.build().show();
                return;
            }
            int state = (int) extras.get("state");
            // Applies the server-reported state locally and broadcasts it before telling the user.
            document.setState(state);
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, document));
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content(response.getMessage());
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> {
                // The screen stays open unless the new state is the rejected one.
                if (state == DocState.REJECTED.code()) {
                    finish();
                }
            });
            builder.cancelable(false);
            builder.build().show();
        } else {
            // Shows the retry overlay; showError does not display the message itself.
            showError(response.getMessage());
        }
    }
}
