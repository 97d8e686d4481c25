/*
 * Builds and submits a sales-return document from products that arrive as a sticky EventBus event,
 * a member and a total price passed in the intent. The screen keeps one shared state: the checked
 * pay boxes, the erase (rounding) mode, and the amounts derived from it. totalPrice minus
 * eraseMoney gives payableMoney, and zeroAllowed follows from that. Pay boxes, the combine-pay
 * switch and the erase field all rewrite the two amount edits and their labels. The keypad OK
 * button runs validateInput and then submitReturn. submitReturn turns every amount negative and
 * hands a Sale to SalePresenter, which reports back through showRemark on success or through
 * showError or onUpgradeInfoLoaded on failure.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;

import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.PriceType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnSubmitBinding;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.presenter2.SalePresenter;
import com.albefen.lcyg.dxb.listener.SaleRemarkView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.sale.fragment.MlDialogFragment;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.ToastUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售 - 退货 - 退货提交
 */
public class SaleReturnSubmitActivity extends BaseActivity<ActivitySaleReturnSubmitBinding> implements SaleRemarkView {

    /**
     * Static join-point descriptor for onClicked. It is filled by the static initializer, so it
     * exists before any click reaches onClicked.
     */
    private static JoinPoint.StaticPart onClickedJoinPoint;

    static {
        // Runs once when the class loads, before any instance can receive a click.
        initJoinPoints();
    }

    /**
     * Maps each PayMode ordinal to its checkbox. SparseArray iterates in ascending key order, so
     * any "first checked box" found by index means the lowest ordinal, not the on-screen order.
     */
    private SparseArray<CheckBox> payBoxes = new SparseArray<>(5);
    // 商品信息
    private List<Product> products;
    // 已选中的多选框
    List<CheckBox> selectedBoxes = new ArrayList<>();
    // true ---- 组合支付 | false ---- 单一支付
    boolean combinePay = false;
    // true ---- 锁定组合支付 | false ---- 不锁定组合支付
    private boolean combinePayLocked = false;
    // 零金额交易标识, true ---- 允许, false ---- 不允许
    private boolean zeroAllowed = false;
    // 抹零金额
    private double eraseMoney = 0;
    // 货款金额
    double totalPrice;
    // 应付金额
    private double payableMoney;
    // 会员
    private Vip vip;
    // 是否正在提交
    private boolean submitting = false;
    // 备注
    private String remark;
    // 抹零类型
    private PriceType roundMode;
    // 抹零对话框
    private MlDialogFragment mlDialog;
    // 自定义键盘
    private KeyboardController keypad;

    /**
     * Created only in initData after the product check passes; if products are missing it stays
     * null and no submit can be sent.
     */
    private SalePresenter salePresenter;

    // 第一支付金额Edit事件监听器
    TextWatcher moneyWatcher = new SaleReturnSubmitAmountWatcher(this);
    // 第二支付金额Edit事件监听器
    TextWatcher secondMoneyWatcher = new SaleReturnSubmitChangeWatcher(this);

    /**
     * 清除edit焦点
     */
    private void clearAllFocus() {
        // Clearing focus on all three edits matters because the focus listeners in init act only
        // when hasFocus becomes true. A field that kept focus would not re-attach the keypad on
        // its next touch.
        binding.remarkEdit.clearFocus();
        binding.firstEdit.clearFocus();
        binding.secondEdit.clearFocus();
    }

    /**
     * 选择默认支付方式
     */
    private void selectDefaultPay() {
        // Any member code other than "0000" picks cash when the account balance is zero or
        // positive, and the SZ mode when it is negative. The "0000" code goes to applyDefaultCash
        // instead.
        if (!"0000".equals(vip.getVipCode())) {
            if (vip.getAccountBalance() >= 0) {
                selectPayMode(PayMode.XJ);
            } else {
                selectPayMode(PayMode.SZ);
            }
        } else {
            applyDefaultCash();
        }
    }

