/*
 * Shows a confirmation dialog with the supplier's account balance and submits that balance as a
 * settlement bill through BalanceDetailPresenter. The supplier is looked up by the id given to
 * newInstance; without one, createDialog shows only an error dialog. The positive button calls
 * submitRefund, which uses payMode as last set by RefundPayModeSelectedListener. The dialog stays
 * open until a presenter callback arrives. setNote reports success, posts a reload event and
 * prints, while showError and onUpgradeInfoLoaded just dismiss.
 */
package com.albefen.lcyg.dxb.supplier.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.ledger.presenter.BalanceDetailPresenter;
import com.albefen.lcyg.dxb.view.listing.ItemNoteView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NumberParser;

import java.util.ArrayList;
import java.util.List;

public class SupplierRefundDialogFragment extends BaseDialogFragment implements ItemNoteView {
    /**
     * The default matches spinner position 0, which createDialog selects each time it builds the
     * dialog.
     */
    PayMode payMode = PayMode.XJ;
    private Supplier supplier;
    private View contentView;
    private TextView balanceText;
    private EditText remarkInput;
    private Spinner payModeSpinner;
    /**
     * Set in initData; submitRefund relies on it being non-null.
     */
    private BalanceDetailPresenter presenter;

    public static SupplierRefundDialogFragment newInstance(String id) {
        SupplierRefundDialogFragment f = new SupplierRefundDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        // The layout id is zero because the content view is inflated in createDialog instead.
        return 0;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            String id = arguments.getString("ID");
            // A missing or empty ID leaves supplier null; if findById yields null, createDialog
            // takes the same error path.
            if (TextUtils.isEmpty(id)) {
                supplier = null;
            } else {
                supplier = SupplierDao.getInstance().findById(id);
            }
        }
    }

    @Override
    public void initViews() {}

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new BalanceDetailPresenter(this, activity);
    }

    @Override
    public void showError(String msg) {
        dismissAllowingStateLoss();
    }

    @Override
    public void showEmpty() {
        activity.hideLoadingDialog();
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        com.afollestad.materialdialogs.MaterialDialog.Builder builder;
        // Builds a single-button, non-cancelable error dialog whose button only dismisses.
        if (supplier == null) {
            builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
            builder.title("系统提示");
            builder.content("货主数据异常 请重试");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> dismissAllowingStateLoss());
            builder.cancelable(false);
            return builder.build();
        }
        // Inflated once and reused on later createDialog calls, so the spinner listener is set
        // only once.
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_refund, null);
            balanceText = contentView.findViewById(R.id.refund_balance);
            payModeSpinner = contentView.findViewById(R.id.select_pay_mode);
            remarkInput = contentView.findViewById(R.id.et_supplier_remark);
            payModeSpinner.setOnItemSelectedListener(new RefundPayModeSelectedListener(this));
        }
        balanceText.setText("平账金额: " + BigDecimalUtils.formatTwoDecimalsAbs(supplier.getAccountBalance(), true));
        // Resets the inputs every time the dialog is built, so a rebuilt dialog starts from
        // position 0 and an empty remark.
        payModeSpinner.setSelection(0);
        remarkInput.setText("");
        builder = new com.afollestad.materialdialogs.MaterialDialog.Builder(activity);
        builder.customView(contentView, false);
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> submitRefund());
        builder.negativeText("取消");
        builder.onNegative((dialog, which) -> dismissAllowingStateLoss());
        // With autoDismiss off, the positive button does not close the dialog; closing waits for a
        // presenter callback or the negative button.
        builder.autoDismiss(false);
        builder.cancelable(false);
        return builder.build();
    }

    private void submitRefund() {
        // Example: with payMode WZF and an account balance of 50.00, the bill carries one
        // PayRecord with mode WZF and money 50.00, and payMoney is also 50.00.
        SettlementBill bill = new SettlementBill();
        bill.setDocumentType(DocumentType.GSTK.name());
        bill.setSupplierId(supplier.getId());
        bill.setDescription(NumberParser.normalize(remarkInput.getText().toString().trim()));
        List<PayRecord> mPayRecords = new ArrayList<>();
        PayRecord payRecord = new PayRecord();
        payRecord.setPayMode(payMode.name());
        payRecord.setMoney(supplier.getAccountBalance());
        mPayRecords.add(payRecord);
        bill.setPayList(mPayRecords);
        bill.setState(DocState.NORMAL.code());
        bill.setSupplierName(supplier.getSupplierName());
        bill.setPayMoney(supplier.getAccountBalance());
        bill.setPayModes(payMode.name());
        presenter.loadBalanceDetail(bill);
    }

    @Override
    public void setNote(SettlementBill bill, String note) {
        activity.showTip("平账成功!");
        dismissAllowingStateLoss();
        // Subscribers receive EVENT_RELOAD_DZ_DATA after the dialog is dismissed; printing comes
        // last, using the bill and the note from the presenter.
        org.greenrobot.eventbus.EventBus.getDefault().post(EventType.EVENT_RELOAD_DZ_DATA);
        PrintFactory.createPrinter().printBill(bill, note, true);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        dismissAllowingStateLoss();
    }

    @Override
    public void showLoading() {
        activity.showLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        activity.showTip(msg);
    }
}
