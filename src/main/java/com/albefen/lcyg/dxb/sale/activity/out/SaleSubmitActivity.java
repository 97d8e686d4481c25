/*
 * Runs the checkout step of a sale: it takes the cart's product list from a sticky EventBus post,
 * and the customer, total and a price flag from the launching Intent. It lets the user erase part
 * of the total and pick one or two pay modes, then builds a Sale and hands it to SalePresenter.
 * The erase state (priceType, mlMoney, realMoney) is kept in step by setPriceType, the full-erase
 * button and onMlMoneyEtChanged, all of which also rewrite the first amount field. Pay modes are
 * five checkboxes: in single mode one is checked exclusively, while with the combine toggle on,
 * selectedBoxes holds up to two in order, feeding the first and second amount fields. The
 * keyboard's OK runs validateInput then submitSaleRecord, guarded by submitting; the presenter
 * callbacks showError and onUpgradeInfoLoaded, or a cancelled loading dialog, lower that guard,
 * and showRemark handles a successful submit.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.PriceType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySaleSubmitBinding;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.sale.fragment.MlDialogFragment;
import com.albefen.lcyg.dxb.presenter2.SalePresenter;
import com.albefen.lcyg.dxb.listener.SaleRemarkView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.util.ToastUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SaleRemarkView, so SalePresenter reports progress, errors, success (showRemark) and
 * failure responses (onUpgradeInfoLoaded) back through the overrides below.
 */
public class SaleSubmitActivity extends BaseActivity<ActivitySaleSubmitBinding> implements SaleRemarkView {

    /**
     * Pay-mode checkboxes keyed by PayMode ordinal and filled in init. Loops use valueAt, which
     * walks keys in ascending order, so "first checked box" means the one with the lowest ordinal.
     */
    private SparseArray<CheckBox> checkBoxes = new SparseArray<>(5);
    private KeyboardController keyboardController;

    private PriceType priceType;
    /**
     * Ordered pay-mode choice: index 0 drives payModeTv and payMoneyEt, and index 1 drives the
     * second pay row. updateSelectedBoxes keeps it at two entries or fewer.
     */
    List<CheckBox> selectedBoxes = new ArrayList<>();
    /**
     * Mirrors the combine toggle; it decides whether clicks go to updateSelectedBoxes or
     * selectCheckBoxById and whether one or two pay records are built.
     */
    boolean combined = false;
    /**
     * While true, toggling combine leaves the selection untouched, and validateInput accepts
     * combined input without the second-amount checks.
     */
    private boolean lockedPayMode = false;
    /**
     * True when the erase leaves nothing to pay; it lets validateInput accept a first amount of 0.
     */
    private boolean zeroRealMoney = false;
    /**
     * Set when any product carries a nonzero getTempPreYh; it is never cleared here. initData then
     * disables the erase controls.
     */
    private boolean hasYh = false;

    private SalePresenter salePresenter;
    /**
     * Erased part of the total, kept equal to totalPrice minus realMoney by setPriceType and
     * onMlMoneyEtChanged.
     */
    private double mlMoney = 0.00D;
    private double realMoney;
    /**
     * Order total from the TOTAL_PRICE extra (0 if absent), the upper bound for the erase amount.
     */
    double totalPrice;
    private Vip vip;
    private List<Product> products;
    private String remark;
    /**
     * Passed through to submitSale. Whether it is empty also picks the wording of the sync-failure
     * dialog.
     */
    private String validatePrime;

    private TenantInfo tenantInfo;

    /**
     * Created on first use by showMlDialog and reused afterwards, so its listener is attached only
     * once.
     */
    private MlDialogFragment mlDialog;

    /**
     * Double-submit guard: raised by the OK handler and lowered by any failure path or a cancelled
     * loading dialog.
     */
    private boolean submitting = false;

    /**
     * Attached to payMoneyEt in init; its behaviour lives in SaleSubmitAmountWatcher, which gets
     * this activity.
     */
    TextWatcher amountWatcher = new SaleSubmitAmountWatcher(this);

    /**
     * Attached to secondPayMoneyEt in init, and likewise constructed with this activity.
     */
    TextWatcher paymentWatcher = new SaleSubmitPaymentWatcher(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_submit;
    }

    /**
     * Drops focus from the three amount fields, so the next focus gain fires their focus listeners
     * again and re-binds the keyboard.
     */
    private void clearInputFocus() {
        binding.mlMoneyEt.clearFocus();
        binding.payMoneyEt.clearFocus();
        binding.secondPayMoneyEt.clearFocus();
    }

