/*
 * Lets the user settle a supplier's debt. The intent supplies the supplier, the debt and an
 * optional period. A sticky EventBus list supplies the related bills. Typing a discount into
 * nameEdit sets amountEdit to the debt minus that discount. A radio button picks the pay mode, and
 * a dialog collects a remark. Pressing OK on the custom keyboard builds a SettlementBill with its
 * pay records and hands it to BalanceDetailPresenter. The submitting flag blocks repeat presses
 * until a failure callback clears it, and setNote prints the bill and closes the screen on
 * success.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipSqzdSubmitBinding;
import com.albefen.lcyg.dxb.ledger.presenter.BalanceDetailPresenter;
import com.albefen.lcyg.dxb.view.listing.ItemNoteView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应商结算提交
 */
public class SupplierSqzdSubmitActivity extends BaseActivity<ActivityVipSqzdSubmitBinding> implements ItemNoteView {

    /**
     * Holds the hint text of the last clicked payment radio, starting as the name of PayMode.XJ;
     * it becomes the bill's pay modes and the mode of its main pay record.
     */
    private String payMode = PayMode.XJ.name();
    /**
     * Id of the last clicked payment radio; -1 means none yet, so the first click on any radio
     * never opens the payment code dialog.
     */
    private int lastCheckedId = -1;
    private KeyboardController keyboardPanel;
    private BalanceDetailPresenter presenter;
    private TenantInfo tenantInfo;

    /**
     * Debt read from the intent (0 when absent); it is both the cap on the discount and the base
     * the amount is derived from.
     */
    private double debtAmount = 0;

    /**
     * When set, the bill carries the start and end dates and no related bill list; when clear, it
     * carries the list and no dates.
     */
    private boolean isTry = false;
    private String startTime;
    private String endTime;
    /**
     * True from an OK press until validation fails, showError runs or onUpgradeInfoLoaded runs;
     * while true, further OK presses are ignored.
     */
    private boolean submitting = false;
    private Supplier supplier;
    /**
     * Filled by the remark dialog on each keystroke and reset to null on cancel; sent as the bill
     * description.
     */
    private String remark;

