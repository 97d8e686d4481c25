/*
 * Shows one VIP document fetched through SaleRejectPresenter by the ID in the launching intent,
 * and lets the user void or print it. initData reads the intent extras and creates the presenter,
 * which answers through the SaleItemView methods. showSaleItem fills the screen and stores the
 * document that the click handler and onUpgradeInfoLoaded later use. When the loaded or
 * server-reported state differs from the expected one, an EVENT_HANDLE_DOC payload carrying the
 * document is posted on EventBus, and a voided document closes the screen after a dialog that
 * cannot be cancelled.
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
import com.albefen.lcyg.dxb.databinding.ActivitySettlementDocNetDetailBinding;
import com.albefen.lcyg.dxb.presenter.sale.SaleRejectPresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleItemView;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class VipSettlementDocNetDetailActivity extends BaseActivity<ActivitySettlementDocNetDetailBinding> implements SaleItemView {

    /**
     * Null until showSaleItem runs; onClick and onUpgradeInfoLoaded dereference it, so both assume
     * a load has already succeeded.
     */
    private Sale document;

    /**
     * Expected state from the STATE extra, 1 if absent; showSaleItem compares it with the loaded
     * state to decide whether to broadcast.
     */
    private int state;

    /**
     * From IS_SHOW_ANTI, defaulting to true; false hides layoutAnti regardless of the document's
     * state.
     */
    private boolean showAnti;

    private SaleRejectPresenter presenter;

    /**
     * Void remark kept across dialog openings, so the input is prefilled with whatever was typed
     * last time.
     */
    private String remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_doc_net_detail;
    }

    @Override
    protected void init() {
        // The loading overlay covers the screen until showSaleItem hides it, or until showError
        // turns it into a retry button.
        binding.layoutLoading.container.setVisibility(View.VISIBLE);
        // Hides the bottom bar while the soft keyboard is up; restoring it is queued on the
        // handler instead of done inside the callback.
        SoftKeyBoardListener.attach(this, (isShow, hight) -> {
            if (isShow) {
                binding.layoutBottom.setVisibility(View.GONE);
            } else {
                handler.post(() -> binding.layoutBottom.setVisibility(View.VISIBLE));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        state = getIntent().getIntExtra("STATE", 1);
        showAnti = getIntent().getBooleanExtra("IS_SHOW_ANTI", true);
        presenter = new SaleRejectPresenter(this, this);
        loadDocument();
    }

    private void loadDocument(){
        // Read from the intent on each call, so the retry set up by showError reloads the same
        // document.
        String id = getIntent().getStringExtra("ID");
        presenter.cancelSale(id);
    }

    @OnClick({ R.id.back_button, R.id.iv_sort })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // Voiding needs the ZF right on VIP_SETTLEMENT; without it the click ends here
                // with no dialog.
                if(!PermissionGuard.hasPermission(PermissionType.VIP_SETTLEMENT, PermissionType.ZF)) {
                    return;
                }
                MaterialDialog.Builder b = new MaterialDialog.Builder(this);
                b.title("系统提示");
                b.content("确认作废" + DocumentType.of(document.getDocumentType()).getShoreDesc() + "单据吗？");
                b.positiveText("确定");
                b.onPositive((dialog, which) -> {
                    presenter.rejectSale(document, remark);
                });
                b.negativeText("取消");
                // With alwaysCallInputCallback and a 0 to 20 range, remark follows every keystroke
                // and may be empty, so the positive button sends the last text entered.
                b.alwaysCallInputCallback();
                b.inputRange(0, 20);
                b.input("备注", remark, (dialog, input) -> remark = input.toString());
                b.build().show();
                break;
            case R.id.iv_sort:
                // Prints the loaded document as a first attempt with no note.
                saveByType(document, false, null);
                break;
        }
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
    public void showSaleItem(Sale document) {
        binding.layoutLoading.container.setVisibility(View.GONE);
        this.document = document;
        // For example, opened with STATE 1 while the server now reports REJECTED: the change is
        // broadcast and the blocking dialog closes the screen. A matching state posts nothing.
        if(state != document.getState()) {
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, document));
            if(NullableValues.intOrZero(document.getState()) == DocState.REJECTED.code()) {
                MaterialDialog.Builder al = new MaterialDialog.Builder(this);
                al.title("系统提示");
                al.content("该单据已作废");
                al.positiveText("确定");
                al.onPositive((dialog, which) -> {
                    finish();
                });
                al.cancelable(false);
                al.build().show();
            }
        }
        DocumentType docType = DocumentType.of(document.getDocumentType());
        // A HYXDJS document is titled as HYJS; every other type keeps its own short description.
        docType = docType == DocumentType.HYXDJS ? DocumentType.HYJS : docType;
        binding.titleBar.setTitleText(docType.getShoreDesc() + "单详情");
        // A voided document hides layoutAnti, retitles the screen and shows the void line,
        // whatever showAnti says.
        if(NullableValues.intOrZero(document.getState()) == DocState.REJECTED.code()) {
            binding.layoutAnti.setVisibility(View.GONE);
            binding.titleBar.setTitleText("作废单详情");
            binding.tvRejected.setVisibility(View.VISIBLE);
        }
        if(!showAnti) {
            binding.layoutAnti.setVisibility(View.GONE);
        }
        binding.tvTime.setText("时间: " + DateUtils.formatDateTime(document.getRecordedTime()));
        binding.tvSaleCode.setText("单号: " + document.getSaleCode());
        binding.tvEmployee.setText("职员: " + document.getEmployeeName());
        binding.tvVip.setText("客户: " + document.getVipName());
        // A null or zero discount hides its line; the text is still set below.
        if(NullableValues.doubleOrZero(document.getPayDiscountMoney()) == 0D) {
            binding.tvDiscountMoney.setVisibility(View.GONE);
        }
        binding.tvReceivedMoney.setText(docType.getShoreDesc() + "金额: " + BigDecimalUtils.formatTwoDecimalsAbs(document.getReceivedMoney(), true));
        binding.tvDiscountMoney.setText("优惠金额: " + BigDecimalUtils.formatTwoDecimals(document.getPayDiscountMoney()));
        binding.tvPayModes.setText("支付方式: " + AppHelper.formatPayModesText(document.getPayModes()));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("备注: ");
        //开单日期不等于登录日期
        if(document.getCreatedTime() != null && document.getRecordedTime() != null
                && document.getCreatedTime().getTime() != document.getRecordedTime().getTime()) {
            // When both times exist and differ, the remark starts with the created month and day
            // in brackets before the description; if either time is null, the prefix is skipped.
            stringBuilder.append("(结:");
            stringBuilder.append(DateUtils.format(document.getCreatedTime(), DateUtils.DateFormatType.ONLY_MONTH_DAY));
            stringBuilder.append(")");
        }
        stringBuilder.append(NumberParser.emptyIfNull(document.getDescription()));
        binding.tvDescription.setText(stringBuilder.toString());
        // The bracket with the rejecting employee and time appears only once a rejected time
        // exists; the rejected description follows, or nothing if it is null.
        binding.tvRejected.setText(
                "作废: "
                +  (document.getRejectedTime() == null ? ""
                : ("(" + document.getRejectedEmployeeName() + DateUtils.formatDateTime(document.getRejectedTime()) + ")"))
                +  NumberParser.emptyIfNull(document.getRejectedDescription())
        );
    }

    @Override
    public void showSaleItemWithNote(Sale sale, String note) {
        // Broadcasts the returned sale and closes the screen; the note is neither shown nor
        // printed here.
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, sale));
        finish();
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

    private void saveByType(Sale document, boolean retry, String note) {
        // Picks the printer call by document type; HYJS and HYXDJS share the settlement print, and
        // any other type prints nothing.
        switch (DocumentType.of(document.getDocumentType())) {
            case HYCZ:
                PrintFactory.createPrinter().printVipRecharge(document, note, retry);
                break;
            case HYJS:
            case HYXDJS:
                PrintFactory.createPrinter().printVipSettlement(document, note, retry);
                break;
            case HYTK:
                PrintFactory.createPrinter().printVipRefund(document, note, retry);
                break;
            default:
        }
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse upgradeInfo) {
        SyncErrorCode code = SyncErrorCode.of(upgradeInfo.getCode());
        // Only these three sync errors are checked for a server-side state; any other code just
        // shows its message as a tip.
        if(code == SyncErrorCode.SYNC_OUT_ERROR
                || code == SyncErrorCode.SYNC_OUT_STATE_ERROR
                || code == SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            Map<String, Object> extra = upgradeInfo.getOthers();
            // When others carries a state, the local document is updated and broadcast, then the
            // server message is shown. The screen closes on confirm only if that state is
            // REJECTED.
            if (extra != null
                    && !extra.isEmpty()
                    && extra.get("state") != null) {
                // This local variable shadows the field, so the expected state stays unchanged; a
                // value that is not an Integer throws ClassCastException.
                int state = (Integer) extra.get("state");
                document.setState(state);
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, document));
                MaterialDialog.Builder al = new MaterialDialog.Builder(this);
                al.title("系统提示");
                al.content(upgradeInfo.getMessage());
                al.positiveText("确定");
                al.onPositive((dialog, which) -> {
                    if(state == DocState.REJECTED.code()) {
                        finish();
                    }
                });
                al.cancelable(false);
                al.build().show();
            } else {
                // Without a usable state the dialog cannot be cancelled, and confirming it always
                // closes the screen.
                MaterialDialog.Builder al = new MaterialDialog.Builder(this);
                al.title("系统提示");
                al.content("操作失败 请重新操作");
                al.positiveText("确定");
                al.onPositive((dialog, which) -> {
                    finish();
                });
                al.cancelable(false);
                al.build().show();
            }
        } else {
            showTip(upgradeInfo.getMessage());
        }
    }
}