    /**
     * Customers whose code is not "0000" and who allow credit are asked to choose between credit
     * and cash. Everyone else goes straight to cash.
     */
    private void selectPayMethod() {
        if (!"0000".equals(vip.getVipCode())) {
            if (vip.getAllowCredit()) {
                showCreditDialog();
            } else {
                applyCashPayment();
            }
        } else {
            applyCashPayment();
        }
    }

    /**
     * Disables the credit box, makes cash the single selection and fills the first amount with the
     * full totalPrice, locked against editing.
     */
    private void applyCashPayment() {
        checkBoxes.get(PayMode.SZ.ordinal()).setEnabled(false);
        checkBoxes.get(PayMode.XJ.ordinal()).setChecked(true);
        selectedBoxes.add(checkBoxes.get(PayMode.XJ.ordinal()));
        binding.payModeTv.setText(checkBoxes.get(PayMode.XJ.ordinal()).getText());
        binding.payModeTv.setHint(checkBoxes.get(PayMode.XJ.ordinal()).getHint());
        binding.payMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        binding.payMoneyEt.setEnabled(false);
        keyboardController.useAlternateListener();
    }

    /**
     * Not cancelable, so a pay mode is always picked: positive selects SZ, negative selects XJ,
     * both through selectPayMode.
     */
    private void showCreditDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("是否赊账？");
        builder.positiveText("赊账");
        builder.onPositive((dialog, which) -> selectPayMode(PayMode.SZ));
        builder.negativeText("现金");
        builder.onNegative((dialog, which) -> selectPayMode(PayMode.XJ));
        builder.cancelable(false);
        MaterialDialog dialog = builder.build();
        dialog.getActionButton(DialogAction.POSITIVE).setTextSize(18.0F);
        dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18.0F);
        dialog.show();
    }

    /**
     * Cancelling the loading dialog abandons the submit, so the OK key must work again.
     */
    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        submitting = false;
    }

    /**
     * Builds the ordinal-to-checkbox map first, because every pay-mode method below reads
     * checkBoxes.
     */
    @Override
    protected void init() {
        checkBoxes.put(PayMode.XJ.ordinal(), binding.xjCb);
        checkBoxes.put(PayMode.WZF.ordinal(), binding.wzfCb);
        checkBoxes.put(PayMode.ZFB.ordinal(), binding.zfbCb);
        checkBoxes.put(PayMode.YLK.ordinal(), binding.ylkCb);
        checkBoxes.put(PayMode.SZ.ordinal(), binding.szCb);

        keyboardController = new KeyboardController(this, false);
        keyboardController.attachEditText(binding.payMoneyEt);
        // The flag is raised before validation and lowered if validation fails. After a hand-off
        // to the presenter it stays raised until showError, onUpgradeInfoLoaded or
        // onLoadingCancel.
        keyboardController.setOnOkClick(() -> {
            if (submitting) {
                return;
            }
            submitting = true;
            if (validateInput()) {
                submitSaleRecord();
            } else {
                submitting = false;
            }
        });

        // The keyboard binds to this field for editing only when two combined modes are chosen.
        // With a single mode the amount is fixed, so the keyboard switches to its alternate
        // listener.
        binding.payMoneyEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (!combined) {
                    keyboardController.useAlternateListener();
                } else {
                    if (selectedBoxes.size() == 1) {
                        keyboardController.useAlternateListener();
                    } else {
                        keyboardController.attachEditTextWithFocus(binding.payMoneyEt, true);
                    }
                }
            }
        });
        binding.payMoneyEt.addTextChangedListener(amountWatcher);
        binding.secondPayMoneyEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardController.attachEditTextWithFocus(binding.secondPayMoneyEt, true);
            }
        });
        binding.secondPayMoneyEt.addTextChangedListener(paymentWatcher);
        binding.mlMoneyEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyboardController.attachEditTextWithFocus(binding.mlMoneyEt, true);
            }
        });
        // All five pay boxes share onViewClicked, which applies the selection rules in its finally
        // block.
        binding.xjCb.setOnClickListener(this::onViewClicked);
        binding.wzfCb.setOnClickListener(this::onViewClicked);
        binding.ylkCb.setOnClickListener(this::onViewClicked);
        binding.szCb.setOnClickListener(this::onViewClicked);
        binding.zfbCb.setOnClickListener(this::onViewClicked);
    }

    /**
     * Handles the combine toggle. Turning it on reseeds selectedBoxes with the first checked box
     * and locks both amount fields until a second mode is picked in updateSelectedBoxes. Turning
     * it off zeroes the second amount, keeps only the first selected mode checked and restores the
     * full total.
     */
    @OnCheckedChanged(R.id.sixth_check_box)
    public void onCheckChanged(boolean checked) {
        clearInputFocus();
        if (checked) {
            Drawable arrowUp = getResources().getDrawable(R.drawable.ic_pay_merge);
            arrowUp.setBounds(0, 0, arrowUp.getMinimumWidth(), arrowUp.getMinimumHeight());
            binding.combinePayCb.setCompoundDrawables(null, null, arrowUp, null);
            combined = true;
            if (!lockedPayMode) {
                selectedBoxes.clear();
                // Stops at the first checked box. At least one box must be checked here, since
                // get(0) is read right after.
                for (int i = 0; i < checkBoxes.size(); i++) {
                    CheckBox checkBox = checkBoxes.valueAt(i);
                    if (checkBox.isChecked()) {
                        selectedBoxes.add(checkBox);
                        break;
                    }
                }
                binding.payModeTv.setText(selectedBoxes.get(0).getText());
                binding.payModeTv.setHint(selectedBoxes.get(0).getHint());
                binding.payMoneyEt.setText(NumberParser.parseStringOrDefault(binding.payMoneyEt.getText().toString(), "0"));
                keyboardController.useAlternateListener();
                binding.payMoneyEt.setEnabled(false);
                binding.secondPayMoneyEt.setEnabled(false);
            }
        } else {
            Drawable arrowDown = getResources().getDrawable(R.drawable.ic_pay_unmerge);
            arrowDown.setBounds(0, 0, arrowDown.getMinimumWidth(), arrowDown.getMinimumHeight());
            binding.combinePayCb.setCompoundDrawables(null, null, arrowDown, null);
            combined = false;
            // The second amount is reset even when lockedPayMode is set, so a stale value cannot
            // reach submitSaleRecord.
            binding.secondPayMoneyEt.setText(String.valueOf(0));
            if (!lockedPayMode) {
                binding.secondPayLayout.setVisibility(View.GONE);
                // Re-checks only the box matching the first selection and unchecks the rest; then
                // the list is cleared for the next combined session.
                for (int i = 0; i < checkBoxes.size(); i++) {
                    CheckBox checkBox = checkBoxes.valueAt(i);
                    if (checkBox.getId() == selectedBoxes.get(0).getId()) {
                        checkBox.setChecked(true);
                        binding.payModeTv.setText(checkBox.getText());
                        binding.payModeTv.setHint(checkBox.getHint());
                        binding.payMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
                    } else {
                        checkBox.setChecked(false);
                    }
                }
                selectedBoxes.clear();
            }
            binding.payMoneyEt.setEnabled(false);
            binding.secondPayMoneyEt.setEnabled(false);
            keyboardController.useAlternateListener();
        }
    }

    /**
     * Both erase entries need the SALE_ERASE permission; submit_text opens the remark dialog, not
     * a submit.
     */
    @OnClick({R.id.customer_ll, R.id.submit_text, R.id.carrier_ll})
    public void onClicked(final View view) {
        switch (view.getId()) {
            case R.id.carrier_ll:
                if (!PermissionGuard.hasPermission(PermissionType.SALE_ERASE)) {
                    return;
                }
                // Full erase, for example a total of 35.50 gives mlMoney 35.50. mlMoney is set
                // before the field text, so onMlMoneyEtChanged sees no change, keeps CUSTOM and
                // the highlight, and sets realMoney to 0 and zeroRealMoney to true.
                clearInputFocus();
                priceType = PriceType.CUSTOM;
                refreshPriceTypeView();
                mlMoney = totalPrice;
                binding.mlMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(mlMoney));
                setMlButtonBackground(true);
                break;
            case R.id.customer_ll:
                if (!PermissionGuard.hasPermission(PermissionType.SALE_ERASE)) {
                    return;
                }
                clearInputFocus();
                showMlDialog();
                break;
            case R.id.submit_text:
                showRemarkDialog();
                break;
        }
    }

    /**
     * Pairs with the register call in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so a list posted before this screen opened is delivered during the register call in
     * initData on the main thread. That is how products is set before the check that follows. Only
     * the first product with a nonzero getTempPreYh matters, hence the break.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(List<Product> list) {
        products = list;

        for (Product product: list) {
            if (NullableValues.doubleOrZero(product.getTempPreYh()) != 0) {
                hasYh = true;
                break;
            }
        }
    }

    /**
     * Keeps erase and payment in step as the user types. Example with total 35.50: typing 40 is
     * replaced by 35.50, which re-runs this callback with the clamped value. Typing 0.50 sets the
     * first amount and realMoney to 35.00.
     */
    @OnTextChanged(value = R.id.discounts_fee_ed, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onMlMoneyEtChanged(Editable editable) {
        DecimalInputUtil.formatDecimal(editable);
        double inputMlMoney = NumberParser.parseDoubleOrDefault(editable.toString(), 0);
        if (inputMlMoney > totalPrice) {
            editable.replace(0, editable.length(), BigDecimalUtils.formatTwoDecimals(totalPrice));
            binding.mlMoneyEt.setSelection(editable.length());
            inputMlMoney = totalPrice;
        }
        binding.payMoneyEt.setText(BigDecimalUtils.formatSubtract(totalPrice, inputMlMoney));

        // A value differing from mlMoney comes from typing, not from setPriceType or the
        // full-erase button (both assign mlMoney first). Typing therefore drops the full-erase
        // highlight and switches to the custom erase type.
        if (mlMoney != inputMlMoney) {
            setMlButtonBackground(false);
            if (priceType != PriceType.CUSTOM) {
                priceType = PriceType.CUSTOM;
                refreshPriceTypeView();
            }
        }

        mlMoney = inputMlMoney;
        realMoney = BigDecimalUtils.subtract(totalPrice, mlMoney);
        zeroRealMoney = realMoney == 0;
    }

    /**
     * CompoundButton toggles its state before calling the click listener. So a box that is checked
     * now was just selected, and that case returns without a dialog. A click on an
     * already-selected box (now unchecked) shows the tenant's payment code for its amount. The
     * finally block applies the selection either way.
     */
    public void onViewClicked(View view) {
        clearInputFocus();
        CheckBox checkBox = (CheckBox) view;
        try {
            if (tenantInfo == null || checkBox.isChecked()) {
                return;
            }
            String total = "";
            if (!combined) {
                total = binding.payMoneyEt.getText().toString();
            } else {
                // With two combined modes the amount is taken from whichever field belongs to the
                // clicked box, matched by hint.
                if (selectedBoxes.size() > 1) {
                    CheckBox first = selectedBoxes.get(0);
                    if (checkBox.getHint().equals(first.getHint())) total = binding.payMoneyEt.getText().toString();
                    CheckBox second = selectedBoxes.get(1);
                    if (checkBox.getHint().equals(second.getHint())) total = binding.secondPayMoneyEt.getText().toString();
                } else {
                    total = binding.payMoneyEt.getText().toString();
                }
            }
            Double money = NumberParser.parseDoubleOrNull(total, null);
            if (money == null) {
                showTip("请填写" + checkBox.getText() + "金额");
                return;
            }
            if (money == 0) {
                showTip("金额不能为0");
                return;
            }

            // Show the tenant's payment code for the chosen pay mode, if one is set
            String url = "";
            switch (view.getId()) {
                case R.id.pay_code_alipay:
                    if (!TextUtils.isEmpty(tenantInfo.getPersonalAlipayCodeLinkUrl())) {
                        url = tenantInfo.getPersonalAlipayCodeLinkUrl();
                    }
                    break;
                case R.id.pay_code_ylk:
                    if (!TextUtils.isEmpty(tenantInfo.getPersonalYlkCodeLinkUrl())) {
                        url = tenantInfo.getPersonalYlkCodeLinkUrl();
                    }
                    break;
                case R.id.pay_code_wechat:
                    if (!TextUtils.isEmpty(tenantInfo.getPersonalWechatCodeLinkUrl())) {
                        url = tenantInfo.getPersonalWechatCodeLinkUrl();
                    }
                    break;
            }
            // popupShowing keeps a second code dialog from opening while one is up; the dismiss
            // listener clears it.
            if (!TextUtils.isEmpty(url) && !popupShowing) {
                popupShowing = true;
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.customView(R.layout.dialog_pay_code, false);
                builder.dismissListener((DialogInterface.OnDismissListener) dialog -> popupShowing = false);
                MaterialDialog qrDialog = builder.build();
                if (qrDialog.getCustomView() != null) {
                    View codePayView = qrDialog.getCustomView();
                    TextView label = codePayView.findViewById(R.id.text);
                    label.setText(checkBox.getText() + "收款: " + total);
                    ImageView qrView = codePayView.findViewById(R.id.state_image);
                    // Gives the code image at least half the screen height so it can be scanned.
                    qrView.setMinimumHeight(ScreenUtils.getScreenHeight(this) / 2);
                    ImageLoader.loadImage(this, url, qrView);
                    qrDialog.show();
                }
            }
        } finally {
            // Runs on every path, including the early returns, so the checkbox state always goes
            // through the selection rules.
            if (combined) {
                updateSelectedBoxes(checkBox, view.getId());
            } else {
                selectCheckBoxById(view.getId());
            }
        }
    }

    /**
     * Callback target of the credit dialog: checks the chosen mode, records it as the selection
     * and fills the first amount with the full total, locked.
     */
    private void selectPayMode(PayMode xj) {
        checkBoxes.get(xj.ordinal()).setChecked(true);
        binding.payModeTv.setText(checkBoxes.get(xj.ordinal()).getText());
        binding.payModeTv.setHint(checkBoxes.get(xj.ordinal()).getHint());
        binding.payMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        selectedBoxes.add(checkBoxes.get(xj.ordinal()));
        binding.payMoneyEt.setEnabled(false);
        keyboardController.useAlternateListener();
    }

    /**
     * Highlighted only while the full-erase button's value is in effect; any typed change resets
     * it.
     */
    private void setMlButtonBackground(boolean enable) {
        if (enable) {
            binding.mlBtn.setBackgroundResource(R.drawable.bg_sale_free);
        } else {
            binding.mlBtn.setBackgroundResource(R.drawable.bg_pay_type);
        }
    }

    /**
     * Single-mode selection: checks only the box with this id, hides the second row and puts the
     * full total in the locked first field. If no id matches, every box ends up unchecked and the
     * label keeps its old text.
     */
    private void selectCheckBoxById(int id) {
        CheckBox selected = null;
        for (int i = 0; i < checkBoxes.size(); i++) {
            CheckBox checkBox = checkBoxes.valueAt(i);
            if (checkBox.getId() == id) {
                checkBox.setChecked(true);
                selected = checkBox;
            } else {
                checkBox.setChecked(false);
            }
        }
        binding.secondPayLayout.setVisibility(View.GONE);
        if (selected != null) {
        binding.payModeTv.setText(selected.getText().toString());
        binding.payModeTv.setHint(selected.getHint());
        }
        binding.payMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        binding.payMoneyEt.setEnabled(false);
        keyboardController.useAlternateListener();
    }

    /**
     * The dialog's listener applies the chosen erase type and then moves the keyboard to the erase
     * field for further editing.
     */
    private void showMlDialog() {
        if (mlDialog == null) {
            mlDialog = MlDialogFragment.newInstance();
            mlDialog.setListener((dialog, type) -> {
                setPriceType(type);
                keyboardController.attachEditTextWithFocus(binding.mlMoneyEt, true);
            });
        }
        FragmentUtils.showDialog(this, mlDialog);
    }

    /**
     * Derives realMoney from the erase type and writes mlMoney before the field text, so
     * onMlMoneyEtChanged keeps this type instead of switching to CUSTOM.
     */
    private void setPriceType(PriceType priceType) {
        this.priceType = priceType;
        setMlButtonBackground(false);

        refreshPriceTypeView();

        // Round the real amount down according to the erase mode
        switch (priceType) {
            // Example for total 123.45: MYJF gives floor(12.345)*10 = 120 (erase 3.45), MJF gives
            // 123 (erase 0.45), and BML or CUSTOM keep 123.45 (erase 0).
            case MYJF:
                realMoney = Math.floor(totalPrice / 10.0) * 10.0;
                break;
            case MJF:
                realMoney = Math.floor(totalPrice);
                break;
            case MF:
                // Goes through the decimal string so binary error cannot shift the cut: 123.45
                // becomes 123.4 and the erase is 0.05.
                realMoney = new BigDecimal(String.valueOf(totalPrice)).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                break;
            case BML:
            case CUSTOM:
                realMoney = totalPrice;
                break;
        }
        mlMoney = BigDecimalUtils.subtract(totalPrice, realMoney);
        binding.mlMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(mlMoney));

        zeroRealMoney = realMoney == 0;
    }

    /**
     * BML and CUSTOM share one background and every other erase type uses the other.
     */
    private void refreshPriceTypeView() {
        binding.mlTypeBtn.setText(priceType.getDesc());
        if (priceType == PriceType.BML || priceType == PriceType.CUSTOM) {
            binding.mlTypeBtn.setBackgroundResource(R.drawable.bg_sale_discount);
        } else {
            binding.mlTypeBtn.setBackgroundResource(R.drawable.bg_ml_shape);
        }
    }

    /**
     * alwaysCallInputCallback stores remark on each keystroke, up to 20 characters. Cancel nulls
     * it, and the dismiss listener marks the remark button whenever a non-empty remark remains.
     */
    private void showRemarkDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("填写备注");
        builder.positiveText("确定");
        builder.negativeText("取消");
        builder.onNegative((dialog, which) -> remark = null);
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 20);
        builder.input("备注", remark, (dialog, input) -> remark = input.toString());
        builder.dismissListener((DialogInterface.OnDismissListener) dialog -> {
            if (!TextUtils.isEmpty(remark)) {
                binding.remarkBtn.setBackgroundResource(R.drawable.bg_sale_comment);
            } else {
                binding.remarkBtn.setBackgroundResource(R.drawable.bg_pay_type);
            }
        });
        MaterialDialog dialog = builder.build();
        dialog.show();
    }

    /**
     * Registration must come first, since the sticky product list arrives during it. With no
     * products the screen shows a data error and stops before anything else is set up.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        if (products == null || products.isEmpty()) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        salePresenter = new SalePresenter(this, this);

        vip = (Vip) getIntent().getSerializableExtra("VIP");
        validatePrime = getIntent().getStringExtra("IS_VALIDATE_PRIME_PRICE");
        totalPrice = getIntent().getDoubleExtra("TOTAL_PRICE", 0.00D);
        binding.totalPriceTv.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));

        // Lines with a preferential amount or a missing SALE_ERASE permission force BML, so no
        // erase. Otherwise the stored ML_TYPE is used, and PriceType.valueOf throws on a stored
        // name that is not a constant.
        if (hasYh) {
            binding.mlBtn.setEnabled(false);
            binding.mlTypeBtn.setEnabled(false);
            binding.mlMoneyEt.setEnabled(false);
            setPriceType(PriceType.BML);
        } else if (!PermissionGuard.checkPermission(false, PermissionType.SALE_ERASE)) {
            binding.mlMoneyEt.setEnabled(false);
            setPriceType(PriceType.BML);
        } else {
            PriceType type = PriceType.valueOf(ConfigStore.getInstance().getStringOrDefault(ConfigKey.ML_TYPE.name(), PriceType.BML.name()));
            setPriceType(type);
        }

        // Runs after the erase is set, but the pay method writes the full totalPrice into the
        // first amount field.
        selectPayMethod();

        // Read only now, so clicks before this point return early in onViewClicked without a code
        // dialog.
        tenantInfo = SessionManager.getInstance().getTenantInfo();
        ToastUtils.getInstance().show("金额:" + BigDecimalUtils.formatNumber(realMoney) + "元");
    }

    /**
     * Returns true only when the submit may go ahead at once. Amounts must parse and be nonzero,
     * except that a zero first amount is allowed when nothing is left to pay. Combined mode needs
     * exactly two modes. A credit line over the limit opens a confirmation dialog and returns
     * false.
     */
    private boolean validateInput() {
        String payMode = AppHelper.getUnitName(binding.payModeTv.getHint().toString());
        Double money = NumberParser.parseDoubleOrNull(binding.payMoneyEt.getText().toString(), null);
        if (money == null) {
            showTip(payMode + "金额不能为空");
            return false;
        }
        if (money == 0 && !zeroRealMoney) {
            showTip(payMode + "金额不能为0");
            return false;
        }
        Double secondaryMoney = NumberParser.parseDoubleOrNull(binding.secondPayMoneyEt.getText().toString(), null);
        if (combined) {
            if (lockedPayMode) return true;
            if (selectedBoxes.size() != 2) {
                showTip("请选择组合支付方式");
                return false;
            }
            payMode = AppHelper.getUnitName(binding.secondPayModeTv.getHint().toString());
            if (secondaryMoney == null) {
                showTip(payMode + "金额不能为空");
                return false;
            }
            if (secondaryMoney == 0) {
                showTip(payMode + "金额不能为0");
                return false;
            }
        }
        // Position of the credit pay mode among the selected boxes, -1 if not selected
        int sh = -1;
        // Checkbox hints hold PayMode constant names, which is why they are compared with
        // SZ.name() here and passed to PayMode.valueOf in submitSaleRecord.
        if (!combined && PayMode.SZ.name().equals(binding.payModeTv.getHint().toString())) {
            sh = 0;
        }
        for (int i = 0; combined && i < selectedBoxes.size(); i++) {
            CheckBox checkBox = selectedBoxes.get(i);
            if (PayMode.SZ.name().equals(checkBox.getHint().toString())) {
                sh = i;
                break;
            }
        }
        if (sh != -1) {
            Double amount = 0.00D;
            if (sh == 0) {
                amount = money;
            } else if (sh == 1) {
                amount = secondaryMoney;
            }

            // Checked only when a nonzero limit is set. Example: balance -300 and credit amount
            // 250 give 300 + 250 = 550, which exceeds a limit of 500 and asks for confirmation.
            // Confirming calls submitSaleRecord directly and cancelling lowers submitting.
            if (NullableValues.doubleOrZero(vip.getMaxCredit()) != 0 && BigDecimalUtils.add(-vip.getAccountBalance(), amount) > vip.getMaxCredit()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("当前客户赊账已超过设置上限 是否继续？");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> submitSaleRecord());
                builder.negativeText("取消");
                builder.onNegative((dialog, which) -> submitting = false);
                builder.cancelable(false);
                MaterialDialog dialog = builder.build();
                dialog.show();
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the Sale from the screen state and the product list and passes it to the presenter
     * together with validatePrime. It assumes validateInput or the credit confirmation has already
     * accepted the amounts.
     */
    private void submitSaleRecord() {
        List<PayRecord> payList = new ArrayList<>();

        // In combined mode the first record is always added, and the second only when its amount
        // is nonzero.
        if (combined) {
            PayRecord r1 = new PayRecord();
            r1.setPayMode(binding.payModeTv.getHint().toString());
            r1.setMoney(NumberParser.parseDoubleOrDefault(binding.payMoneyEt.getText().toString(), 0.00D));
            payList.add(r1);
            double m2 = NumberParser.parseDoubleOrDefault(binding.secondPayMoneyEt.getText().toString(), 0.00D);
            if (m2 != 0) {
                PayRecord r2 = new PayRecord();
                r2.setPayMode(binding.secondPayModeTv.getHint().toString());
                r2.setMoney(m2);
                payList.add(r2);
            }
        } else {
            PayRecord r1 = new PayRecord();
            r1.setPayMode(binding.payModeTv.getHint().toString());
            r1.setMoney(NumberParser.parseDoubleOrDefault(binding.payMoneyEt.getText().toString(), 0.00D));
            payList.add(r1);
        }
        List<SaleProduct> saleProductList = new ArrayList<>();
        double totalSaleMoney = 0.00D;
        double totalSaleCount = 0.00D;
        double totalSaleWeight = 0.00D;
        Map<Object, Supplier> supplierMap = new HashMap<>();
        for (Product product : products) {
            SaleProduct sp = new SaleProduct();
            sp.setProductId(product.getId());
            sp.setProductCount(NullableValues.doubleOrZero(product.getTempSaleCount()));
            // A zero preferential amount is sent as null. Weight is set and summed only for
            // products sold by weight.
            sp.setPreYhMoney(NullableValues.doubleOrZero(product.getTempPreYh()) == 0 ? null : product.getTempPreYh());
            if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.WEIGHT) {
                sp.setProductWeight(product.getTempSaleWeight());
                totalSaleWeight = BigDecimalUtils.add(product.getTempSaleWeight(), totalSaleWeight);
            }
            sp.setProductPrice(product.getTempSalePrice());
            sp.setSaleMoney(product.getTempTotalPrice());
            sp.setSaleMode(product.getSaleMode());
            ProductTemplate template = product.productTemplateToOne.getTarget();
            if (template != null) {
                sp.setProductName(template.getProductName());
            }
            Supplier s = product.supplierToOne.getTarget();
            if (s != null) {
                s.setSupplierName(s.getSupplierName());
                // Suppliers are keyed by id, so products sharing one supplier count once in
                // setSupplierCount.
                supplierMap.put(s.getId(), s);
            }
            saleProductList.add(sp);
            totalSaleMoney = BigDecimalUtils.add(product.getTempTotalPrice(), totalSaleMoney);
            totalSaleCount = BigDecimalUtils.add(product.getTempSaleCount(), totalSaleCount);
        }
        Sale sale = new Sale();
        sale.setDocumentType(DocumentType.XS.name());
        sale.setVipId(vip.getId());
        sale.setSaleMoney(totalSaleMoney);
        sale.setRealMoney(realMoney);
        sale.setMlMoney(mlMoney);
        sale.setCreatedUser(Preferences.getString("employeeID"));
        sale.setReturnedMoney(0.00D);
        // The paid amount is the first field alone, or the sum of both fields when combined.
        sale.setOrderPayMoney(!combined ? Double.parseDouble(binding.payMoneyEt.getText().toString()) : BigDecimalUtils.addStrings(binding.payMoneyEt.getText().toString(), binding.secondPayMoneyEt.getText().toString()));
        sale.setProductList(saleProductList);
        sale.setPayList(payList);
        sale.setDescription(remark);
        sale.setProductCount(totalSaleCount);
        sale.setProductWeight(totalSaleWeight);
        sale.setSupplierCount(supplierMap.size());
        // A supplier name is recorded only when every product comes from the same single supplier.
        if (supplierMap.size() == 1) {
            sale.setSupplierName(new ArrayList<>(supplierMap.values()).get(0).getSupplierName());
        }
        // Credit and balance payments are not counted as received money
        double received = 0.00D;
        // Example: XJ 60 plus SZ 40 gives an order payment of 100 but received money of 60,
        // because SZ and YE records are skipped.
        for (PayRecord payRecord : payList) {
            PayMode mode = PayMode.valueOf(payRecord.getPayMode());
            if (mode != PayMode.SZ && mode != PayMode.YE) {
                received = BigDecimalUtils.add(received, payRecord.getMoney());
            }
        }
        sale.setReceivedMoney(received);
        sale.setState(DocState.NORMAL.code());
        sale.setVipName(vip.getVipName());
        salePresenter.submitSale(sale, validatePrime);
    }


    /**
     * The presenter's showEmpty opens the loading dialog here, and showLoading closes it.
     */
    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    /**
     * Lowers the guard so the user can press OK again after an error.
     */
    @Override
    public void showError(String error) {
        showMessage(error);
        submitting = false;
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    /**
     * Combined-mode selection. A newly checked box fills slot 0, then slot 1. A third choice
     * replaces slot 1 and unchecks the old second box, so [XJ, WZF] plus ZFB becomes [XJ, ZFB].
     * Clicking a box already in the list re-checks it, so it stays selected.
     */
    private void updateSelectedBoxes(CheckBox checkBox, int id) {
        if (checkBox.isChecked()) {
            if (selectedBoxes.size() == 0) {
                selectedBoxes.add(0, checkBox);
            } else if (selectedBoxes.size() == 1) {
                selectedBoxes.add(1, checkBox);
            } else if (selectedBoxes.size() == 2) {
                selectedBoxes.get(1).setChecked(false);
                selectedBoxes.set(1, checkBox);
            }
        } else {
            for (int i = 0; i < selectedBoxes.size(); i++) {
                if (selectedBoxes.get(i).getId() == id) {
                    selectedBoxes.get(i).setChecked(true);
                }
            }
        }
        binding.payModeTv.setText(selectedBoxes.get(0).getText());
        binding.payModeTv.setHint(selectedBoxes.get(0).getHint());
        binding.payMoneyEt.setText(NumberParser.parseStringOrDefault(binding.payMoneyEt.getText().toString(), "0"));

        // With two modes both amount fields become editable and the keyboard moves to the second
        // one. With one mode the first field stays locked and the second row is hidden.
        if (selectedBoxes.size() > 1) {
            binding.secondPayLayout.setVisibility(View.VISIBLE);
            binding.secondPayModeTv.setText(selectedBoxes.get(1).getText());
            binding.secondPayModeTv.setHint(selectedBoxes.get(1).getHint());
            binding.secondPayMoneyEt.setText(NumberParser.parseStringOrDefault(binding.secondPayMoneyEt.getText().toString(), "0"));
            binding.payMoneyEt.setEnabled(true);
            binding.secondPayMoneyEt.setEnabled(true);
            keyboardController.attachEditTextWithFocus(binding.secondPayMoneyEt, true);
        } else {
            binding.payMoneyEt.setEnabled(false);
            keyboardController.useAlternateListener();
            binding.secondPayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True while a payment-code dialog is open; onViewClicked sets it and the dialog's dismiss
     * listener clears it.
     */
    protected boolean popupShowing = false;

    /**
     * Success callback: announces the sync and clears the cart through EventBus, returns to
     * MainActivity with the stack cleared, then prints the sale with its remark.
     */
    @Override
    public void showRemark(Sale sale, String remark) {
        EventBus.getDefault().post(EventType.EVENT_DATA_SYNC_SUCCESS);
        EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
        ActivityNavigator.startActivityClearTop(this, MainActivity.class);
        PrintFactory.createPrinter().printSale(sale, remark, true);
    }

    /**
     * Failure callback: lowers the guard first. The three sync-out codes open a non-cancelable
     * dialog whose OK clears the cart and returns to MainActivity. Any other code just shows the
     * server message.
     */
    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        submitting = false;
        SyncErrorCode code = SyncErrorCode.of(response.getCode());
        if (code == SyncErrorCode.SYNC_OUT_ERROR || code == SyncErrorCode.SYNC_OUT_STATE_ERROR || code == SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            // The message depends on whether validatePrime is empty.
            builder.content(TextUtils.isEmpty(validatePrime) ? "操作失败 请重新操作" : "单据异常 请作废单据后重新操作");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> {
                EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
                ActivityNavigator.startActivityClearTop(this, MainActivity.class);
            });
            builder.cancelable(false);
            MaterialDialog dialog = builder.build();
            dialog.show();
        } else {
            showMessageDialog(response.getMessage());
        }
    }
}