    /**
     * Starts empty and is replaced by the list delivered in onEventMessage.
     */
    private List<SettlementBill> supplyBalanceList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_sqzd_submit;
    }

    @Override
    protected void init() {
        binding.hintText.setText("抹零");
        // 初始化键盘
        keyboardPanel = new KeyboardController(this, false);
        keyboardPanel.useAlternateListener();
        keyboardPanel.attachEditTextWithFocus(binding.nameEdit, true);
        keyboardPanel.setOnOkClick(() -> {
            binding.nameEdit.clearFocus();
            // Drops a second OK press while a submission is still in flight.
            if (submitting) {
                return;
            }
            submitting = true;
            submitSettlement();
        });
        // Reattaches the keyboard whenever the discount field regains focus, because other views
        // can take it away.
        binding.nameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardPanel.attachEditText(binding.nameEdit);
            }
        });
        // amountText is the remark button, so focusing it hides the keyboard instead of typing
        // into it.
        binding.amountText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardPanel.hide();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        // Without a supplier the bill cannot be built, so the error dialog is shown and nothing
        // else is read.
        if (supplier == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        // The full debt is shown as the starting amount, so with no discount the user settles
        // everything.
        debtAmount = getIntent().getDoubleExtra("DATA", 0);
        binding.titleText.setText(BigDecimalUtils.formatTwoDecimals(debtAmount));
        binding.amountEdit.setText(BigDecimalUtils.formatTwoDecimals(debtAmount));
        isTry = getIntent().getBooleanExtra("IS_TRY", false);
        startTime = getIntent().getStringExtra("START_TIME");
        endTime = getIntent().getStringExtra("END_TIME");
        tenantInfo = SessionManager.getInstance().getTenantInfo();
        presenter = new BalanceDetailPresenter(this, this);
    }

    /**
     * Sticky, so a list posted before register() in initData is still delivered; the submit text
     * then shows how many bills are linked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(List<SettlementBill> balanceList) {
        supplyBalanceList = balanceList;
        if (supplyBalanceList != null) {
            binding.submitText.setText("关联单据" + supplyBalanceList.size() + "单");
        }
    }

    /**
     * Sets the pay mode and label on every click. A second click on the same radio shows that
     * tenant's payment code for the current amount.
     */
    @OnClick({R.id.cashRadio, R.id.weChatRadio, R.id.aliPayRadio, R.id.otherRadio})
    public void onRadioViewClicked(View view) {
        RadioButton radioButton = (RadioButton) view;
        payMode = radioButton.getHint().toString();
        binding.labelText.setText(radioButton.getText());
        String url = "";
        // 再次点击同一支付方式时展示收款码
        if (tenantInfo != null && lastCheckedId == view.getId()) {
            // Cash has no case here, so the url stays empty and no dialog opens for it.
            switch (view.getId()) {
                case R.id.weChatRadio:
                    if (!TextUtils.isEmpty(tenantInfo.getPersonalWechatCodeLinkUrl())) {
                        url = tenantInfo.getPersonalWechatCodeLinkUrl();
                    }
                    break;
                case R.id.aliPayRadio:
                    if (!TextUtils.isEmpty(tenantInfo.getPersonalAlipayCodeLinkUrl())) {
                        url = tenantInfo.getPersonalAlipayCodeLinkUrl();
                    }
                    break;
                case R.id.otherRadio:
                    if (!TextUtils.isEmpty(tenantInfo.getPersonalYlkCodeLinkUrl())) {
                        url = tenantInfo.getPersonalYlkCodeLinkUrl();
                    }
                    break;
            }
            // The amount is checked before the code is shown, so a blank or zero amount shows a
            // tip and no dialog.
            Double value = NumberParser.parseDouble(binding.amountEdit.getText().toString(), null);
            if (value == null) {
                showTip("请填写结算金额");
                return;
            } else if (value == 0) {
                showTip("结算金额不能为0");
                return;
            }
            if (!TextUtils.isEmpty(url)) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.customView(R.layout.dialog_preview_image, false);
                MaterialDialog dialog = builder.build();
                if (dialog.getCustomView() != null) {
                    View customView = dialog.getCustomView();
                    TextView textView = customView.findViewById(R.id.text);
                    textView.setText(radioButton.getText() + "收款: " + BigDecimalUtils.formatTwoDecimals(value));
                    ImageView imageView = customView.findViewById(R.id.image_view);
                    // Makes the image at least half the screen tall; for example, a 1920 px screen
                    // gives 960.
                    imageView.setMinimumHeight(ScreenUtils.getScreenHeight(this) / 2);
                    ImageLoader.loadImage(this, url, imageView);
                    dialog.show();
                }
            }
        }
        // Remembered so the next click on the same radio counts as a repeat.
        lastCheckedId = view.getId();
    }

    @OnTextChanged(value = R.id.name_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged2(Editable s) {
        DecimalInputUtil.formatDecimal(s);
        // Empty or unparsable text counts as 0, which leaves the amount at the full debt.
        double hint = NumberParser.parseDouble(s.toString(), 0);
        // Caps the discount at the debt. The replace call re-enters this callback, but
        // the new value equals the debt, so it stops there. Example: debt 100, input 120 becomes
        // 100.00 and the amount shows 0.00.
        if (hint > debtAmount) {
            showTip("优惠金额不能大于欠款");
            s.replace(0, s.length(), BigDecimalUtils.formatTwoDecimals(debtAmount));
            hint = debtAmount;
        }
        // The amount is the debt minus the discount. Example: debt 100, discount 30 gives 70.00.
        binding.amountEdit.setText(BigDecimalUtils.formatSubtract(debtAmount, hint));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Opens a remark dialog with the current remark prefilled, limited to 0–20 characters.
     */
    @OnClick(R.id.submitText)
    public void onClick(View view) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("填写备注");
        builder.positiveText("确定");
        builder.negativeText("取消");
        builder.onNegative((dialog, which) -> {
            remark = null;
        });
        // Calls the input callback on every change, so remark keeps what was typed even if the
        // dialog is closed without pressing OK.
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 20);
        builder.input("备注", remark, (dialog, input) -> {
            remark = input.toString();
        });
        // Runs however the dialog closes, so the button reads "添加备注" when remark is null or empty
        // and "查看备注" otherwise.
        builder.dismissListener(dialog -> {
            if (TextUtils.isEmpty(remark)) {
                binding.amountText.setText("添加备注");
            } else {
                binding.amountText.setText("查看备注");
            }
        });
        builder.build().show();
    }

    private void submitSettlement() {
        // Set again here so the flag holds even if this is reached another way; each validation
        // failure below clears it.
        submitting = true;
        double hint = NumberParser.parseDouble(binding.nameEdit.getText().toString().trim(), 0d);
        // Null when the amount text cannot be parsed, which is treated as "not filled in".
        Double value = NumberParser.parseDouble(binding.amountEdit.getText().toString(), (Double) null);
        if (value == null) {
            showTip("请填写结算金额");
            submitting = false;
        } else if (value == 0) {
            showTip("结算金额不能为0");
            submitting = false;
        } else {
            // 结算单
            SettlementBill bill = new SettlementBill();
            bill.setSupplierId(supplier.getId());
            bill.setSupplierName(supplier.getSupplierName());
            bill.setDocumentType(DocumentType.GSXDJS.name());
            bill.setDescription(remark);
            bill.setState(DocState.NORMAL.code());
            // The paid money is the amount after the discount, and the discount itself is stored
            // separately.
            bill.setPayMoney(value);
            bill.setPayDiscountMoney(hint);
            bill.setPayModes(payMode);
            if(isTry){
                bill.setSt(DateUtils.formatStartDate(startTime));
                bill.setEt(DateUtils.formatEndDate(endTime, true));
            }
            // 支付记录
            List<PayRecord> payRecordList = new ArrayList<>();
            // A discount gets its own YH record only when nonzero. For example, a debt of 100 with
            // a discount of 30 gives records YH 30 and the chosen mode 70.
            if (hint != 0) {
                PayRecord payRecord = new PayRecord();
                payRecord.setPayMode(PayMode.YH.name());
                payRecord.setMoney(hint);
                payRecordList.add(payRecord);
            }
            {
                PayRecord payRecord = new PayRecord();
                payRecord.setPayMode(payMode);
                payRecord.setMoney(value);
                payRecordList.add(payRecord);
            }
            bill.setPayList(payRecordList);
            // Related bills are attached only when isTry is false.
            if (!isTry) bill.setSupplyBalanceList(supplyBalanceList);
            // The presenter was given this activity as its view, so the result comes back through
            // the callbacks below.
            presenter.loadBalanceDetail(bill);
        }
    }

    /**
     * On success, prints the bill with the returned note, posts EVENT_HANDLE_SELECT_SETTLEMENT for
     * listening screens, and closes this one.
     */
    @Override
    public void setNote(SettlementBill bill, String note) {
        PrintFactory.getInstance().printSettlement(bill, note, true);
        showTip("结算成功！");
        EventBus.getDefault().post(EventType.EVENT_HANDLE_SELECT_SETTLEMENT);
        finish();
    }

    /**
     * Clears the flag so the OK key can submit again.
     */
    @Override
    public void onUpgradeInfoLoaded(ApiResponse upgradeInfo) {
        submitting = false;
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    /**
     * Clears the flag so the user can correct the input and submit again.
     */
    @Override
    public void showError(String msg) {
        submitting = false;
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }
}
