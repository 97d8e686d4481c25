/*
 * Settles a customer's outstanding debt. The screen shows what the customer owes and lets the user
 * enter a discount and a received amount, pick a payment method and optionally an earlier date,
 * then submit one settlement document. initData reads the customer from the intent and passes its
 * id to VipPresenter.createVip; the record handed back to onVipLoaded fills the fields and sets
 * the earliest date the picker may offer. Picking a past date asks VipBalancePresenter for the
 * balance at that day's end, which arrives in showTotal and switches the screen to settling that
 * amount. SalePresenter submits the document and showItemNote prints it and finishes, while
 * showError, onUpgradeInfoLoaded and onLoadingCancel clear the flag that blocks double submits.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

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
import com.albefen.lcyg.dxb.enums.ContactType;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SettlementSkipMode;
import com.albefen.lcyg.dxb.app.dao.SystemParamDao;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.presenter.VipPresenter;
import com.albefen.lcyg.dxb.callback.VipView;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.common.fragment.DateOnceDialogFragment;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipSettlementBinding;
import com.albefen.lcyg.dxb.presenter.sale.SalePresenter;
import com.albefen.lcyg.dxb.presenter.sale.VipBalancePresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleNoteView;
import com.albefen.lcyg.dxb.mvp.view.TotalView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 客户结算
 */