    private void applyDefaultCash() {
        // SZ is disabled here so it cannot be picked later; XJ is checked and recorded as the
        // single selected box.
        payBoxes.get(PayMode.SZ.ordinal()).setEnabled(false);
        payBoxes.get(PayMode.XJ.ordinal()).setChecked(true);
        selectedBoxes.add(payBoxes.get(PayMode.XJ.ordinal()));
        binding.firstLabel.setText(payBoxes.get(PayMode.XJ.ordinal()).getText());
        binding.firstLabel.setHint(payBoxes.get(PayMode.XJ.ordinal()).getHint());
        // The amount shows the full totalPrice, not payableMoney. It is locked from editing, and
        // the keypad switches to its alternate listener.
        binding.firstEdit.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        binding.firstEdit.setEnabled(false);
        keypad.useAlternateListener();
    }

    /**
     * 刷新抹零类型
     */
    private void refreshRoundDesc() {
        binding.nameText.setText(roundMode.getDesc());
        // Only BML and CUSTOM get the highlighted background; every other erase mode uses the
        // normal icon.
        if (roundMode == PriceType.BML || roundMode == PriceType.CUSTOM) {
            binding.nameText.setBackgroundResource(R.drawable.icon_ml_selected);
        } else {
            binding.nameText.setBackgroundResource(R.drawable.icon_ml_normal);
        }
    }

