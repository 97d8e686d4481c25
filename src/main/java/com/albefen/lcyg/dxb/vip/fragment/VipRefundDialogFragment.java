/*
 * Shows a confirmation dialog that refunds a Vip's account balance and submits the refund as a
 * Sale document. initArguments loads the Vip named by the "ID" argument, and createDialog then
 * builds either an error dialog, when no Vip was found, or the refund form, whose spinner sets
 * payMode through VipRefundSpinnerListener. Pressing confirm runs submitRefund, which hands a Sale
 * to the SalePresenter made in initData. The presenter reports back through the SaleNoteView
 * callbacks, and success prints a receipt and closes the dialog, so initArguments and initData
 * must both have run before confirm is pressed.
 */
package com.albefen.lcyg.dxb.vip.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog.Builder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.presenter.sale.SalePresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleNoteView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.ArrayList;
import java.util.List;

public class VipRefundDialogFragment extends BaseDialogFragment implements SaleNoteView {
    private View dialogView;
    private EditText remarkInput;
    private Vip vip;
    private TextView refundAmountText;
    private Spinner payModeSpinner;
    /**
     * Package-private so VipRefundSpinnerListener can write it; it starts at XJ, which matches
     * spinner position 0.
     */
    PayMode payMode = PayMode.XJ;
    private SalePresenter presenter;
    /**
     * Set when a submission starts and cleared only in createDialog, so repeated confirm taps send
     * at most one Sale per dialog build.
     */
    private boolean submitting;

    /**
     * The id goes in under the key "ID", the same key initArguments reads back.
     */
    public static VipRefundDialogFragment newInstance(String vipId) {
        VipRefundDialogFragment fragment = new VipRefundDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", vipId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the whole arguments bundle rather than adding to it, using the same "ID" key as
     * newInstance.
     */
    public void setVipId(String vipId) {
        Bundle args = new Bundle();
        args.putString("ID", vipId);
        this.setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        // Returns 0; the content view is inflated by hand in createDialog.
        return 0;
    }

    @Override
    protected void initArguments(Bundle args, Bundle savedInstanceState) {
        // With no arguments, vip keeps whatever value it already had.
        if (args != null) {
            String id = args.getString("ID");
            // A null or empty id sets vip to null, which makes createDialog show the error dialog
            // instead of the form.
            if (TextUtils.isEmpty(id)) {
                this.vip = null;
            } else {
                vip = VipRepository.create().findById(id);
            }
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // submitRefund relies on this presenter, so the confirm button only works once initData
        // has run.
        presenter = new SalePresenter(this, activity);
    }

    /**
     * Success callback from the presenter: shows a tip, prints the sale with the returned note,
     * then closes the dialog.
     */
    @Override
    public void showItemNote(Sale sale, String note) {
        activity.showTip("退款成功!");
        PrintFactory.createPrinter().printSale(sale, note, true);
        dismissAllowingStateLoss();
    }

    /**
     * Builds a single-payment refund Sale from the current Vip, remark and payMode. The flag is
     * set first and never cleared here, so a second tap while the request is pending returns at
     * once.
     */
    private void submitRefund() {
        if (submitting) {
            return;
        }
        submitting = true;
        Sale sale = new Sale();
        sale.setDocumentType(DocumentType.HYTK.name());
        sale.setVipId(vip.getId());
        String remark = NumberParser.normalize(remarkInput.getText().toString().trim());
        sale.setDescription(remark);
        List<PayRecord> payRecordList = new ArrayList<>();
        PayRecord payRecord = new PayRecord();
        payRecord.setPayMode(payMode.name());
        // The payment line is negative while receivedMoney stays positive, for example a balance
        // of 150 gives a pay record of -150 and received money of 150.
        payRecord.setMoney(-vip.getAccountBalance());
        payRecordList.add(payRecord);
        sale.setPayList(payRecordList);
        sale.setState(DocState.NORMAL.code());
        sale.setVipName(vip.getVipName());
        sale.setReceivedMoney(vip.getAccountBalance());
        sale.setPayModes(payMode.name());

        presenter.submitSale(sale);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        // Without a Vip the form cannot be filled, so a single-button, non-cancelable notice is
        // shown and confirm just closes it.
        if (vip == null) {
            Builder builder = new Builder(activity);
            builder.title("系统提示");
            builder.content("客户数据异常 请重试");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> dismissAllowingStateLoss());
            builder.cancelable(false);
            return builder.build();
        } else {
            // The view is inflated once and kept, so the view fields and the spinner listener are
            // set up only on the first build and reused on later ones.
            if (dialogView == null) {
                dialogView = LayoutInflater.from(activity).inflate(R.layout.vip_refund_dialog, null);
                refundAmountText = dialogView.findViewById(R.id.refund_amount);
                payModeSpinner = dialogView.findViewById(R.id.spinner_payment_method);
                remarkInput = dialogView.findViewById(R.id.et_refill_remark);
                payModeSpinner.setOnItemSelectedListener(new VipRefundSpinnerListener(this));
            }
            // Shows the same balance that submitRefund refunds.
            refundAmountText.setText("退款金额: " + BigDecimalUtils.formatTwoDecimalsAbs(vip.getAccountBalance(), true));
            // Each build resets the form fields and clears the submitting flag so the dialog can
            // submit again.
            payModeSpinner.setSelection(0);
            remarkInput.setText("");
            submitting = false;
            Builder dialog = new Builder(activity);
            dialog.customView(dialogView, false);
            dialog.positiveText("确定");
            dialog.onPositive((materialDialog, which) -> submitRefund());
            dialog.negativeText("取消");
            dialog.onNegative((materialDialog, which) -> dismissAllowingStateLoss());
            // With autoDismiss off, tapping confirm leaves the dialog open; it closes only through
            // showItemNote, showError, onUpgradeInfoLoaded or cancel.
            dialog.autoDismiss(false);
            dialog.cancelable(false);
            return dialog.build();
        }
    }

    @Override
    public void showError(String error) {
        // Closes the dialog without showing the error text.
        dismissAllowingStateLoss();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        dismissAllowingStateLoss();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