public class VipSettlementActivity extends BaseActivity<ActivityVipSettlementBinding>
        implements SaleNoteView, TotalView, VipView {

    /**
     * Customer being settled, replaced by the record passed to onVipLoaded; a negative account
     * balance is debt, zero or above means nothing to settle.
     */
    private Vip vip;
    /**
     * Day chosen in the date picker in ONLY_DAY format; null means today, and submitSettlement
     * backdates the document only when this is set to another day.
     */
    private String selectedDate;
    /**
     * Earliest day the date picker allows, computed in onVipLoaded as the later of the last
     * balance clear and the configured number of days back.
     */
    private String minDate;
    /**
     * Ordinal of SettlementSkipMode from the caller; showItemNote uses it to pick the result code
     * it finishes with.
     */
    private int skipMode;
    private TenantInfo tenantInfo;
    private DateOnceDialogFragment datePickerDialog;
    private VipBalancePresenter balancePresenter;
    private SalePresenter settlePresenter;

    private String remark;
    /**
     * Set while a settlement is in flight so the keypad OK button cannot submit twice; every early
     * return and every presenter outcome must reset it.
     */
    private boolean submitting;
    /**
     * Enum name of the chosen payment method, taken from the radio button's hint text; defaults to
     * cash until a button is tapped.
     */
    private String payMode = PayMode.XJ.name();
    /**
     * Id of the last tapped payment button, so the QR dialog opens only when the same button is
     * tapped a second time in a row.
     */
    private int lastCheckedViewId = -1;
    private KeyboardController inputDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_settlement;
    }

    @Override
    protected void init() {
        // The title image opens the backdating date picker, but only for users holding the BD
        // permission.
        binding.toolbar.setTitleImageClick(v -> {
            if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.BD}))
                return;
            showDatePicker();
        });

        // Tapping the title or the subtitle drops any chosen date and goes back to settling the
        // current balance.
        binding.toolbar.setTitleClick(v -> {
            selectedDate = null;
            if (binding.toolbar.getTitleSubTv().getVisibility() == View.VISIBLE) {
                binding.toolbar.setTitleSubTextVisibility(false);
            }
            refreshSettlementView();
        });
        binding.toolbar.setTitleSubColor(getResources().getColor(R.color.toast_warning_color));
        binding.toolbar.setTitleSubClick(v -> {
            selectedDate = null;
            binding.toolbar.setTitleSubTextVisibility(false);
            refreshSettlementView();
        });
        // Custom numeric keypad shared by the amount and discount edits; whichever edit gains
        // focus becomes its target.
        inputDialog = new KeyboardController(this, false);
        inputDialog.useAlternateListener();
        // Focus is cleared first so any pending edit is committed, and the submitting check stops
        // a second tap from sending a duplicate document.
        inputDialog.setOnOkClick(() -> {
            binding.amountEdit.clearFocus();
            if (submitting) {
                return;
            }
            submitSettlement();
        });

        binding.amountEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                inputDialog.attachEditText(binding.amountEdit);
        });

        binding.nameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                inputDialog.attachEditText(binding.nameEdit);
        });

        // The remark opens a text dialog instead, so the numeric keypad is hidden when it gains
        // focus.
        binding.remarkText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                inputDialog.hide();
        });
    }

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        submitting = false;
    }

    /**
     * Validates the inputs and builds the settlement Sale. An empty or unparsable amount and a
     * zero amount are rejected; an empty discount counts as 0.
     */
    private void submitSettlement() {
        submitting = true;
        // No debt to settle, checked again here because the balance can change after the view was
        // filled.
        if (vip.getAccountBalance() >= 0) {
            showTip("暂无应收欠款！");
            submitting = false;
            return;
        }

        // 优惠金额
        double discountMoney = NumberParser.parseDouble(binding.nameEdit.getText().toString().trim(), 0d);
        // 收款金额
        Double receivedMoney = NumberParser.parseBoxedDouble(binding.amountEdit.getText().toString(), (Double) null);

        if (receivedMoney == null) {
            showTip("请填写结算金额");
            submitting = false;
            return;
        }
        if (receivedMoney == 0) {
            showTip("结算金额不能为0");
            submitting = false;
            return;
        }

        Sale sale = new Sale();
        sale.setVipId(vip.getId());
        sale.setDocumentType(DocumentType.HYJS.name());
        sale.setDescription(remark);

        // A day other than today stamps the document with that day and marks it as backdated with
        // bd = 1.
        if (!TextUtils.isEmpty(selectedDate) && !selectedDate.equals(DateUtils.currentDate(DateUtils.DateFormatType.ONLY_DAY))) {
            sale.setCreatedTime(DateUtils.parseDate(selectedDate, DateUtils.DateFormatType.ONLY_DAY));
            sale.setBd(1);
        }

        List<PayRecord> payList = new ArrayList<>();
        // A discount becomes its own YH payment record ahead of the real payment; for example, a
        // 10 discount and 90 cash give two records.
        if (discountMoney != 0) {
            PayRecord discountPay = new PayRecord();
            discountPay.setPayMode(PayMode.YH.name());
            discountPay.setMoney(discountMoney);
            payList.add(discountPay);
        }

        PayRecord otherPay = new PayRecord();
        otherPay.setPayMode(payMode);
        otherPay.setMoney(receivedMoney);
        payList.add(otherPay);

        sale.setPayList(payList);
        sale.setState(DocState.NORMAL.code());
        sale.setVipName(vip.getVipName());
        sale.setReceivedMoney(receivedMoney);
        sale.setPayDiscountMoney(discountMoney);
        sale.setPayModes(payMode);
        // The outcome comes back through showItemNote on success or showError on failure, and both
        // end the submitting state.
        settlePresenter.submitSale(sale);
    }

    /**
     * Resets both edits for settling the current balance. The displayed figure drops the sign: a
     * balance of -250.5 shows as 250.50 in the title and in the amount.
     */
    private void refreshSettlementView() {
        binding.amountEdit.setEnabled(true);
        binding.nameEdit.setEnabled(true);
        if (vip.getAccountBalance() >= 0) {
            binding.titleText.setText("暂无应收欠款");
            binding.amountEdit.setEnabled(false);
            binding.nameEdit.setEnabled(false);
            inputDialog.hide();
        } else {
            binding.titleText.setText(BigDecimalUtils.formatTwoDecimalsAbs(vip.getAccountBalance(), true));
            binding.amountEdit.setText(BigDecimalUtils.formatTwoDecimalsAbs(vip.getAccountBalance(), true));
            inputDialog.attachEditTextWithFocus(binding.amountEdit, true);
        }
    }

    /**
     * Caps the received amount at the shown debt minus the discount. With a debt of 250.00 and a
     * discount of 50, typing 300 is replaced by 200.00.
     */
    @OnTextChanged(value = R.id.amount_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        DecimalInputUtil.formatDecimal(s);
        // The debt is read back from the title text; when the title holds a message instead of a
        // number it parses as 0.
        double accountBalance = NumberParser.parseDouble(binding.titleText.getText().toString(), 0d);
        double discountMoney = NumberParser.parseDouble(s.toString(), 0d);
        double disCountEdit = NumberParser.parseDouble(binding.nameEdit.getText().toString(), 0d);
        if (discountMoney > BigDecimalUtils.subtract(accountBalance, disCountEdit)) {
            // Replacing the text runs this watcher again, and the new value equals the cap, so it
            // stops after one extra pass.
            s.replace(0, s.length(), BigDecimalUtils.formatSubtract(accountBalance, disCountEdit));
        }
    }

    /**
     * Discount watcher: caps the discount at the debt and rewrites the amount to debt minus
     * discount. With a debt of 250, a discount of 300 is cut to 250.00 and the amount becomes
     * 0.00.
     */
    @OnTextChanged(value = R.id.name_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged2(Editable s) {
        DecimalInputUtil.formatDecimal(s);
        double vipBalance = NumberParser.parseDouble(binding.titleText.getText().toString(), 0d);
        double discount = NumberParser.parseDouble(s.toString(), 0d);

        if (discount > vipBalance) {
            showTip("优惠金额不能大于欠款");
            discount = vipBalance;
            s.replace(0, s.length(), BigDecimalUtils.formatTwoDecimals(discount));
        }

        // Setting the amount runs afterTextChanged, which then checks it against the updated
        // discount.
        binding.amountEdit.setText(BigDecimalUtils.formatSubtract(vipBalance, discount));
    }

    /**
     * Opens a remark dialog limited to 20 characters and updates the label to show whether a
     * remark exists.
     */
    @OnClick(R.id.remark_text)
    public void onClick(View view) {
        if (NoFastClickAspect.isFastClick(NoFastClickAspect.aspectOf(), view))
            return;

        // 添加备注
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title("填写备注");
        dialog.positiveText("确定");
        dialog.negativeText("取消");
        dialog.onNegative((dialog1, which) -> remark = null);
        // The input callback runs on every keystroke, so remark tracks the text live and Cancel
        // must clear it explicitly.
        dialog.alwaysCallInputCallback();
        dialog.inputRange(0, 20);
        dialog.input("备注", remark, (dialog2, input) -> remark = input.toString());
        // Runs after either button, so the label reflects remark after the negative handler has
        // reset it.
        dialog.dismissListener(dialog3 -> {
            if (TextUtils.isEmpty(remark))
                binding.remarkText.setText("添加备注");
            else
                binding.remarkText.setText("查看备注");

        });
        dialog.build().show();
    }


    /**
     * Without a customer extra the error dialog is shown and no presenter is created, so later
     * callbacks have nothing to work with.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        if (null == vip) {
            AppHelper.showDataErrorDialog(this);
            return;
        }

        // 前一个界面 SKIP_MODE
        skipMode = getIntent().getIntExtra("SKIP_MODE", SettlementSkipMode.INFO_TO_SETTLEMENT.ordinal());

        // The date picker entry is shown only when didBalanceClear is not true; null counts as
        // false.
        if (!NullableValues.booleanOrDefault(vip.getDidBalanceClear(), false)) {
            binding.toolbar.setTitleImageVisibility(true);
        }

        settlePresenter = new SalePresenter(this, this);
        balancePresenter = new VipBalancePresenter(this, this);
        tenantInfo = SessionManager.getInstance().getTenantInfo();
        // The loaded record reaches onVipLoaded, which fills the screen.
        new VipPresenter<>(this, this).createVip(vip.getId());
    }

    @OnClick({R.id.aliRadioView, R.id.wechatRadioView, R.id.cashRadioView, R.id.ylkRadioView,})
    public void onRadioViewClicked(View view) {
        if (NoFastClickAspect.isFastClick(NoFastClickAspect.aspectOf(), view)) {
            return;
        }

        renderPayModes(view);
    }

    /**
     * Records the payment method from the tapped button. A second consecutive tap on a method with
     * a configured tenant QR link opens that QR image with the amount to collect.
     */
    private void renderPayModes(View view) {
        RadioButton button = (RadioButton) view;
        // The hint text carries the PayMode name, while the visible text is the label shown to the
        // user.
        payMode = button.getHint().toString();
        binding.modeText.setText(button.getText());

        // A first tap, or any tap while tenant info is missing, only selects the method.
        if (tenantInfo == null || lastCheckedViewId != view.getId()) {
            lastCheckedViewId = view.getId();
            return;
        }

        String url = "";
        // Cash has no case, so its url stays empty and no dialog opens.
        switch (view.getId()) {
            case R.id.aliRadioView:
                if (!TextUtils.isEmpty(tenantInfo.getPersonalAlipayCodeLinkUrl()))
                    url = tenantInfo.getPersonalAlipayCodeLinkUrl();
                break;
            case R.id.wechatRadioView:
                if (!TextUtils.isEmpty(tenantInfo.getPersonalWechatCodeLinkUrl()))
                    url = tenantInfo.getPersonalWechatCodeLinkUrl();
                break;
            case R.id.ylkRadioView:
                if (!TextUtils.isEmpty(tenantInfo.getPersonalYlkCodeLinkUrl()))
                    url = tenantInfo.getPersonalYlkCodeLinkUrl();
                break;
        }

        // Same amount rules as submitSettlement, so the QR dialog never shows an empty or zero
        // sum.
        Double receivedMoney = NumberParser.parseBoxedDouble(binding.amountEdit.getText().toString(), (Double) null);

        if (receivedMoney == null) {
            showTip("请填写结算金额");
            return;
        }
        if (receivedMoney == 0) {
            showTip("结算金额不能为0");
            return;
        }

        if (!TextUtils.isEmpty(url)) {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
            dialog.customView(R.layout.item_qrcode, false);

            MaterialDialog qrDialog = dialog.build();

            if (qrDialog.getCustomView() != null) {
                View customView = qrDialog.getCustomView();
                TextView textView = customView.findViewById(R.id.text);
                textView.setText(button.getText() + "收款: " + BigDecimalUtils.formatTwoDecimals(receivedMoney));

                ImageView imageView = customView.findViewById(R.id.image);
                // Gives the QR image at least half the screen height so it stays scannable.
                imageView.setMinimumHeight(ScreenUtils.getScreenHeight(this) / 2);
                ImageLoader.loadImage(this, url, imageView);
                qrDialog.show();
            }
        }

        // Recorded last so the next tap on this same button opens the QR dialog again.
        lastCheckedViewId = view.getId();
    }

    /**
     * Stores the fresh customer record, refreshes the fields and derives minDate.
     */
    @Override
    public void onVipLoaded(Vip vip) {
        this.vip = vip;
        refreshSettlementView();

        // Number of days back that settlement may be dated, from the JS_REJECT_TIME parameter; 100
        // when it is missing or not a number.
        int days = NumberParser.parseInt(SystemParamDao.getInstance().getValue(ContactType.JS_REJECT_TIME.code()), 100);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);

        // minDate is the later of today minus days and the last balance clear. With 100 days and a
        // clear 30 days ago, the clear date wins; with no clear or an older one, it is 100 days
        // ago.
        if (vip.getLastBalanceClearTime() == null) {
            minDate = DateUtils.formatDate(calendar.getTime());
        } else if (vip.getLastBalanceClearTime().getTime() < calendar.getTimeInMillis()) {
            minDate = DateUtils.formatDate(calendar.getTime());
        } else {
            minDate = DateUtils.formatDate(vip.getLastBalanceClearTime());
        }
    }

    /**
     * Only ends the submitting state so the user can submit again.
     */
    @Override
    public void onUpgradeInfoLoaded(ApiResponse t) {
        submitting = false;
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    /**
     * Success callback for the submitted settlement: prints it, then finishes with 110 and the
     * customer ID when opened from customer info, otherwise with 117.
     */
    @Override
    public void showItemNote(Sale sale, String note) {
        PrintFactory.createPrinter().printSale(sale, note, true);
        showTip("客户结算成功！");
        if (skipMode == SettlementSkipMode.INFO_TO_SETTLEMENT.ordinal()) {
            ActivityNavigator.finishWithResultExtras(this, 110, new String[]{"ID"}, new Object[]{vip.getId()});
        } else {
            ActivityNavigator.finishWithResult(this, 117);
        }
    }

    /**
     * Receives the balance at the end of the chosen day. Both fields are cleared first so stale
     * values cannot pass the watchers' caps.
     */
    @Override
    public void showTotal(double total) {
        binding.titleText.setText(null);
        binding.nameEdit.getText().clear();
        binding.amountEdit.getText().clear();
        binding.amountEdit.setEnabled(true);
        binding.nameEdit.setEnabled(true);

        // Blocks backdating when the customer owed nothing on that day, or owed more then than
        // now. With a current balance of -200, a total of -300 is blocked and -150 proceeds with
        // 150.00.
        if (total >= 0 || total < vip.getAccountBalance()) {
            binding.titleText.setText("所选日期无需结算");
            binding.amountEdit.setEnabled(false);
            binding.nameEdit.setEnabled(false);
            inputDialog.hide();

            MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
            dialog.title("系统提示");
            dialog.content("所选日期无需结算");
            dialog.positiveText("确定");
            dialog.onPositive((dialog1, which) -> {
                selectedDate = null;
                binding.toolbar.setTitleSubTextVisibility(false);
                refreshSettlementView();
            });
            dialog.cancelable(false);
            dialog.build().show();
            return;
        }

        // In backdated mode the amount is fixed to that day's debt and only the discount can be
        // edited.
        binding.toolbar.setTitleSubText(selectedDate);
        binding.toolbar.setTitleSubTextVisibility(true);
        binding.amountEdit.setEnabled(false);
        inputDialog.attachEditTextWithFocus(binding.nameEdit, true);
        binding.titleText.setText(BigDecimalUtils.formatTwoDecimalsAbs(total, true));
        binding.amountEdit.setText(BigDecimalUtils.formatTwoDecimalsAbs(total, true));

    }

    /**
     * Creates the date picker once and reuses it, refreshing its selected and minimum dates on
     * later opens.
     */
    private void showDatePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = DateOnceDialogFragment.newInstance(selectedDate, minDate);

            datePickerDialog.setOnDateSetListener((year, month, day, date) -> {
                // Picking today is the same as having no date, so the current balance is restored
                // instead of querying a past one.
                if (date.equals(DateUtils.currentDate(DateUtils.DateFormatType.ONLY_DAY))) {
                    selectedDate = null;
                    refreshSettlementView();
                    binding.toolbar.setTitleSubTextVisibility(false);
                    return;
                }
                selectedDate = date;

                // Asks for the balance at 23:59:59 of the chosen day; the answer arrives in
                // showTotal.
                balancePresenter.loadVipBalance(vip.getId(), DateUtils.formatDateTime(selectedDate + " " + "23:59:59", true));
            });

        } else {
            // The listener set at creation reads the fields each time it fires, so only the
            // dialog's dates need refreshing here.
            datePickerDialog.setTimeArgs(selectedDate, minDate);
        }

        FragmentUtils.showDialog(this, datePickerDialog);
    }

    /**
     * Only ends the submitting state so the user can retry.
     */
    @Override
    public void showError(String error) {
        submitting = false;
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }
}
