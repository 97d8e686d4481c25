/*
 * Lets the user settle a supplier's outstanding balance. initData reads the supplier from the
 * intent and asks for a fresh copy, and onSupplierLoaded draws the balance and works out the
 * earliest date the picker offers. A custom keypad's OK button builds a settlement bill from the
 * paid and discount inputs and hands it to the balance presenter. Two text watchers keep paid plus
 * discount within the total shown in the label. Picking an earlier day through the toolbar
 * requests a balance limited to that day, which setAmount shows or rejects, while the presenter
 * callbacks clear the submitting flag or print and close on success.
 */
package com.albefen.lcyg.dxb.supplier.activity.opr;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.SystemParamDao;
import com.albefen.lcyg.dxb.enums.ContactType;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SettlementSkipMode;
import com.albefen.lcyg.dxb.callback.SupplierView;
import com.albefen.lcyg.dxb.presenter.SupplierPresenter;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.common.fragment.DateOnceDialogFragment;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierSettlementBinding;
import com.albefen.lcyg.dxb.ledger.presenter.SupplierBalancePresenter;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.DateUtils.DateFormatType;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.view.listing.QuantityView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SupplierSettlementActivity extends BaseActivity<ActivitySupplierSettlementBinding>
        implements QuantityView, SupplierView {

    /**
     * Custom keypad, attached to the paid or discount input as each gains focus; its OK button
     * triggers submitSettlement.
     */
    private KeyboardController keypad;

    /**
     * Receives the settlement bill and the date-limited balance requests.
     */
    private SupplierBalancePresenter presenter;

    /**
     * Remark from the remark dialog, null after Cancel; copied into the bill description.
     */
    private String remark;
    private Supplier supplier;

    /**
     * Ordinal of a SettlementSkipMode, INFO_TO_SETTLEMENT by default; setRemark uses it to choose
     * the result code the screen finishes with.
     */
    private int skipMode;

    /**
     * Name of the pay mode for the main payment record; starts as XJ and is replaced by the hint
     * of whichever radio button gets checked.
     */
    private String payMode = PayMode.XJ.name();
    /**
     * Picked day in ONLY_DAY format, or null when settling up to today; a non-null value other
     * than today gives the bill its created time.
     */
    private String settlementDate;

    /**
     * Created on first use and reused, with its arguments refreshed on each later opening.
     */
    private DateOnceDialogFragment dateDialog;

    /**
     * Earliest date offered to the picker, set in onSupplierLoaded.
     */
    private String defaultDate;


    /**
     * Set when a submission starts, and cleared on each early return or by showError and
     * onUpgradeInfoLoaded; the keypad OK handler ignores presses while it is set, so one tap
     * cannot send two bills.
     */
    private boolean submitting = false;

    /**
     * Checks the balance and the paid amount, then builds a bill with one or two pay records and
     * hands it to the presenter.
     */
    private void submitSettlement() {
        submitting = true;

        // A zero or negative balance means nothing is owed.
        if (supplier.getAccountBalance() <= 0) {
            showTip("暂无应结货款！");
            submitting = false;
            return;
        }

        // Empty or unparseable text counts as 0, so an empty paid field is rejected below; the
        // discount amount is read from remarkInput.
        double payMoney = NumberParser.parseDouble(
                binding.paidInput.getText().toString().trim(), 0D);
        double payDiscountMoney = NumberParser.parseDouble(
                binding.remarkInput.getText().toString().trim(), 0D);
        if (payMoney == 0D) {
            showTip("请输入结算金额！");
            submitting = false;
            return;
        }
        SettlementBill bill = new SettlementBill();

        bill.setDocumentType(DocumentType.GSJS.name());
        bill.setSupplierId(supplier.getId());
        bill.setDescription(remark);

        // Only a picked date other than today sets the created time and the Bd flag; a null date
        // or today's date leaves both unset.
        if (!TextUtils.isEmpty(settlementDate) &&
                !settlementDate.equals(DateUtils.formatDefault(DateFormatType.ONLY_DAY))) {
            bill.setCreatedTime(DateUtils.parseDate(settlementDate, DateFormatType.ONLY_DAY));
            bill.setBd(1);
        }

        List<PayRecord> payRecords = new ArrayList<>();
        // The discount record comes first and only when non-zero, while the payment record is
        // always added. Example: paid 90 with discount 10 gives [YH 10, current mode 90].
        if (payDiscountMoney != 0D) {
            PayRecord yhRecord = new PayRecord();
            yhRecord.setPayMode(PayMode.YH.name());
            yhRecord.setMoney(payDiscountMoney);
            payRecords.add(yhRecord);
        }
        PayRecord payRecord = new PayRecord();
        payRecord.setPayMode(payMode);
        payRecord.setMoney(payMoney);
        payRecords.add(payRecord);

        bill.setPayList(payRecords);
        bill.setState(DocState.NORMAL.code());
        bill.setSupplierName(supplier.getSupplierName());
        bill.setPayMoney(payMoney);
        bill.setPayDiscountMoney(payDiscountMoney);
        bill.setPayModes(payMode);

        // submitting stays true here until showError or onUpgradeInfoLoaded clears it.
        presenter.saveBalance(bill);
    }


    /**
     * Restores the full-balance state: re-enables both inputs, then either disables them for a
     * zero balance or writes the balance into the label and the paid field. The label is written
     * first because the paid-input watcher caps its value against the label text.
     */
    private void refreshBalanceView() {
        binding.paidInput.setEnabled(true);
        binding.remarkInput.setEnabled(true);

        if (supplier.getAccountBalance() <= 0) {
            binding.supplierLabel.setText("暂无应结货款");
            binding.paidInput.setEnabled(false);
            binding.remarkInput.setEnabled(false);
            keypad.hide();
        } else {
            binding.supplierLabel.setText(BigDecimalUtils.formatTwoDecimals(supplier.getAccountBalance()));
            binding.paidInput.setText(BigDecimalUtils.formatTwoDecimals(supplier.getAccountBalance()));
            keypad.attachEditTextWithFocus(binding.paidInput, true);
        }

    }

    /**
     * Opens the date picker. Choosing today resets to the full balance; any other day is stored
     * and the balance up to 23:59:59 of that day is requested.
     */
    private void showSettlementDatePicker() {
        if (dateDialog == null) {
            dateDialog = DateOnceDialogFragment.newInstance(settlementDate, defaultDate);
            dateDialog.setOnDateSetListener((year, month, dayOfMonth, time) -> {
                // Today is matched by comparing ONLY_DAY strings, so the picker's text must use
                // that same format.
                if (time.equals(DateUtils.formatDefault(DateFormatType.ONLY_DAY))) {
                    settlementDate = null;
                    refreshBalanceView();
                    binding.toolbar.setTitleSubTextVisibility(false);
                } else {
                    settlementDate = time;
                    this.presenter.loadBalance(supplier.getId(), DateUtils.parseDateTime(time + " 23:59:59", true));
                }
            });
        } else {
            dateDialog.setTimeArgs(settlementDate, defaultDate);
        }

        FragmentUtils.showDialog(this, dateDialog);

    }


    /**
     * Caps the paid amount at the label total minus the discount. Example: label 100, discount 10
     * and a typed 95 give a cap of 90, so the text becomes 90 with two decimals; the replace runs
     * this watcher again, which now sees 90 and keeps it.
     */
    @OnTextChanged(value = R.id.paid_input,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        DecimalInputUtil.formatDecimal(s);
        double value = NumberParser.parseDouble(binding.supplierLabel.getText().toString(), 0D);
        double newBalance = NumberParser.parseDouble(s.toString(), 0D);
        double remark = NumberParser.parseDouble(binding.remarkInput.getText().toString(), 0D);
        if (newBalance > BigDecimalUtils.subtract(value, remark))
            s.replace(0, s.length(), BigDecimalUtils.formatTwoDecimals(
                    BigDecimalUtils.subtract(value, remark)));
    }

    /**
     * Keeps the discount within the label total and rewrites the paid field to the remainder.
     * Example: label 100 with discount 120 shows a tip, resets the discount to 100 and sets paid
     * to 0; discount 15 sets paid to 85. Setting the paid text fires its watcher, whose cap equals
     * that same remainder, so the value is kept.
     */
    @OnTextChanged(value = R.id.remark_input,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged2(Editable s) {
        DecimalInputUtil.formatDecimal(s);

        double totalDeductible = NumberParser.parseDouble(binding.supplierLabel.getText().toString(), 0D);
        double curDeductible = NumberParser.parseDouble(s.toString(), 0D);
        if (curDeductible > totalDeductible) {
            showTip("抹零金额不能大于欠款");
            s.replace(0, s.length(), BigDecimalUtils.formatTwoDecimals(totalDeductible));
            curDeductible = totalDeductible;
        }
        double balance = BigDecimalUtils.subtract(totalDeductible, curDeductible);
        binding.paidInput.setText(BigDecimalUtils.formatTwoDecimals(balance));
    }


    @Override
    protected void init() {
        // Opening the date picker needs the BD permission; without it the tap does nothing.
        binding.toolbar.setTitleImageClick(view -> {
            if (!PermissionGuard.hasPermission(PermissionType.BD)) return;
            showSettlementDatePicker();
        });

        // Tapping the title or the subtitle drops the picked date and returns to the full balance.
        binding.toolbar.setTitleClick(view -> {
            settlementDate = null;
            if (binding.toolbar.getTitleSubTv().getVisibility() == View.VISIBLE)
                binding.toolbar.setTitleSubTextVisibility(false);
            refreshBalanceView();
        });

        binding.toolbar.setTitleSubColor(getResources().getColor(R.color.colorMain));
        binding.toolbar.setTitleSubClick(view -> {
            settlementDate = null;
            binding.toolbar.setTitleSubTextVisibility(false);
            refreshBalanceView();
        });

        keypad = new KeyboardController(this, false);
        keypad.useAlternateListener();
        // OK clears focus from the paid field, then submits unless a submission is still pending.
        keypad.setOnOkClick(() -> {
            binding.paidInput.clearFocus();
            if (submitting)
                return;
            submitSettlement();
        });

        // Each radio button's hint holds a pay mode name, and its text is mirrored into
        // balanceText.
        binding.paymentGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = findViewById(checkedId);
            this.payMode = rb.getHint().toString();
            binding.balanceText.setText(rb.getText());
        });

        // The input that gains focus gets the keypad; focusing the remark label hides it.
        binding.paidInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                keypad.attachEditText(binding.paidInput);
        });
        binding.remarkInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                keypad.attachEditText(binding.remarkInput);
        });
        binding.amountLabel.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                keypad.hide();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both keys are removed after super.onDestroy; neither is read anywhere in this class.
        Preferences.remove("insertDate");
        Preferences.remove("insertState");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_settlement;
    }

    /**
     * Routes the remark label click through NoFastClickAspect, which opens the remark dialog
     * unless the tap counts as a fast repeat.
     */
    @OnClick(R.id.amount_label)
    public void onViewClicked() {
        // The join point carries this activity as both this and target, with no arguments.
        JoinPoint joinPoint = Factory.makeJP(ajc$staticPart, this, this);
        onViewClicked_aroundBody0(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }


    /**
     * Any error clears submitting so the OK key can submit again; the message itself is not shown.
     */
    @Override
    public void showError(String errorMessage) {
        submitting = false;
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    protected void initData(Bundle extras) {
        supplier = (Supplier) getIntent().getSerializableExtra("SUPPLIER");
        // Without a SUPPLIER extra only the data error dialog is shown, and presenter and skipMode
        // stay unset.
        if (supplier == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }

        skipMode = getIntent().getIntExtra("SKIP_MODE", SettlementSkipMode.INFO_TO_SETTLEMENT.ordinal());

        // A null didBalanceClear counts as false, so the date picker icon is shown unless the
        // value is explicitly true.
        if (!NullableValues.booleanOrDefault(supplier.getDidBalanceClear(), false))
            binding.toolbar.setTitleImageVisibility(true);

        presenter = new SupplierBalancePresenter(this, this);
        // Reloads the supplier by id; onSupplierLoaded replaces the copy taken from the intent and
        // draws the balance.
        new SupplierPresenter<>(this, this).loadSupplier(supplier.getId());
    }


    /**
     * Stores the reloaded supplier, redraws the balance and sets defaultDate to the later of two
     * dates: today minus the JS_REJECT_TIME interval, or the last clear time.
     */
    @Override
    public void onSupplierLoaded(Supplier supplier) {
        this.supplier = supplier;
        refreshBalanceView();
        // The interval is in days and falls back to 100 when the parameter cannot be parsed.
        int interval = NumberParser.parseInt(SystemParamDao.getInstance().getValue(ContactType.JS_REJECT_TIME.code()), 100);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -interval);
        // Example: an interval of 30 with a last clear 10 days ago gives that clear date; a clear
        // 40 days ago, or no clear at all, gives the date 30 days ago.
        if (supplier.getLastBalanceClearTime() == null) {
            defaultDate = DateUtils.formatDate(calendar.getTime());
        } else {
            if (supplier.getLastBalanceClearTime().getTime() < calendar.getTimeInMillis())
                defaultDate = DateUtils.formatDate(calendar.getTime());
            else
                defaultDate = DateUtils.formatDate(supplier.getLastBalanceClearTime());
        }
    }

    /**
     * Runs on a successful save: prints the bill with the remark, then finishes with result 110
     * and the supplier id when skipMode is INFO_TO_SETTLEMENT, and with 117 otherwise.
     */
    @Override
    public void setRemark(SettlementBill bill, String remark) {
        PrintFactory.createPrinter().printBill(bill, remark, true);
        showTip("货主结算成功");
        if (skipMode == SettlementSkipMode.INFO_TO_SETTLEMENT.ordinal()) {
            ActivityNavigator.finishWithResultExtras(
                    this, 110, new String[]{"ID"}, new Object[]{supplier.getId()});
        } else {
            ActivityNavigator.finishWithResult(this, 117);
        }
    }

    /**
     * Shows a date-limited amount. An amount of zero or less, or one above the current balance, is
     * rejected with a dialog that cannot be cancelled and whose OK returns to the full balance.
     * Otherwise the picked date appears as toolbar subtext, the paid field is locked to the amount
     * and only the discount can be typed.
     */
    @Override
    public void setAmount(double amount) {
        // The label is cleared before the inputs, so the watchers fired by clearing them compute
        // against 0.
        binding.supplierLabel.setText(null);
        binding.remarkInput.getText().clear();
        binding.paidInput.getText().clear();
        binding.paidInput.setEnabled(true);
        binding.remarkInput.setEnabled(true);

        if (amount <= 0 || amount > supplier.getAccountBalance()) {
            binding.supplierLabel.setText("所选日期无需结算");
            binding.paidInput.setEnabled(false);
            binding.remarkInput.setEnabled(false);
            keypad.hide();
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content("所选日期无需结算");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> {
                settlementDate = null;
                binding.toolbar.setTitleSubTextVisibility(false);
                refreshBalanceView();
            });
            builder.cancelable(false);
            builder.build().show();
        } else {
            binding.toolbar.setTitleSubText(settlementDate);
            binding.toolbar.setTitleSubTextVisibility(true);
            binding.paidInput.setEnabled(false);
            keypad.attachEditTextWithFocus(binding.remarkInput, true);
            // The label is set before the paid field so the paid watcher caps against the new
            // amount.
            binding.supplierLabel.setText(BigDecimalUtils.formatTwoDecimalsAbs(amount, true));
            binding.paidInput.setText(BigDecimalUtils.formatTwoDecimalsAbs(amount, true));
        }
    }

    /**
     * Clears submitting so another settlement can be sent.
     */
    @Override
    public void onUpgradeInfoLoaded(ApiResponse apiResponse) {
        submitting = false;
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }



    /**
     * Describes the execution join point of onViewClicked for the no-fast-click aspect; it is
     * built once, when the class loads.
     */
    private static final JoinPoint.StaticPart ajc$staticPart;

    static {
        Factory factory =
                new Factory("SupplierSettlementActivity.java", SupplierSettlementActivity.class);
        ajc$staticPart =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.activity.opr.SupplierSettlementActivity", "", "", "", "void"),
                        252);
    }

    // Runs the remark dialog only when the aspect does not treat the click as a repeated tap.
    private static final void onViewClicked_aroundBody0(
            SupplierSettlementActivity supplierSettlementActivity,
            JoinPoint joinPoint,
            NoFastClickAspect noFastClickAspect,
            ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the join point arguments, and stays null when no argument is
        // a View.
        View view = null;
        Object[] objArr = proceedingJoinPoint.getArgs();
        int length = objArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object obj = objArr[i];
            if (obj instanceof View) {
                view = (View) obj;
                break;
            }
            i++;
        }
        if (!NoFastClickAspect.isFastClick(noFastClickAspect, view)) {
            showRemarkDialog(supplierSettlementActivity, proceedingJoinPoint);
        }
    }

    /**
     * Remark input is limited to 0 to 20 characters and written into remark on each change; Cancel
     * sets it back to null. On every dismissal the label switches between its two texts depending
     * on whether a remark is left.
     */
    private static final void showRemarkDialog(SupplierSettlementActivity activity, JoinPoint joinPoint) {
        MaterialDialog.Builder b = new MaterialDialog.Builder(activity);
        b.title("填写备注");
        b.positiveText("确定");
        b.negativeText("取消");
        b.onNegative((dialog, which) -> activity.remark = null);
        // Runs the input callback on every edit, so remark follows the text even when the dialog
        // closes without OK.
        b.alwaysCallInputCallback();
        b.inputRange(0, 20);
        b.input("备注", activity.remark, (dialog, input) -> activity.remark = input.toString());

        b.dismissListener((DialogInterface.OnDismissListener) dialog -> {
            if (TextUtils.isEmpty(activity.remark))
                activity.binding.amountLabel.setText("添加备注");
            else
                activity.binding.amountLabel.setText("查看备注");
        });

        b.build().show();
    }

}
