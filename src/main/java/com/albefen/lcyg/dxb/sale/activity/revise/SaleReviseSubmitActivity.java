/*
 * Finishes the revision of an existing sale. It takes the edited products and the document being
 * revised from sticky EventBus events, then lets the user pick one payment mode or a combined
 * pair, an erase amount and a remark, and builds a Sale for SaleAddPresenter. initData has to run
 * with those events delivered, which its own register call brings about; it then sets the erase
 * mode through applyMlType and the starting pay mode through setupPayMode. selectedBoxes, the pay
 * fields, eraseMoney and realMoney are shared state that the checkbox, combine-pay and text
 * handlers keep in step. The keyboard OK key runs validateInput and then submitSale under the
 * submitting flag, and the presenter answers through showNote or onUpgradeInfoLoaded and
 * showError, which decide where to navigate.
 */
package com.albefen.lcyg.dxb.sale.activity.revise;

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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.PriceType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.account.VipRepository;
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
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySaleSubmitBinding;
import com.albefen.lcyg.dxb.presenter2.SaleAddPresenter;
import com.albefen.lcyg.dxb.listener.SaleNoteView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.sale.fragment.MlDialogFragment;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleReviseSubmitActivity extends BaseActivity<ActivitySaleSubmitBinding> implements SaleNoteView {

    /**
     * Maps each PayMode ordinal to its checkbox. SparseArray keeps its keys sorted, so valueAt
     * walks the boxes in ordinal order, and that order decides which checked box onCheckChanged
     * keeps first.
     */
    private SparseArray<CheckBox> payBoxes = new SparseArray<>(5);
    /**
     * Ordered and holds at most two boxes. Index 0 is shown in payModeTv and paid from payMoneyEt;
     * index 1 is shown in secondPayModeTv and paid from secondPayMoneyEt. Each box hint holds a
     * PayMode name, which submitSale passes to PayMode.valueOf.
     */
    List<CheckBox> selectedBoxes = new ArrayList<>();
    /**
     * Amount due before erasing, read once from the TOTAL_PRICE extra (0 when absent). Every erase
     * and pay amount is measured against it.
     */
    double totalPrice;
    private Sale saleDoc;
    /**
     * True while combine pay is on. It switches onViewClicked between selectPayBox and
     * togglePayBox, and makes submitSale and validateInput read the second pay field.
     */
    boolean isCombinePay = false;

    /**
     * Created in initData. submitSale hands it the built Sale, and it answers through the
     * SaleNoteView callbacks near the end.
     */
    private SaleAddPresenter presenter;
    private boolean skipAmountCheck = false;
    /**
     * Current erase rule. applyMlType sets it from the dialog or the config, and any manual edit
     * of the erase amount turns it to CUSTOM.
     */
    private PriceType mlType;
    /**
     * Recomputed whenever realMoney is. It lets validateInput accept a first pay amount of 0 when
     * everything is erased.
     */
    private boolean isRealMoneyZero = false;
    /**
     * Becomes true if any received product has a nonzero tempPreYh and is never reset here.
     * initData then locks every erase control at BML.
     */
    private boolean hasPreYh = false;
    /**
     * Amount taken off totalPrice. realMoney is kept equal to totalPrice minus this amount.
     */
    private double eraseMoney = 0;
    /**
     * Sum of tempMlMoney over products whose supply batch state is CALCULATED. eraseMoney may not
     * fall below it.
     */
    private double minEraseMoney = 0;
    /**
     * Sum of tempTotalPrice over the other products; eraseMoney may not exceed minEraseMoney plus
     * this. Example: calculated items erased 0.50 and uncalculated items worth 30.00 allow an
     * erase from 0.50 to 30.50.
     */
    private double uncalculatedTotal = 0;
    private TenantInfo tenant;
    private String description;
    private boolean isMember;
    /**
     * Customer of the revised document, loaded by id. For members, its balance already has the
     * document's own credit and balance payments added back.
     */
    private Vip vip;
    private KeyboardController inputPanel;
    private MlDialogFragment mlDialog;
    private List<Product> products;
    /**
     * Amount actually charged after erasing, sent as the sale's realMoney.
     */
    private double realMoney;
    /**
     * Read from the SKIP_MODE extra. Its class is the screen the activity returns to after success
     * or rejection.
     */
    private SaleSkipMode skipMode;
    /**
     * Guards against a second submit while one is pending. It is cleared on validation failure, on
     * loading cancel, on errors and on failure replies, but showNote leaves it set as it navigates
     * away.
     */
    private boolean submitting = false;

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        submitting = false;
    }

    @Override
    protected void init() {
        // Keys each pay checkbox by its PayMode ordinal, so other methods can fetch a box by mode.
        payBoxes.put(PayMode.XJ.ordinal(), binding.xjCb);
        payBoxes.put(PayMode.WZF.ordinal(), binding.wzfCb);
        payBoxes.put(PayMode.ZFB.ordinal(), binding.zfbCb);
        payBoxes.put(PayMode.YLK.ordinal(), binding.ylkCb);
        payBoxes.put(PayMode.SZ.ordinal(), binding.szCb);

        inputPanel = new KeyboardController(this, false);
        inputPanel.attachEditText(binding.payMoneyEt);
        // The keyboard OK key is the submit trigger. submitting is set before validating so
        // repeated presses are ignored, and it is cleared whenever validateInput returns false,
        // including when validateInput opens the credit-limit dialog.
        inputPanel.setOnOkClick(() -> {
            if (submitting) {
                return;
            }
            submitting = true;
            if (validateInput()) {
                submitSale();
            } else {
                submitting = false;
            }
        });

        // The first pay field takes typed input only when two combined modes are chosen. With a
        // single mode, its value is set from totalPrice or from the erase amount, so the keyboard
        // goes to useAlternateListener instead of this field.
        binding.payMoneyEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (!isCombinePay) {
                    inputPanel.useAlternateListener();
                } else if (selectedBoxes.size() == 1) {
                    inputPanel.useAlternateListener();
                } else {
                    inputPanel.attachEditTextWithFocus(binding.payMoneyEt, true);
                }

            }
        });
        binding.payMoneyEt.addTextChangedListener(mlMoneyWatcher);

        // Focusing the second amount or the erase field attaches the keyboard to it.
        // clearInputFocus relies on this, because focus is what routes keystrokes.
        binding.secondPayMoneyEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                inputPanel.attachEditTextWithFocus(binding.secondPayMoneyEt, true);
            }
        });
        binding.secondPayMoneyEt.addTextChangedListener(payMoneyWatcher);

        binding.mlMoneyEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                inputPanel.attachEditTextWithFocus(binding.mlMoneyEt, true);
            }
        });

        // These are click listeners, not checked-change listeners, so the box has already toggled
        // its state by the time onViewClicked runs.
        binding.xjCb.setOnClickListener(this::onViewClicked);
        binding.wzfCb.setOnClickListener(this::onViewClicked);
        binding.ylkCb.setOnClickListener(this::onViewClicked);
        binding.szCb.setOnClickListener(this::onViewClicked);
        binding.zfbCb.setOnClickListener(this::onViewClicked);
    }

    @OnCheckedChanged(R.id.sixth_check_box)
    public void onCheckChanged(boolean isChecked) {
        // Turns combine pay on or off and shows the merged or unmerged icon on combinePayCb.
        clearInputFocus();
        if (isChecked) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_pay_merge);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.combinePayCb.setCompoundDrawables(null, null, drawable, null);

            isCombinePay = true;

            if (skipAmountCheck) {
                return;
            }

            // Entering combine mode keeps only the first checked box, in ordinal order, as the
            // first mode; togglePayBox adds the second mode later. This expects at least one box
            // to be checked.
            selectedBoxes.clear();
            for (int i = 0; i < payBoxes.size(); i++) {
                CheckBox checkBox = payBoxes.valueAt(i);
                if (checkBox.isChecked()) {
                    selectedBoxes.add(checkBox);
                    break;
                }
            }

            binding.payModeTv.setText(selectedBoxes.get(0).getText());
            binding.payModeTv.setHint(selectedBoxes.get(0).getHint());

            binding.payMoneyEt.setText(NumberParser.normalizeNumber(binding.payMoneyEt.getText().toString(), "0"));
            inputPanel.useAlternateListener();

            // Both pay fields stay read-only until a second mode is picked; togglePayBox then
            // enables them.
            binding.payMoneyEt.setEnabled(false);
            binding.secondPayMoneyEt.setEnabled(false);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_pay_unmerge);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.combinePayCb.setCompoundDrawables(null, null, drawable, null);

            isCombinePay = false;
            // The second amount is zeroed, and the remaining mode takes the whole totalPrice in
            // the loop below.
            binding.secondPayMoneyEt.setText(String.valueOf(0));

            if (!skipAmountCheck) {
                binding.secondPayLayout.setVisibility(View.GONE);
                // Only the first selected box stays checked and is shown as the pay mode; the
                // others are unchecked.
                for (int i = 0; i < payBoxes.size(); i++) {
                    CheckBox checkBox =  payBoxes.valueAt(i);
                    if (checkBox.getId() == selectedBoxes.get(0).getId()) {
                        checkBox.setChecked(true);

                        binding.payModeTv.setText(checkBox.getText());
                        binding.payModeTv.setHint(checkBox.getHint());

                        binding.payMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
                    } else {
                        checkBox.setChecked(false);
                    }
                }
                // Trims selectedBoxes to its first element; for example, [XJ, WZF] becomes [XJ].
                selectedBoxes.subList(1, selectedBoxes.size()).clear();
            }

            binding.payMoneyEt.setEnabled(false);
            binding.secondPayMoneyEt.setEnabled(false);

            inputPanel.useAlternateListener();
        }
    }

    @OnClick({R.id.customer_ll, R.id.submit_text, R.id.carrier_ll})
    public void onClicked(View view) {
        // customer_ll and carrier_ll both change the erase amount, so both need SALE_ERASE;
        // without it the click does nothing.
        switch (view.getId()) {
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
            case R.id.carrier_ll:
                if (!PermissionGuard.hasPermission(PermissionType.SALE_ERASE)) {
                    return;
                }
                clearInputFocus();
                // Erases the whole totalPrice, so realMoney drops to 0 and a pay amount of 0
                // passes validateInput. mlType and eraseMoney are set before the text, so
                // onMlMoneyEtChanged sees no manual change.
                mlType = PriceType.CUSTOM;
                updateMlTypeButton();
                eraseMoney = totalPrice;
                binding.mlMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(eraseMoney));
                updateDiscountBackground(true);
                break;
            default: break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData, which runs even when initData stops early
        // because products are missing.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(List<Product> products) {
        this.products = products;
        minEraseMoney = 0;
        uncalculatedTotal = 0;
        for (Product product : products) {
            if (NullableValues.doubleOrZero(product.getTempPreYh()) != 0) {
                hasPreYh = true;
            }
            // A null supply batch state counts as 1 before it is compared with the CALCULATED
            // code, so such a product adds to uncalculatedTotal unless 1 is that code.
            if (NullableValues.intOrDefault(product.getSupplyBatchState(), 1) == DocState.CALCULATED.code()) {
                minEraseMoney = BigDecimalUtils.add(minEraseMoney, product.getTempMlMoney());
            } else {
                uncalculatedTotal = BigDecimalUtils.add(uncalculatedTotal, product.getTempTotalPrice());
            }
        }
        // Removing the sticky event keeps it from being delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(products);
    }

    private void updateDiscountBackground(boolean isCustom) {
        // mlBtn is highlighted only after carrier_ll erases the full amount; every applyMlType
        // call resets it.
        if (isCustom) {
            binding.mlBtn.setBackgroundResource(R.drawable.bg_sale_free);
        } else {
            binding.mlBtn.setBackgroundResource(R.drawable.bg_pay_type);
        }
    }

    private void clearInputFocus() {
        // Called before a selection or erase change, so no field keeps focus and keeps receiving
        // keyboard input.
        binding.mlMoneyEt.clearFocus();
        binding.payMoneyEt.clearFocus();
        binding.secondPayMoneyEt.clearFocus();
    }

    private void selectPayBox(int viewId) {
        // Single-mode selection: checks the clicked box, unchecks the rest and makes it the only
        // selected mode, which pays the whole totalPrice. If viewId matches no box, every box ends
        // unchecked and selectedBoxes keeps its old entry.
        CheckBox selectedCb = null;
        for (int i = 0; i < payBoxes.size(); i++) {
            CheckBox checkBox =  payBoxes.valueAt(i);
            if (checkBox.getId() == viewId) {
                checkBox.setChecked(true);
                selectedCb = checkBox;
            } else {
                checkBox.setChecked(false);
            }
        }

        binding.secondPayLayout.setVisibility(View.GONE);
        if (selectedCb != null) {
            selectedBoxes.clear();
            selectedBoxes.add(selectedCb);
            binding.payModeTv.setText(selectedCb.getText().toString());
            binding.payModeTv.setHint(selectedCb.getHint());
        }
        binding.payMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        binding.payMoneyEt.setEnabled(false);
        inputPanel.useAlternateListener();
    }


    private void setupPayMode() {
        // Sets the starting pay mode. A member who is allowed credit must choose between credit
        // and cash; everyone else starts on cash, with the credit box disabled.
        if (isMember) {
            if (vip.getAllowCredit()) {
                showCreditDialog();
            } else {
                setupCashOnly();
            }
        } else {
            setupCashOnly();
        }
    }

    private void setupCashOnly() {
        // Appends to selectedBoxes instead of replacing it, so it expects the list to be empty, as
        // it is on the initData path.
        payBoxes.get(PayMode.SZ.ordinal()).setEnabled(false);
        payBoxes.get(PayMode.XJ.ordinal()).setChecked(true);
        selectedBoxes.add(payBoxes.get( PayMode.XJ.ordinal()));
        binding.payModeTv.setText(payBoxes.get( PayMode.XJ.ordinal()).getText());
        binding.payModeTv.setHint(payBoxes.get( PayMode.XJ.ordinal()).getHint());
        binding.payMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        binding.payMoneyEt.setEnabled(false);
        inputPanel.useAlternateListener();
    }

    private void updateRemarkButton() {
        if (!TextUtils.isEmpty(description)) {
            // The remark button is highlighted while a non-empty remark is set.
            binding.remarkBtn.setBackgroundResource(R.drawable.bg_sale_comment);
        } else {
            binding.remarkBtn.setBackgroundResource(R.drawable.bg_pay_type);
        }
    }

    private void updateMlTypeButton() {
        // BML and CUSTOM share one background; every other erase type uses bg_ml_shape.
        binding.mlTypeBtn.setText(mlType.getDesc());
        if (mlType != PriceType.BML && mlType != PriceType.CUSTOM) {
            binding.mlTypeBtn.setBackgroundResource(R.drawable.bg_ml_shape);
        } else {
            binding.mlTypeBtn.setBackgroundResource(R.drawable.bg_sale_discount);
        }
    }

    private void showMlDialog() {
        // The dialog is built once and reused on later clicks.
        if (mlDialog == null) {
            mlDialog = MlDialogFragment.newInstance();
            mlDialog.setListener((dialog, mlType) -> {
                // Only BML is applied with custom false, so only BML is clamped to the erase
                // bounds in applyMlType. The rounding types keep their rounded erase, and
                // validateInput rejects it if it falls out of bounds.
                if (mlType == PriceType.BML) {
                    applyMlType(mlType, false);
                } else {
                    applyMlType(mlType, true);
                }
                inputPanel.attachEditTextWithFocus(binding.mlMoneyEt, true);
            });
        }
        FragmentUtils.showDialog(this, mlDialog);
    }

    private void showRemarkDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("填写备注");
        builder.positiveText("确定");
        builder.negativeText("取消");
        builder.onNegative((dialog, which) -> {
            // Only the negative button discards the remark, by setting it to null.
            description = null;
        });

        // With alwaysCallInputCallback, the input callback fires on every edit, so description
        // follows the typed text (up to 20 characters). The dismiss listener refreshes the button
        // for any outcome.
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 20);
        builder.input("备注", description, (dialog, input) -> {
            description = input.toString();
        });

        builder.dismissListener(dialog -> updateRemarkButton());

        builder.build().show();
    }

    private void showCreditDialog() {
        // The dialog cannot be dismissed without a choice, so either SZ or XJ becomes the selected
        // mode before the user can pay.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("是否赊账？");
        builder.positiveText("赊账");
        builder.onPositive((dialog, which) -> {
            selectPayMode(PayMode.SZ);
        });
        builder.negativeText("现金");
        builder.onNegative((dialog, which) -> {
            selectPayMode(PayMode.XJ);
        });
        builder.cancelable(false);
        MaterialDialog materialDialog = builder.build();
        materialDialog.getActionButton(DialogAction.POSITIVE).setTextSize(18);
        materialDialog.getActionButton(DialogAction.NEGATIVE).setTextSize(18);
        materialDialog.show();
    }

    private void submitSale() {
        // Builds the Sale from the current fields and the products, relying on validateInput for
        // the amounts. It reuses saleDoc's id and the customer loaded for it.
        List<PayRecord> payList = new ArrayList<>();
        if (!isCombinePay) {
            PayRecord payRecord = new PayRecord();
            // Each PayRecord's pay mode is the PayMode name held in the label hint. A second
            // combined amount of 0 adds no record.
            payRecord.setPayMode(binding.payModeTv.getHint().toString());
            payRecord.setMoney(NumberParser.parseDouble(binding.payMoneyEt.getText().toString(), 0.0));
            payList.add(payRecord);
        } else {
            PayRecord payRecord = new PayRecord();
            payRecord.setPayMode(binding.payModeTv.getHint().toString());
            payRecord.setMoney(NumberParser.parseDouble(binding.payMoneyEt.getText().toString(), 0.0));
            payList.add(payRecord);

            double money2 = NumberParser.parseDouble(binding.secondPayMoneyEt.getText().toString(), 0.0);
            if (money2 != 0) {
                PayRecord payRecord2 = new PayRecord();
                payRecord2.setPayMode(binding.secondPayModeTv.getHint().toString());
                payRecord2.setMoney(money2);
                payList.add(payRecord2);
            }
        }

        Set<String> suppliers = new LinkedHashSet<>();
        double wholeCount = 0;
        double wholeWeight = 0;
        double wholeMoney = 0;
        List<SaleProduct> productList = new ArrayList<>();
        // Count is summed over all products, weight only over products sold by weight; every
        // product adds its tempTotalPrice to the sale money.
        for (Product product : products) {
            SaleProduct saleProduct = new SaleProduct();
            saleProduct.setProductId(product.getId());
            saleProduct.setProductCount(product.getTempSaleCount());
            saleProduct.setPreYhMoney(product.getTempPreYh());
            if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.WEIGHT) {
                wholeWeight = BigDecimalUtils.add(product.getTempSaleWeight(), wholeWeight);
                saleProduct.setProductWeight(product.getTempSaleWeight());
            }
            saleProduct.setProductPrice(product.getTempSalePrice());
            saleProduct.setPreYhMoney(NullableValues.valueOrDefault(product.getTempPreYh(), 0d));
            saleProduct.setSaleMode(product.getSaleMode());
            saleProduct.setProductName(product.getProductName());
            saleProduct.setSaleMoney(product.getTempTotalPrice());
            saleProduct.setSupplierName(product.getSupplierName());
            // The LinkedHashSet drops repeated suppliers and keeps the order they were first seen;
            // a sole supplier is also written to the sale's supplierName.
            suppliers.add(product.getSupplierName());
            productList.add(saleProduct);
            wholeMoney = BigDecimalUtils.add(product.getTempTotalPrice(), wholeMoney);
            wholeCount = BigDecimalUtils.add(product.getTempSaleCount(), wholeCount);
        }

        Sale sale = new Sale();
        sale.setId(saleDoc.getId());
        sale.setDocumentType(DocumentType.XS.name());
        sale.setVipId(vip.getId());
        sale.setProductCount(wholeCount);
        sale.setProductWeight(wholeWeight);
        sale.setSaleMoney(wholeMoney);
        sale.setRealMoney(realMoney);
        sale.setMlMoney(eraseMoney);
        sale.setCreatedUser(Preferences.getString("employeeID"));
        sale.setReturnedMoney(0d);
        // Single mode parses the first field directly, which validateInput has already shown holds
        // a number; combined mode adds the two field strings.
        sale.setOrderPayMoney(!isCombinePay ? Double.parseDouble(binding.payMoneyEt.getText().toString())
                : BigDecimalUtils.addStrings(binding.payMoneyEt.getText().toString(), binding.secondPayMoneyEt.getText().toString()));
        sale.setProductList(productList);
        sale.setPayList(payList);
        sale.setDescription(description);
        sale.setSupplierCount(suppliers.size());
        if (suppliers.size() == 1) {
            sale.setSupplierName(new ArrayList<>(suppliers).get(0));
        }
        // receivedMoney leaves out credit (SZ) and balance (YE) payments. Example: XJ 50 plus SZ
        // 30 gives an orderPayMoney of 80 but a receivedMoney of 50.
        double payed = 0;
        for (PayRecord payRecord : payList) {
            PayMode payMode = PayMode.valueOf(payRecord.getPayMode());
            if (payMode != PayMode.SZ && payMode != PayMode.YE) {
                payed = BigDecimalUtils.add(payed, payRecord.getMoney());
            }
        }
        sale.setReceivedMoney(payed);
        sale.setProductCount(wholeCount);
        sale.setProductWeight(wholeWeight);

        presenter.submitSale(sale);
    }

    private boolean validateInput() {
        // Returns true only when submitSale may run at once. On false it has shown a tip or a
        // dialog, and the credit dialog can go on to submit by itself.
        String moneyTv = AppHelper.getUnitName(binding.payModeTv.getHint().toString());
        Double moneyStr = NumberParser.parseNullableDouble(binding.payMoneyEt.getText().toString(), (Double) null);
        if (moneyStr == null) {
            showTip(moneyTv + "金额不能为空");
            return false;
        } else if (moneyStr == 0 && !isRealMoneyZero) {
            showTip(moneyTv + "金额不能为0");
            return false;
        }
        Double money2Str = NumberParser.parseNullableDouble(binding.secondPayMoneyEt.getText().toString(), (Double) null);
        if (isCombinePay) {
            if (skipAmountCheck) {
                return true;
            }

            if (selectedBoxes.size() != 2) {
                showTip("请选择组合支付方式");
                return false;
            } else {
                String money2Tv = AppHelper.getUnitName(binding.secondPayModeTv.getHint().toString());
                if (money2Str == null) {
                    showTip(money2Tv + "金额不能为空");
                    return false;
                } else if (money2Str == 0) {
                    showTip(money2Tv + "金额不能为0");
                    return false;
                }
            }
        }
        // Finds which selected slot, if any, is credit, so its amount can be taken from the
        // matching field.
        int index = -1;
        for (int i = 0; i < selectedBoxes.size(); i++) {
            CheckBox cb = selectedBoxes.get(i);
            if (PayMode.SZ.name().equals(cb.getHint().toString())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            Double money = 0d;
            if (index == 0) {
                money = moneyStr;
            } else if (index == 1) {
                money = money2Str;
            }
            if (NullableValues.doubleOrZero(vip.getMaxCredit()) != 0) {
                // The debt after this sale is minus the balance plus the credit amount. Example: a
                // balance of -200 and credit of 150 give 350, which exceeds a limit of 300 and
                // asks for confirmation; a limit of 0 skips the check.
                if (BigDecimalUtils.add(-vip.getAccountBalance(), money) > vip.getMaxCredit()) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.title("系统提示");
                    builder.content("当前客户赊账已超过设置上限 是否继续？");
                    builder.positiveText("确定");
                    // Confirming calls submitSale from the dialog; the false return below keeps
                    // the OK handler from submitting as well.
                    builder.onPositive((dialog, which) -> submitSale());
                    builder.negativeText("取消");
                    builder.onNegative((dialog, which) -> submitting = false);
                    builder.cancelable(false);
                    builder.build().show();
                    return false;
                }
            }

        }

        // The erase must stay between minEraseMoney and minEraseMoney plus uncalculatedTotal. Each
        // dialog's button writes the nearest bound back into the erase field and refocuses it; for
        // example, with bounds 0.50 to 30.50, an entry of 0.20 is reset to 0.50.
        if (eraseMoney < minEraseMoney) {
            showMessageDialog("抹零金额不能低于\n已核算商品的抹零金额", (dialog, which) -> {
                binding.mlMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(minEraseMoney));
                inputPanel.attachEditTextWithFocus(binding.mlMoneyEt, true);
            });
            return false;
        } else if (eraseMoney > BigDecimalUtils.add(minEraseMoney, uncalculatedTotal)) {
            showMessageDialog("抹零金额不能高于\n修改商品的金额", (dialog, which) -> {
                binding.mlMoneyEt.setText(BigDecimalUtils.formatSum(minEraseMoney, uncalculatedTotal));
                inputPanel.attachEditTextWithFocus(binding.mlMoneyEt, true);
            });
            return false;
        }

        return true;
    }

    TextWatcher mlMoneyWatcher = new PayAmountWatcher(this);

    TextWatcher payMoneyWatcher = new PaidAmountWatcher(this);

    @OnTextChanged(value = R.id.discounts_fee_ed, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onMlMoneyEtChanged(Editable s) {
        DecimalInputUtil.formatDecimal(s);

        double inputMoney = NumberParser.parseDouble(s.toString(), 0.0);
        // An erase above totalPrice is cut back to totalPrice. Example: a total of 98.60 with an
        // input of 100 becomes an erase of 98.60 and a pay amount of 0.00, and isRealMoneyZero
        // becomes true.
        if (inputMoney > totalPrice) {
            s.replace(0, s.length(), BigDecimalUtils.formatTwoDecimals(totalPrice));
            binding.mlMoneyEt.setSelection(s.length());
            inputMoney = totalPrice;
        }
        binding.payMoneyEt.setText(BigDecimalUtils.formatSubtract(totalPrice, inputMoney));
        // A value that differs from eraseMoney counts as a manual edit and switches the mode to
        // CUSTOM. Code that sets eraseMoney before writing the field, as applyMlType does, keeps
        // its mode.
        if (eraseMoney != inputMoney) {
            if (mlType != PriceType.CUSTOM) {
                mlType = PriceType.CUSTOM;
                updateMlTypeButton();
            }
        }
        eraseMoney = inputMoney;
        realMoney = BigDecimalUtils.subtract(totalPrice, eraseMoney);
        isRealMoneyZero = realMoney == 0;
    }

    public void onViewClicked(View view) {
        // Handles a tap on a pay box. Since the box has already toggled, isChecked true means it
        // was just selected, which only updates the selection. Tapping a box that was already
        // selected shows the tenant's payment QR code for that box's amount.
        clearInputFocus();
        CheckBox selectedCb = (CheckBox) view;
        // The finally block always applies the selection, even after the early returns. It also
        // re-checks a selected box that the tap just unchecked.
        try {
            if (tenant == null) {
                return;
            }

            if (selectedCb.isChecked()) {
                return;
            }

            String  acceptPay;
            if (!isCombinePay) {
                acceptPay = binding.payMoneyEt.getText().toString();
            } else {
                // With two combined modes, the amount comes from the field whose label hint
                // matches the tapped box. If neither matches, the amount stays empty and the tip
                // below asks for it.
                if (selectedBoxes.size() > 1) {
                    CheckBox cb1 = selectedBoxes.get(0);
                    acceptPay = "";
                    if (selectedCb.getHint().equals(cb1.getHint())) {
                        acceptPay = binding.payMoneyEt.getText().toString();
                    }

                    CheckBox cb2 = selectedBoxes.get(1);
                    if (selectedCb.getHint().equals(cb2.getHint())) {
                        acceptPay = binding.secondPayMoneyEt.getText().toString();
                    }
                } else {
                    acceptPay = binding.payMoneyEt.getText().toString();
                }
            }

            Double acceptPayStr = NumberParser.parseNullableDouble(acceptPay, (Double) null);
            if (acceptPayStr != null) {
                if (acceptPayStr != 0) {
                    String url = "";

                    // The QR link is chosen by view id. An id with no configured link leaves url
                    // empty, and no dialog opens.
                    switch (view.getId()) {
                        case R.id.pay_code_wechat:
                            if (!TextUtils.isEmpty(tenant.getPersonalWechatCodeLinkUrl())) {
                                url = tenant.getPersonalWechatCodeLinkUrl();
                            }
                            break;
                        case R.id.pay_code_alipay:
                            if (!TextUtils.isEmpty(tenant.getPersonalAlipayCodeLinkUrl())) {
                                url = tenant.getPersonalAlipayCodeLinkUrl();
                            }
                            break;
                        case R.id.pay_code_ylk:
                            if (!TextUtils.isEmpty(tenant.getPersonalYlkCodeLinkUrl())) {
                                url = tenant.getPersonalYlkCodeLinkUrl();
                            }
                            break;
                        default: break;
                    }

                    if (!TextUtils.isEmpty(url)) {
                        // isQrDialogShowing blocks a second dialog until the dismiss listener
                        // clears it.
                        if (!isQrDialogShowing) {
                            isQrDialogShowing = true;
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(SaleReviseSubmitActivity.this);
                            builder.customView(R.layout.dialog_pay_code, false);
                            builder.dismissListener(dialog -> isQrDialogShowing = false);
                            final MaterialDialog materialDialog = builder.build();

                            final View contentView = materialDialog.getCustomView();
                            if (contentView != null) {
                                ((TextView) contentView.findViewById(R.id.text)).setText(selectedCb.getText() + "收款: " + acceptPay);
                                ImageView imgView = contentView.findViewById(R.id.state_image);
                                // The code image is given at least half the screen height.
                                imgView.setMinimumHeight(ScreenUtils.getScreenHeight(this) / 2);
                                ImageLoader.loadImage(this, url, imgView);
                                materialDialog.show();
                            }
                        }
                    }
                } else {
                    showTip("金额不能为0");
                }
            } else {
                showTip("请填写" + selectedCb.getText() + "金额");
            }
        } finally {
            if (!isCombinePay) {
                selectPayBox(view.getId());
            } else {
                togglePayBox(selectedCb, view.getId());
            }
        }
    }

    private void togglePayBox(CheckBox selectedCb, int viewId) {
        // Combined-mode selection with at most two modes. A newly checked box fills slot 0, then
        // slot 1; a third replaces slot 1 and unchecks the box it displaced, so XJ, then WZF, then
        // ZFB leaves [XJ, ZFB]. A selected box that the tap unchecked is checked again, so modes
        // can be swapped but not removed.
        if (selectedCb.isChecked()) {
            if (selectedBoxes.size() == 0) {
                selectedBoxes.add(0, selectedCb);
            } else if (selectedBoxes.size() == 1) {
                selectedBoxes.add(1, selectedCb);
            } else if (selectedBoxes.size() == 2) {
                CheckBox pre = selectedBoxes.get(1);
                pre.setChecked(false);
                selectedBoxes.set(1, selectedCb);
            }
        } else {
            for (int i = 0; i < selectedBoxes.size(); i++) {
                if (selectedBoxes.get(i).getId() == viewId) {
                    selectedBoxes.get(i).setChecked(true);
                }
            }
        }

        binding.payModeTv.setText(selectedBoxes.get(0).getText());
        binding.payModeTv.setHint(selectedBoxes.get(0).getHint());
        binding.payMoneyEt.setText(NumberParser.normalizeNumber(binding.payMoneyEt.getText().toString(), "0"));
        // With two modes, the second row opens and the keyboard goes to the second amount; with
        // one mode, the first field stays read-only.
        if (selectedBoxes.size() > 1) {
            binding.secondPayLayout.setVisibility(View.VISIBLE);
            binding.secondPayModeTv.setText(selectedBoxes.get(1).getText());
            binding.secondPayModeTv.setHint(selectedBoxes.get(1).getHint());
            binding.secondPayMoneyEt.setText(NumberParser.normalizeNumber(binding.secondPayMoneyEt.getText().toString(), "0"));
            binding.payMoneyEt.setEnabled(true);
            binding.secondPayMoneyEt.setEnabled(true);
            inputPanel.attachEditTextWithFocus(binding.secondPayMoneyEt, true);
        } else {
            binding.payMoneyEt.setEnabled(false);
            binding.secondPayLayout.setVisibility(View.GONE);
            inputPanel.useAlternateListener();
        }
    }

    private void selectPayMode(PayMode mode) {
        // Called from the credit dialog. Like setupCashOnly, it appends and expects selectedBoxes
        // to be empty.
        payBoxes.get(mode.ordinal()).setChecked(true);
        binding.payModeTv.setText(payBoxes.get(mode.ordinal()).getText());
        binding.payModeTv.setHint(payBoxes.get(mode.ordinal()).getHint());
        binding.payMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        selectedBoxes.add(payBoxes.get(mode.ordinal()));
        binding.payMoneyEt.setEnabled(false);
        inputPanel.useAlternateListener();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Takes the document being revised from the sticky EVENT_SALE_REVISE payload and loads its
        // customer. Other payload types are ignored but still removed.
        if (payload.type == EventType.EVENT_SALE_REVISE) {
            saleDoc = (Sale) payload.data;
            vip = VipRepository.create().findById(saleDoc.getVipId());
            // Any vip code other than "0000" is treated as a member, which enables the credit
            // choice and the balance add-back below.
            isMember = !"0000".equals(vip.getVipCode());
            if (isMember) {
                // Credit and balance payments of the document being revised go back onto the account
                for (PayRecord payRecord : saleDoc.getPayList()) {
                    PayMode payMode = PayMode.valueOf(payRecord.getPayMode());
                    if (payMode == PayMode.SZ || payMode == PayMode.YE) {
                        vip.setAccountBalance(BigDecimalUtils.add(vip.getAccountBalance(), payRecord.getMoney()));
                    }
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(payload);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_submit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registering on the main thread delivers the pending sticky product list and revise
        // payload, which fill products, saleDoc and vip before they are read here.
        EventBus.getDefault().register(this);
        // Without products there is nothing to submit, so an error dialog is shown and setup
        // stops.
        if (products == null || products.isEmpty()) {
            AppHelper.showDataErrorDialog(this);
            return;
        }

        tenant = SessionManager.getInstance().getTenantInfo();
        presenter = new SaleAddPresenter(this, this);
        skipMode = SaleSkipMode.of(getIntent().getIntExtra("SKIP_MODE", SaleSkipMode.DOC_TO_DETAIL.ordinal()));
        totalPrice = getIntent().getDoubleExtra("TOTAL_PRICE", 0);
        binding.totalPriceTv.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        description = saleDoc.getDescription();
        updateRemarkButton();

        // Erase setup in order of priority. Products with a pre-discount lock every erase control
        // at BML. Without SALE_ERASE the field is locked at BML. Calculated products start at BML,
        // clamped up to minEraseMoney. Otherwise the configured ML_TYPE is used, defaulting to
        // BML.
        if (hasPreYh) {
            binding.mlBtn.setEnabled(false);
            binding.mlTypeBtn.setEnabled(false);
            binding.mlMoneyEt.setEnabled(false);
            applyMlType(PriceType.BML, false);
        } else if (!PermissionGuard.checkPermission(false, new PermissionType[]{PermissionType.SALE_ERASE})) {
            binding.mlMoneyEt.setEnabled(false);
            applyMlType(PriceType.BML, false);
        } else {
            if (minEraseMoney != 0) {
                applyMlType(PriceType.BML, false);
            } else {
                applyMlType(PriceType.valueOf(ConfigStore.getInstance().getString(ConfigKey.ML_TYPE.name(), PriceType.BML.name())), false);
            }
        }
        setupPayMode();
    }

    private void applyMlType(PriceType ml, boolean custom) {
        // Sets realMoney by the rounding rule and derives eraseMoney from it. Example with a total
        // of 98.76: MYJF gives 90 (erase 8.76), MJF gives 98 (erase 0.76) and MF gives 98.7 (erase
        // 0.06); BML and CUSTOM erase nothing.
        mlType = ml;
        updateMlTypeButton();
        updateDiscountBackground(false);
        switch (mlType) {
            case BML:
            case CUSTOM:
                realMoney = totalPrice;
                break;
            case MYJF:
                realMoney = Math.floor(totalPrice / 10d) * 10d;
                break;
            case MJF:
                realMoney = Math.floor(totalPrice);
                break;
            case MF:
                realMoney = new BigDecimal(String.valueOf(totalPrice)).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                break;
            default: break;
        }
        eraseMoney = BigDecimalUtils.subtract(totalPrice, realMoney);
        // When custom is false and calculated products exist, the erase is clamped into its
        // bounds; for example, MYJF's 8.76 with bounds of 0.50 to 5.50 becomes 5.50.
        if (!custom && minEraseMoney != 0) {
            if (eraseMoney < minEraseMoney) {
                eraseMoney = minEraseMoney;
            } else if (eraseMoney > BigDecimalUtils.add(minEraseMoney, uncalculatedTotal)) {
                eraseMoney = BigDecimalUtils.add(minEraseMoney, uncalculatedTotal);
            }
        }
        // eraseMoney is set before the text, so onMlMoneyEtChanged sees no difference and leaves
        // mlType as chosen.
        binding.mlMoneyEt.setText(BigDecimalUtils.formatTwoDecimals(eraseMoney));
        isRealMoneyZero = realMoney == 0;
    }

    protected boolean isQrDialogShowing = false;

    @Override
    public void showNote(Sale sale, String printNote) {
        // Success callback. saleDoc takes the returned pay list and, through ObjectCopier with the
        // returned sale, its products and fields. It is then posted as EVENT_HANDLE_DOC, the
        // screen returns to skipMode's class and clears those above it, and the sale is printed
        // with printNote.
        saleDoc.setPayList(sale.getPayList());
        ObjectCopier.copyListElements(saleDoc.getProductList(), sale.getProductList());
        ObjectCopier.copyFields(saleDoc, sale);
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, saleDoc));
        ActivityNavigator.startActivityClearTop(this, skipMode.getClazz());
        PrintFactory.createPrinter().printSale(saleDoc, printNote, true);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        // Failure reply. For the three sync-out codes, the server's state in others decides the
        // outcome; any other code only shows the message.
        submitting = false;
        SyncErrorCode errorCode = SyncErrorCode.of(response.getCode());
        if (errorCode == SyncErrorCode.SYNC_OUT_ERROR || errorCode == SyncErrorCode.SYNC_OUT_STATE_ERROR
                || errorCode == SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            Map<String, Object> others = response.getOthers();
            // Without a state the result is unknown, so the user is sent to
            // SaleDocNetDetailActivity.
            if (others == null || others.isEmpty() || others.get("state") == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("操作失败 请重新操作");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> ActivityNavigator.startActivityClearTop(this, SaleDocNetDetailActivity.class));
                builder.cancelable(false);
                builder.build().show();
                return;
            }
            int state = (int) others.get("state");
            // The state is stored on saleDoc and posted before the dialog is shown.
            saleDoc.setState(state);
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, saleDoc));

            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content(response.getMessage());
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> {
                // REJECTED returns to skipMode's screen. MODIFIED also posts the bare event type
                // and opens SaleDocNetDetailActivity. Any other state only closes the dialog.
                if (state == DocState.REJECTED.code()) {
                    ActivityNavigator.startActivityClearTop(this, skipMode.getClazz());
                } else if (state == DocState.MODIFIED.code()) {
                    EventBus.getDefault().post(EventType.EVENT_HANDLE_DOC);
                    ActivityNavigator.startActivityClearTop(this, SaleDocNetDetailActivity.class);
                }
            });
            builder.cancelable(false);
            builder.build().show();
        } else {
            showMessageDialog(response.getMessage());
        }
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
        // Clears submitting after the tip so the OK key can submit again.
        submitting = false;
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();

    }

}
