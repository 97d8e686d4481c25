/*
 * Records a historical debt entry for a member. initData shows the negated account balance, and
 * every edit of the amount field recomputes the total. The custom keyboard's OK key calls
 * submitDebt, which validates the amount and sends a single-payment HYQK sale through the
 * presenter. On success showItemNote prints the sale and finishes with result code 110 and the
 * member id. The submitting flag blocks repeat submits and is cleared on validation failure, on
 * error, on cancelled loading and in onUpgradeInfoLoaded.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipHistoryDebtBinding;
import com.albefen.lcyg.dxb.presenter.sale.SalePresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleNoteView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.ArrayList;
import java.util.List;

public class VipHistoryDebtActivity extends BaseActivity<ActivityVipHistoryDebtBinding> implements SaleNoteView {

    private Vip vip;
    private String remark;
    private SalePresenter presenter;
    /**
     * Set while a submit is in flight; the OK handler returns early while it is true.
     */
    private boolean submitting = false;
    private String payMode = PayMode.SZ.name();
    private KeyboardController keyboard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_history_debt;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new SalePresenter(this, this);
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        // The balance is negated for display, so a balance of -150 appears as a positive 150 in
        // both the note and the starting total.
        binding.noteText.setText(BigDecimalUtils.formatTwoDecimals(-vip.getAccountBalance()));
        binding.totalText.setText(BigDecimalUtils.formatTwoDecimals(-vip.getAccountBalance()));
    }

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        submitting = false;
    }

    @OnTextChanged(value = R.id.debt_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        DecimalInputUtil.formatDecimal(s);
        DecimalInputUtil.formatDecimalInput(binding.debtInput, 7);
        // Empty or unparsable text counts as 0, so the total falls back to the negated balance;
        // typing 50 with a balance of -150 passes 50 and 150 to formatSum.
        double debt = NumberParser.parseDouble(s.toString(), 0D);
        binding.totalText.setText(BigDecimalUtils.formatSum(new Double[]{debt, -vip.getAccountBalance()}));
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    protected void init() {
        keyboard = new KeyboardController(this, false);
        keyboard.attachEditText(binding.debtInput);
        // Focus is cleared before the check, so the field stops editing even when a submit is
        // already running.
        keyboard.setOnOkClick(() -> {
            binding.debtInput.clearFocus();
            if (submitting) return;
            submitDebt();
        });
        // When the amount field regains focus the keyboard is attached to it again; when the
        // remark label gains focus the keyboard is hidden.
        binding.debtInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) keyboard.attachEditText(binding.debtInput);
        });
        binding.debtAmountText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboard.hide();
            }
        });
    }

    @OnClick(R.id.debt_amount_text)
    public void onClick(View view) {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title("填写备注");
        dialog.positiveText("确定");
        dialog.negativeText("取消");
        // Cancel discards the remark, undoing the per-keystroke updates made by the input
        // callback.
        dialog.onNegative((dialog1, which) -> remark = null);
        // The input callback fires on every change, so remark follows the text as it is typed,
        // within 0 to 20 characters.
        dialog.alwaysCallInputCallback();
        dialog.inputRange(0, 20);
        dialog.input("备注", remark, (dialog12, input) -> remark = input.toString());
        // On any dismissal, the label switches between the add and view wording depending on
        // whether a remark is set.
        dialog.dismissListener((DialogInterface.OnDismissListener) dialog13 -> {
            if (TextUtils.isEmpty(remark)) {
                binding.debtAmountText.setText("添加备注");
            } else {
                binding.debtAmountText.setText("查看备注");
            }
        });
        MaterialDialog dialog2 = dialog.build();
        dialog2.show();
    }

    private void submitDebt() {
        submitting = true;
        String moneyStr = binding.debtInput.getText().toString().trim();
        // A null default tells empty or unparsable input apart from a real number, unlike the 0
        // default used while typing.
        Double money = NumberParser.parseDouble(moneyStr, (Double) null);
        if (money == null) {
            showTip("请输入欠款金额");
            submitting = false;
            return;
        }
        // Zero is rejected; unboxing the Double here relies on the null check above.
        if (money == 0) {
            showTip("欠款金额不能为0");
            submitting = false;
            return;
        }
        // The sale carries one payment record whose mode matches payModes and whose money equals
        // realMoney.
        Sale sale = new Sale();
        sale.setDocumentType(DocumentType.HYQK.name());
        sale.setVipId(vip.getId());
        sale.setDescription(remark);
        List<PayRecord> payList = new ArrayList<>();
        PayRecord record = new PayRecord();
        record.setPayMode(payMode);
        record.setMoney(money);
        payList.add(record);
        sale.setPayList(payList);
        sale.setState(DocState.NORMAL.code());
        sale.setVipName(vip.getVipName());
        sale.setRealMoney(money);
        sale.setPayModes(payMode);
        presenter.submitSale(sale);
    }

    @Override
    public void showItemNote(Sale sale, String errorMessage) {
        // 打印
        PrintFactory.createPrinter().printSale(sale, errorMessage, true);
        showTip("客户历史欠款录入成功！");
        ActivityNavigator.finishWithResultExtras(this, 110, new String[]{"ID"}, new Object[]{vip.getId()});
    }

    @Override
    public void showError(String errorMessage) {
        // A failed request allows submitting again.
        submitting = false;
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse upgradeInfo) {
        // This callback also clears the flag, so it ends a submit as well.
        submitting = false;
    }
}