    /**
     * 提交成功对话框
     */
    private void showSuccessDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("退货成功");
        builder.positiveText("确定");
        builder.onPositive((dialog1, which) -> {
            // The insertState preference picks the route back. When true, the product list is
            // cleared and the return screen is reopened on top; otherwise the sales-back event is
            // posted and MainActivity is brought to the top.
            if (Preferences.getBoolean("insertState", false)) {
                EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
                ActivityNavigator.startActivityClearTop(this, SaleReturnActivity.class);
            } else {
                EventBus.getDefault().post(EventType.EVENT_BACK_SALES);
                ActivityNavigator.startActivityClearTop(this, MainActivity.class);
            }
        });
        // The dialog cannot be cancelled, so the positive button is the only way out and one of
        // the two navigations always runs.
        builder.cancelable(false);
        builder.build().show();
    }

    /**
     * 抹零对话框
     */
    private void showMlDialog() {
        // The dialog fragment is created once and reused on later taps, so the listener is
        // registered a single time.
        if (mlDialog == null) {
            mlDialog = MlDialogFragment.newInstance();
            mlDialog.setListener((dialog, mode) -> {
                // setRoundMode recomputes payableMoney and eraseMoney, then the keypad is attached
                // to the erase field with focus.
                setRoundMode(mode);
                keypad.attachEditTextWithFocus(binding.remarkEdit, true);
            });
        }
        FragmentUtils.showDialog(this, mlDialog);
    }

    /**
     * 备注对话框
     */
    private void showRemarkDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("填写备注");
        builder.positiveText("确定");
        builder.negativeText("取消");
        // Cancelling clears the remark entirely, even if text was typed before.
        builder.onNegative((dialog, which) -> remark = null);
        // With alwaysCallInputCallback, remark is updated on every keystroke rather than only on
        // confirm. Input is limited to 0–20 characters.
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 20);
        builder.input("备注", remark, (dialog1, input) -> remark = input.toString());
        builder.dismissListener(dialog -> {
            // On any dismissal the submit button colour shows whether a non-empty remark is
            // present.
            if (!TextUtils.isEmpty(remark)) {
                binding.submitText.setBackgroundResource(R.drawable.icon_blue_shape);
            } else {
                binding.submitText.setBackgroundResource(R.drawable.icon_btn_normal);
            }
        });
        builder.build().show();
    }

    /**
     * 提交退货单
     */
    private void submitReturn() {

        List<PayRecord> payRecords = new ArrayList<>();
        // Each pay record stores the label's hint as its pay mode and the negated amount. In
        // combine mode a second record is added only when the second amount is nonzero. For
        // example, 50 and 30 give records -50 and -30, while 50 and 0 give just -50.
        if (combinePay) {
            PayRecord payRecord = new PayRecord();
            payRecord.setPayMode(binding.firstLabel.getHint().toString());
            payRecord.setMoney(-NumberParser.parseDouble(binding.firstEdit.getText().toString(), 0d));
            payRecords.add(payRecord);
            double element = NumberParser.parseDouble(binding.secondEdit.getText().toString(), 0d);
            if (element != 0) {
                PayRecord elementRecord = new PayRecord();
                elementRecord.setPayMode(binding.secondLabel.getHint().toString());
                elementRecord.setMoney(-element);
                payRecords.add(elementRecord);
            }
        } else {
            PayRecord payRecord = new PayRecord();
            payRecord.setPayMode(binding.firstLabel.getHint().toString());
            payRecord.setMoney(-NumberParser.parseDouble(binding.firstEdit.getText().toString(), 0d));
            payRecords.add(payRecord);
        }

        double saleMoney = 0;
        double saleWeight = 0;
        double productCount = 0;
        List<SaleProduct> saleProducts = new ArrayList<>();
        Map<String, Supplier> suppliers = new HashMap<>();
        // Each product becomes a SaleProduct with its count, weight and money negated. A null temp
        // count becomes zero for the line. Weight is recorded and summed only for products in
        // WEIGHT sale mode.
        for (Product p : products) {
            SaleProduct product = new SaleProduct();
            product.setProductId(p.getId());
            product.setProductCount(-NullableValues.doubleOrZero(p.getTempSaleCount()));
            if (ProductSaleMode.of(p.getSaleMode()) == ProductSaleMode.WEIGHT) {
                product.setProductWeight(-p.getTempSaleWeight());
                saleWeight = BigDecimalUtils.add(p.getTempSaleWeight(), saleWeight);
            }
            product.setProductPrice(p.getTempSalePrice());
            product.setSaleMoney(-p.getTempTotalPrice());
            product.setSaleMode(p.getSaleMode());
            ProductTemplate template = p.productTemplateToOne.getTarget();
            if (template != null) {
                product.setProductName(template.getProductName());
            }
            Supplier supplier = p.supplierToOne.getTarget();
            if (supplier != null) {
                supplier.setSupplierName(supplier.getSupplierName());
                // Keying suppliers by id collapses duplicates, so suppliers.size() counts distinct
                // suppliers across all lines.
                suppliers.put(supplier.getId(), supplier);
            }
            saleProducts.add(product);
            // saleMoney accumulates the negated line totals. For lines of 10 and 5.5 it ends at
            // -15.5.
            saleMoney = BigDecimalUtils.add(-p.getTempTotalPrice(), saleMoney);
            productCount = BigDecimalUtils.add(p.getTempSaleCount(), productCount);
        }

        // realMoney and mlMoney are the current payableMoney and eraseMoney from the erase mode,
        // both stored negated.
        double realMoney = payableMoney;
        // moneyPaid is the first amount alone in single mode, or the sum of both edit texts in
        // combine mode.
        double moneyPaid = !combinePay ?
                Double.parseDouble(binding.firstEdit.getText().toString()) :
                BigDecimalUtils.addStrings(binding.firstEdit.getText().toString(), binding.secondEdit.getText().toString());
        Sale returnSale = new Sale();
        returnSale.setDocumentType(DocumentType.XT.name());
        returnSale.setVipId(vip.getId());
        returnSale.setSaleMoney(saleMoney);
        returnSale.setRealMoney(-realMoney);
        returnSale.setMlMoney(-eraseMoney);
        returnSale.setProductCount(productCount);
        returnSale.setProductWeight(saleWeight);
        returnSale.setState(DocState.NORMAL.code());
        returnSale.setCreatedUser(Preferences.getString("employeeID"));
        returnSale.setReturnedMoney(0d);
        returnSale.setOrderPayMoney(-moneyPaid);
        returnSale.setProductList(saleProducts);
        returnSale.setPayList(payRecords);
        returnSale.setDescription(remark);
        returnSale.setSupplierCount(suppliers.size());
        // A supplier name is set on the document only when exactly one distinct supplier appears.
        if (suppliers.size() == 1) {
            returnSale.setSupplierName(new ArrayList<>(suppliers.values()).get(0).getSupplierName());
        }
        double receivedMoney = 0;
        // receivedMoney sums every pay record except SZ ones. For records XJ -50 and SZ -30 it is
        // -50.
        for (PayRecord record : payRecords) {
            if (!PayMode.SZ.name().equals(record.getPayMode())) {
                receivedMoney = BigDecimalUtils.add(receivedMoney, record.getMoney());
            }
        }
        returnSale.setReceivedMoney(receivedMoney);
        returnSale.setVipName(vip.getVipName());

        // The presenter answers through showRemark on success, or showError and
        // onUpgradeInfoLoaded on failure. Each of those paths, except showRemark, resets
        // submitting.
        salePresenter.submitSale(returnSale, null);
    }

    /**
     * 数据合法性校验
     *
     * @return true 通过, false 不通过
     */
    private boolean validateInput() {
        // The first amount must parse. It must also be nonzero unless payableMoney is exactly
        // zero, which makes zeroAllowed true.
        String label0 = AppHelper.getUnitName(binding.firstLabel.getHint().toString());
        Double first = NumberParser.parseNullable(binding.firstEdit.getText().toString(), null);
        if (first == null) {
            showTip(label0 + "金额不能为空");
            return false;
        } else if (first == 0D && !zeroAllowed) {
            showTip(label0 + "金额不能为0");
            return false;
        }
        // 组合支付
        if (combinePay) {
            // When combine pay is not locked, exactly two boxes must be selected and the second
            // amount must parse and be nonzero. A locked combine pay skips these checks.
            if (!combinePayLocked) {
                if (selectedBoxes.size() == 2) {
                    String label1 = AppHelper.getUnitName(binding.secondLabel.getHint().toString());
                    Double second = NumberParser.parseNullable(binding.secondEdit.getText().toString(), null);
                    if (second == null) {
                        showTip(label1 + "金额不能为空");
                        return false;
                    } else if (second == 0) {
                        showTip(label1 + "金额不能为0");
                        return false;
                    }
                } else {
                    showTip("请选择组合支付方式");
                    return false;
                }
            }
        } else {
            // In single mode the refund must cover payableMoney. With payable 99.50, an entry of
            // 99 fails and 99.50 or more passes.
            if (first < payableMoney) {
                showTip("退款金额不能小于货款金额");
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_return_submit;
    }

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        // Cancelling the loading dialog releases the guard so the OK key can submit again.
        submitting = false;
    }

    @Override
    protected void init() {

        binding.toolbar.setTitleText("退款");
        // Each pay mode is bound to its checkbox by ordinal; later lookups by PayMode.ordinal()
        // depend on these five entries.
        payBoxes.put(PayMode.XJ.ordinal(), binding.fifthCheckBox);
        payBoxes.put(PayMode.WZF.ordinal(), binding.fourthCheckBox);
        payBoxes.put(PayMode.ZFB.ordinal(), binding.firstCheckBox);
        payBoxes.put(PayMode.YLK.ordinal(), binding.thirdCheckBox);
        payBoxes.put(PayMode.SZ.ordinal(), binding.secondCheckBox);

        keypad = new KeyboardController(this, false);
        keypad.attachEditText(binding.firstEdit);
        keypad.setOnOkClick(() -> {
            // submitting blocks repeat OK presses while a request is in flight. It is reset here
            // when validation fails; on success it stays set until a presenter callback or loading
            // cancel clears it.
            if (submitting) return;
            submitting = true;
            if (validateInput()) {
                submitReturn();
            } else {
                submitting = false;
            }
        });
        // 第一支付金额Edit
        binding.firstEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Only in combine mode with two boxes selected is the keypad attached to the first
            // edit. With a single box it keeps the alternate listener, since the amount there is
            // not typed.
            if (hasFocus) {
                if (!combinePay) {
                    keypad.useAlternateListener();
                } else {
                    if (selectedBoxes.size() == 1) {
                        keypad.useAlternateListener();
                    } else {
                        keypad.attachEditTextWithFocus(binding.firstEdit, true);
                    }
                }
            }
        });
        binding.firstEdit.addTextChangedListener(moneyWatcher);
        // 第二支付金额Edit
        binding.secondEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The second edit is editable only after two boxes are selected, so getting focus
                // here always means combine mode input.
                keypad.attachEditTextWithFocus(binding.secondEdit, true);
            }
        });
        binding.secondEdit.addTextChangedListener(secondMoneyWatcher);
        // 抹零金额Edit
        binding.remarkEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // The field named remarkEdit holds the erase amount, as the original comment above
            // states, and takes keypad input when focused.
            if (hasFocus) {
                keypad.attachEditTextWithFocus(binding.remarkEdit, true);
            }
        });
        // Every pay box shares onViewClicked, which chooses between exclusive and toggle selection
        // based on combinePay.
        binding.secondCheckBox.setOnClickListener(this::onViewClicked);
        binding.fifthCheckBox.setOnClickListener(this::onViewClicked);
        binding.fourthCheckBox.setOnClickListener(this::onViewClicked);
        binding.thirdCheckBox.setOnClickListener(this::onViewClicked);
        binding.firstCheckBox.setOnClickListener(this::onViewClicked);
    }

    @OnCheckedChanged(R.id.sixth_check_box)
    public void onCheckChanged(boolean isChecked) {

        // Focus is cleared first, so the keypad changes below are not undone by a field that still
        // holds focus.
        clearAllFocus();
        if (isChecked) {
            Drawable drawable1 = getResources().getDrawable(R.drawable.checkbox_2);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            binding.sixthCheckBox.setCompoundDrawables(null, null, drawable1, null);
            combinePay = true;
            // Turning combine pay on resets selectedBoxes to the lowest-ordinal checked box. Both
            // edits are disabled until togglePayBox adds a second method, and an empty first
            // amount is shown as "0".
            if (!combinePayLocked) {
                selectedBoxes.clear();
                for (int i = 0; i < payBoxes.size(); i++) {
                    CheckBox checkBox = payBoxes.valueAt(i);
                    if (checkBox.isChecked()) {
                        selectedBoxes.add(checkBox);
                        break;
                    }
                }
                binding.firstLabel.setText(selectedBoxes.get(0).getText());
                binding.firstLabel.setHint(selectedBoxes.get(0).getHint());
                binding.firstEdit.setText(NumberParser.textOrDefault(binding.firstEdit.getText().toString(), "0"));
                keypad.useAlternateListener();
                binding.firstEdit.setEnabled(false);
                binding.secondEdit.setEnabled(false);
            }
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.checkbox);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.sixthCheckBox.setCompoundDrawables(null, null, drawable, null);
            combinePay = false;
            // The second amount is zeroed whenever combine pay is switched off, so no stale second
            // payment carries into a single-pay submit.
            binding.secondEdit.setText(String.valueOf(0));
            if (!combinePayLocked) {
                binding.bottomLayout.setVisibility(View.GONE);
                // The first selected box stays checked and all others are unchecked. The amount is
                // reset to the full totalPrice, and then selectedBoxes is emptied.
                for (int i = 0; i < payBoxes.size(); i++) {
                    CheckBox checkBox = payBoxes.valueAt(i);
                    if (checkBox.getId() == selectedBoxes.get(0).getId()) {
                        checkBox.setChecked(true);
                        binding.firstLabel.setText(checkBox.getText());
                        binding.firstLabel.setHint(checkBox.getHint());
                        binding.firstEdit.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
                    } else {
                        checkBox.setChecked(false);
                    }
                }
                selectedBoxes.clear();
            }
            // In both locked and unlocked cases, turning combine pay off leaves both edits
            // disabled and the keypad on its alternate listener.
            binding.firstEdit.setEnabled(false);
            binding.secondEdit.setEnabled(false);
            keypad.useAlternateListener();
        }
    }

    @OnClick({R.id.customer_ll, R.id.submit_text})
    public void onClicked(View view) {
        // Wraps the click in a join point and passes it to dispatchClick, which applies the
        // fast-click check from NoFastClickAspect before handleClick runs.
        JoinPoint joinPoint = Factory.makeJP(onClickedJoinPoint, this, this, view);
        dispatchClick(this, view, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData, so the sticky product subscription does not
        // outlive the screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery means a product list posted before this screen registered still arrives when
     * initData registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(List<Product> products) {
        // The list reference is kept as is; submitReturn reads each product's temp fields at
        // submit time.
        this.products = products;
    }

    @OnTextChanged(value = R.id.discounts_fee_ed, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onMlMoneyEtChanged(Editable s) {
        // The text is first normalized to decimal form, and then parsed with 0 as the fallback for
        // empty or unparsable text.
        DecimalInputUtil.formatDecimal(s);
        // 响应用户输入
        double temp = NumberParser.parseDouble(s.toString(), 0d);
        // An erase amount larger than the total is clamped in place to totalPrice, with the cursor
        // moved to the end. With totalPrice 123.45, typing 150 becomes 123.45 and leaves 0.00 to
        // pay.
        if (temp > totalPrice) {
            s.replace(0, s.length(), BigDecimalUtils.formatTwoDecimals(totalPrice));
            binding.remarkEdit.setSelection(s.length());
            temp = totalPrice;
        }

        // 更新金额
        binding.firstEdit.setText(BigDecimalUtils.formatSubtract(totalPrice, temp));

        // 更新抹零类型
        if (eraseMoney != temp && roundMode != PriceType.CUSTOM) {
            // The mode switches to CUSTOM only when the value differs from the stored eraseMoney.
            // Writing back the amount already stored leaves a preset mode as it is.
            roundMode = PriceType.CUSTOM;
            refreshRoundDesc();
        }

        // 更新金额
        eraseMoney = temp;
        // payableMoney is recomputed from the clamped erase amount; zeroAllowed becomes true only
        // when nothing remains to pay.
        payableMoney = BigDecimalUtils.subtract(totalPrice, eraseMoney);
        zeroAllowed = payableMoney == 0;
    }

    public void onViewClicked(View view) {
        // A CheckBox has already flipped its checked state before this click handler runs, and
        // togglePayBox relies on that.
        clearAllFocus();
        if (combinePay) {
            togglePayBox((CheckBox) view, view.getId());
        } else {
            selectPayBox(view.getId());
        }
    }

    private void selectPayBox(int viewId) {
        CheckBox selectedBox = null;
        // Exactly one box ends up checked: the one clicked. The second amount row is hidden.
        for (int i = 0; i < payBoxes.size(); i++) {
            CheckBox checkBox = payBoxes.valueAt(i);
            if (checkBox.getId() == viewId) {
                checkBox.setChecked(true);
                selectedBox = checkBox;
            } else {
                checkBox.setChecked(false);
            }
        }
        binding.bottomLayout.setVisibility(View.GONE);
        if (selectedBox != null) {
            binding.firstLabel.setText(selectedBox.getText().toString());
            binding.firstLabel.setHint(selectedBox.getHint());
        }
        // The amount is reset to the full totalPrice and locked. Because payableMoney never
        // exceeds totalPrice, this value always meets the single-pay check in validateInput.
        binding.firstEdit.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        binding.firstEdit.setEnabled(false);
        keypad.useAlternateListener();
    }

    private void togglePayBox(CheckBox checkBox, int viewId) {
        // 如果点击后是选中状态
        if (checkBox.isChecked()) {
            // A newly checked box fills the first free slot. When two are already selected, the
            // old second box is unchecked and replaced. With A and B selected, clicking C gives A
            // and C, with B unchecked.
            if (selectedBoxes.size() == 0) {
                selectedBoxes.add(0, checkBox);
            } else if (selectedBoxes.size() == 1) {
                selectedBoxes.add(1, checkBox);
            } else if (selectedBoxes.size() == 2) {
                selectedBoxes.get(1).setChecked(false);
                selectedBoxes.set(1, checkBox);
            }
        } else {
            // 不允许空选
            for (int i = 0; i < selectedBoxes.size(); i++) {
                if (selectedBoxes.get(i).getId() == viewId) {
                    selectedBoxes.get(i).setChecked(true);
                }
            }
        }

        binding.firstLabel.setText(selectedBoxes.get(0).getText());
        binding.firstLabel.setHint(selectedBoxes.get(0).getHint());
        binding.firstEdit.setText(NumberParser.textOrDefault(binding.firstEdit.getText().toString(), "0"));
        // Two selected methods show the second row and make both amounts editable, with an empty
        // second amount shown as "0". A single method hides the row and locks the first amount.
        if (selectedBoxes.size() > 1) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.secondLabel.setText(selectedBoxes.get(1).getText());
            binding.secondLabel.setHint(selectedBoxes.get(1).getHint());
            binding.secondEdit.setText(NumberParser.textOrDefault(binding.secondEdit.getText().toString(), "0"));
            binding.firstEdit.setEnabled(true);
            binding.secondEdit.setEnabled(true);
        } else {
            binding.firstEdit.setEnabled(false);
            keypad.useAlternateListener();
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Registration must come before the product check, because the sticky product list is
        // delivered on register. If it is still null or empty, an error dialog is shown and setup
        // stops.
        EventBus.getDefault().register(this);
        if (products == null || products.isEmpty()) {
            AppHelper.showDataErrorDialog(this);
            return;
        }
        salePresenter = new SalePresenter(this, this);
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        totalPrice = getIntent().getDoubleExtra("TOTAL_PRICE", 0);
        binding.thirdLabel.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));

        // Without the SALE_ERASE permission, the erase field is disabled and BML is forced, so no
        // erase applies. Otherwise the stored mode name is used, defaulting to BML; an unknown
        // stored name makes valueOf throw IllegalArgumentException.
        boolean hasBaseSaleErase = PermissionGuard.checkPermission(false, new PermissionType[]{PermissionType.SALE_ERASE});
        if (!hasBaseSaleErase) {
            binding.remarkEdit.setEnabled(false);
            setRoundMode(PriceType.BML);
        } else {
            setRoundMode(PriceType.valueOf(ConfigStore.getInstance().getString(ConfigKey.ML_TYPE.name(), PriceType.BML.name())));
        }

        // The default pay box is chosen after the erase mode is set. The toast then shows the
        // payableMoney that setRoundMode has just computed.
        selectDefaultPay();

        ToastUtils.getInstance().show("金额:" + BigDecimalUtils.formatNumber(payableMoney) + "元");
    }

    @Override
    public void showError(String message) {
        showMessage(message);
        // A failed request releases the submit guard so the user can retry.
        submitting = false;
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }

    @Override
    public void showEmpty() {
        // Maps the presenter's showEmpty callback onto this screen's loading dialog.
        showLoadingDialog();
    }

    @Override
    public void showLoading() {
        // Maps the presenter's showLoading callback onto dismissing the loading dialog.
        dismissLoading();
    }

    private void setRoundMode(PriceType roundMode) {
        this.roundMode = roundMode;
        refreshRoundDesc();
        // Example with totalPrice 123.45: BML and CUSTOM give payable 123.45; MF truncates to one
        // decimal, giving 123.4; MYJF floors to a multiple of ten, giving 120; MJF floors to a
        // whole unit, giving 123.
        switch (roundMode) {
            case BML:
                payableMoney = totalPrice;
                break;
            case MF:
                payableMoney = new BigDecimal(String.valueOf(totalPrice)).setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                break;
            case MYJF:
                payableMoney = Math.floor(totalPrice / 10) * 10;
                break;
            case MJF:
                payableMoney = Math.floor(totalPrice);
                break;
            case CUSTOM:
                payableMoney = totalPrice;
                break;
        }
        // eraseMoney is assigned before the field text is set. In the example above, erase comes
        // to 0, 0.05, 3.45 and 0.45 for BML, MF, MYJF and MJF.
        eraseMoney = BigDecimalUtils.subtract(totalPrice, payableMoney);
        binding.remarkEdit.setText(BigDecimalUtils.formatTwoDecimals(eraseMoney));
        zeroAllowed = payableMoney == 0;
    }

    private void selectPayMode(PayMode payMode) {
        // The chosen box is checked and appended to selectedBoxes. The amount shows the full
        // totalPrice and is locked, so it is not typed in.
        payBoxes.get(payMode.ordinal()).setChecked(true);
        binding.firstLabel.setText(payBoxes.get(payMode.ordinal()).getText());
        binding.firstLabel.setHint(payBoxes.get(payMode.ordinal()).getHint());
        binding.firstEdit.setText(BigDecimalUtils.formatTwoDecimals(totalPrice));
        selectedBoxes.add(payBoxes.get(payMode.ordinal()));
        binding.firstEdit.setEnabled(false);
        keypad.useAlternateListener();
    }

    @Override
    public void showRemark(Sale sale, String error) {
        // Runs on a successful submit: the non-cancelable success dialog is shown, then the sale
        // is printed along with the error text the presenter passed in.
        showSuccessDialog();
        PrintFactory.createPrinter().printSale(sale, error, true);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        // Any server response here releases the submit guard first.
        submitting = false;
        SyncErrorCode code = SyncErrorCode.of(response.getCode());
        // The three sync error codes lead to a non-cancelable dialog that clears the products and
        // returns to the return screen; any other code just shows the server message.
        if (code == SyncErrorCode.SYNC_OUT_ERROR ||
                code == SyncErrorCode.SYNC_OUT_STATE_ERROR ||
                code == SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content("操作失败 请重新操作");
            builder.positiveText("确定");
            builder.onPositive((dialog1, which) -> {
                EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
                ActivityNavigator.startActivityClearTop(this, SaleReturnActivity.class);
            });
            builder.cancelable(false);
            builder.build().show();
        } else {
            showMessageDialog(response.getMessage());
        }
    }

    /**
     * Takes the first View among the join point's arguments and runs handleClick only when
     * NoFastClickAspect does not judge the click to be too fast.
     */
    private static final void dispatchClick(SaleReturnSubmitActivity activity, View view, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        int length = args.length;

        for (int index = 0; index < length; ++index) {
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }

        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            handleClick(activity, view, proceedingJoinPoint);
        }
    }

    private static final void handleClick(SaleReturnSubmitActivity activity, View view, JoinPoint joinPoint) {
        // The customer_ll tap opens the erase dialog only when SALE_ERASE is held. The submit_text
        // tap opens the remark dialog; the actual submit is done by the keypad OK key.
        switch (view.getId()) {
            case R.id.customer_ll:
                if (PermissionGuard.hasPermission(new PermissionType[]{PermissionType.SALE_ERASE})) {
                    activity.clearAllFocus();
                    activity.showMlDialog();
                }
                break;
            case R.id.submit_text:
                activity.showRemarkDialog();
                break;
        }

    }

    private static void initJoinPoints() {
        // Builds the static part for the execution of the public onClicked(View) method, which
        // onClicked later pairs with the live target and View argument.
        Factory factory = new Factory("SaleReturnSubmitActivity.java", SaleReturnSubmitActivity.class);
        onClickedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClicked", "com.albefen.lcyg.dxb.sale.activity.in.SaleReturnSubmitActivity", "android.view.View", "view", "", "void"), 388);
    }
}
