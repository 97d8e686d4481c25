/*
 * Confirms one product line of a sale. A Product arrives as a sticky EventBus event, and the
 * customer and mode come from intent extras. The user enters pieces, weight, unit price and a
 * rounding amount on a custom keyboard, and the total, rounding and amount received are kept in
 * step as each field changes. Text watchers feed updateTotalAmount, which sets the total and then
 * calls updateRounding, whose output re-enters the rounding watcher; clearingPreYh and
 * roundedAmount tell those programmatic edits apart from user typing. Submitting validates the
 * fields, may ask about short stock, writes the values onto the shared Product and posts it before
 * finishing, with clicks and submits filtered through NoFastClickAspect.
 */
package com.albefen.lcyg.dxb.sale.activity.out;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PriceType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.SupplierMlPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySaleProductConfirmBinding;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.ToastUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleProductConfirmActivity extends BaseActivity<ActivitySaleProductConfirmBinding> {

    /**
     * When false and the product already has a nonzero price for its sale mode, initData disables
     * the price field.
     */
    private boolean allowFreePrice;
    private KeyboardController keyboard;
    /**
     * Ordinal of a SaleType from the SKIP_MODE extra, defaulting to SALE; it picks the title, free
     * pricing and the stock check, and is sent back as the payload code.
     */
    private int skipMode;
    /**
     * Set by onEventMessage, not from the intent; initData shows the data error dialog while it is
     * still null.
     */
    private Product product;
    /**
     * Rule used by updateRounding; it becomes CUSTOM once the user types a rounding amount that
     * differs from the computed one.
     */
    private PriceType preYhType;
    private boolean allowPreYh;
    /**
     * Raised just before updateTotalAmount empties the rounding field, so the watcher firing for
     * that edit does not take it as user input; the watcher lowers it again.
     */
    private boolean clearingPreYh = false;
    /**
     * Last rounding amount written by updateRounding or accepted by the rounding watcher; new
     * input is compared with it to detect manual edits.
     */
    private double roundedAmount;

    /**
     * Decides which quantity, pieces or weight, multiplies the price.
     */
    private ProductSaleMode saleUnit;
    /**
     * Decides whether pieces are required and which inventory figure the stock check uses.
     */
    private SupplyMode supplyMode;
    /**
     * True when the NEGATIVE_PROMPT setting is "1", its default, which enables the short-stock
     * question on a plain sale.
     */
    private boolean negativePrompt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_product_confirm;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Registering on the main thread hands any sticky Product to onEventMessage during this
        // call, so product is set before the null check below.
        EventBus.getDefault().register(this);

        skipMode = getIntent().getIntExtra("SKIP_MODE", SaleType.SALE.ordinal());
        allowPreYh = getIntent().getBooleanExtra("IS_ALLOW_PRE_YH", false);
        // 读取配置
        negativePrompt = ConfigStore.getInstance().getString(ConfigKey.NEGATIVE_PROMPT.name(), "1").equals("1");
        // 显示窗口标题
        binding.toolbar.setTitleText(SaleType.of(skipMode).getDesc());
        // 售价是可以修改的

        if (skipMode == SaleType.SALE_REVISE.ordinal() || skipMode == SaleType.SALE_PUT.ordinal()) {
            // Revising or putting a sale always allows price edits; other modes follow
            // ALLOW_FREE_PRICE, off by default.
            allowFreePrice = true;
        } else {
            allowFreePrice = ConfigStore.getInstance().getString(ConfigKey.ALLOW_FREE_PRICE.name(), "0").equals("1");
        }

        Vip vip = (Vip) getIntent().getSerializableExtra("VIP");

        // Without both a customer and a product nothing below can be filled in, so setup stops
        // after the error dialog.
        if (vip == null || product == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }

        // 是否显示预议
        if (NullableValues.doubleOrZero(product.getTempPreYh()) != 0) {
            allowPreYh = true;
            binding.lyPreYh.setVisibility(View.VISIBLE);
        }

        // 预议类型
        if (product.isSaleAgain()) {
            preYhType = PriceType.CUSTOM;
        } else {
            if (product.getMlType() != null) {
                preYhType = product.getMlType();
            } else {
                preYhType = PriceType.valueOf(ConfigStore.getInstance().getString(ConfigKey.PRE_YH_TYPE.name(), PriceType.BML.name()));
            }
        }
        // Only a real rule gets a label; BML and CUSTOM leave it blank, matching the default
        // branch of updateRounding.
        if (preYhType != null && preYhType != PriceType.BML && preYhType != PriceType.CUSTOM) {
            binding.tvMlType.setText(preYhType.getDesc());
        } else {
            binding.tvMlType.setText(null);
        }

        // 客户
        binding.tvCustomer.setText("客户:" + vip.getVipName());
        // 货主
        if (!product.supplierToOne.isNull()) {
            binding.tvSupplier.setText("货主:" + product.supplierToOne.getTarget().getSupplierName());
        } else {
            binding.tvSupplier.setText("货主:" + NumberParser.safeString(product.getSupplierName()));
        }
        // 商品
        if (!product.productTemplateToOne.isNull()) {
            binding.tvProductName.setText(product.productTemplateToOne.getTarget().getProductName());
        } else {
            binding.tvProductName.setText(product.getProductName());
        }

        // 售卖模式
        saleUnit = ProductSaleMode.of(product.getSaleMode());
        // 不允许自由定价且已有售价时,禁止修改售价
        if (!allowFreePrice) {
            if (saleUnit == ProductSaleMode.PACKAGE) {
                if (NullableValues.doubleOrZero(product.getPackagePrice()) != 0) {
                    binding.etSalePrice.setEnabled(false);
                }
            } else if (saleUnit == ProductSaleMode.WEIGHT) {
                if (NullableValues.doubleOrZero(product.getWeightPrice()) != 0) {
                    binding.etSalePrice.setEnabled(false);
                }
            }
        }

        if (saleUnit == ProductSaleMode.WEIGHT) {
            binding.tvPriceHint.setText("称重价");
            binding.lyWeight.setVisibility(View.VISIBLE);
        } else if (saleUnit == ProductSaleMode.PACKAGE) {
            binding.tvPriceHint.setText("按件价");
            binding.lyWeight.setVisibility(View.GONE);
        }

        // 销售数量
        binding.etSaleCount.setText(NullableValues.stringIfPresent(product.getTempSaleCount(), BigDecimalUtils.formatNumber(product.getTempSaleCount())));
        binding.etSaleWeight.setText(NullableValues.stringIfPresent(product.getTempSaleWeight(), BigDecimalUtils.formatNumber(product.getTempSaleWeight())));
        binding.etSalePrice.setText(NullableValues.doubleOrZero(product.getTempSalePrice()) == 0 ? "" : BigDecimalUtils.formatTwoDecimals(product.getTempSalePrice()));

        // 供货模式
        supplyMode = SupplyMode.of(product.getSupplyMode());
        if(supplyMode == SupplyMode.WEIGHT){
            binding.etSaleCount.setCustomHint("选填");
        }
        // 预议
        if (allowPreYh) {
            binding.lyPreYh.setVisibility(View.VISIBLE);
            binding.etRoundedAmount.setText(NullableValues.doubleOrZero(product.getTempPreYh()) == 0 ? "" : BigDecimalUtils.formatTwoDecimals(product.getTempPreYh()));
        } else {
            binding.lyPreYh.setVisibility(View.GONE);
        }

        // 获取焦点后显示键盘
        keyboard.attachEditTextWithFocus(binding.etSaleCount, true);

        // 称重销售时显示乘两倍按钮
        if (saleUnit == ProductSaleMode.WEIGHT) {
            // Doubling is offered only for non-kg units when no weight was saved earlier.
            if (!AppHelper.isWeightUnitKg() && product.getTempSaleWeight() == null) {
                binding.tvMultiplier.setVisibility(View.VISIBLE);
            } else {
                binding.tvMultiplier.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void init() {

        // 标题栏
        binding.toolbar.setBackClick(false, v -> {
            postResultAndFinish();
        });

        keyboard = new KeyboardController(this, false);

        // The OK key goes through doSubmit so it passes the repeat-submit guard.
        keyboard.setOnOkClick(this::doSubmit);
    }

    /**
     * For weight sales, shows weight per piece; for example, weight 50 with 4 pieces gives 12.5
     * before formatting. The field stays empty when either value is missing or pieces is 0, which
     * avoids dividing by zero.
     */
    private void updatePriceByWeight(){

        if(saleUnit != ProductSaleMode.WEIGHT){
            return;
        }

        binding.etSaleTotalAmount.setText(null);

        Double saleCount = NumberParser.parseNumber(binding.etSaleCount.getText().toString(), (Double)null);
        Double saleWeight = NumberParser.parseNumber(binding.etSaleWeight.getText().toString(), (Double)null);

        if(saleWeight != null && saleCount != null && saleCount != 0){
            binding.etSaleTotalAmount.setText(BigDecimalUtils.formatDivide(saleWeight, saleCount));
        }


    }

    /**
     * Total is weight × price or pieces × price, copied into the received amount before
     * updateRounding reduces it; for example, 12.5 at 8 gives 100 in both. A missing input empties
     * both fields and returns before rounding, so the rounding field stays empty too.
     */
    private void updateTotalAmount() {

        // Clearing the old rounding keeps a stale amount from being subtracted from the new total;
        // the flag marks this edit as programmatic.
        if(!TextUtils.isEmpty(binding.etRoundedAmount.getText().toString())){
            clearingPreYh = true;
            binding.etRoundedAmount.setText(null);
        }

        Double price = NumberParser.parseNumber(binding.etSalePrice.getText().toString(), (Double)null);
        Double saleCount = NumberParser.parseNumber(binding.etSaleCount.getText().toString(), (Double)null);
        Double saleWeight = NumberParser.parseNumber(binding.etSaleWeight.getText().toString(), (Double)null);

        if (price == null) {
            binding.etTotalAmount.setText(null);
            binding.etActualReceiveAmount.setText(null);
            return;
        }

        if (saleUnit == ProductSaleMode.WEIGHT) {
            if (saleWeight == null) {
                binding.etTotalAmount.setText(null);
                binding.etActualReceiveAmount.setText(null);
                return;
            }
            binding.etTotalAmount.setText(BigDecimalUtils.formatMultiply(saleWeight, price));
            binding.etActualReceiveAmount.setText(binding.etTotalAmount.getText());
        } else if (saleUnit == ProductSaleMode.PACKAGE) {
            if (saleCount == null) {
                binding.etTotalAmount.setText(null);
                binding.etActualReceiveAmount.setText(null);
                return;
            }
            binding.etTotalAmount.setText(BigDecimalUtils.formatMultiply(saleCount, price));
            binding.etActualReceiveAmount.setText(binding.etTotalAmount.getText());
        }

        updateRounding();
    }

    /**
     * Writes what the current rule removes from the total into the rounding field, which re-enters
     * afterTextChanged3 to set the received amount. roundedAmount is stored before the text, so
     * that watcher sees an equal value and keeps the rule. With total 123.47: MF keeps 123.4,
     * rounding 0.07; MJF keeps 123, rounding 0.47; MYJF keeps 120, rounding 3.47; MSYJF keeps 100,
     * rounding 23.47.
     */
    private void updateRounding(){

        // Starts from the full total, not the received amount, so a new rule never stacks on an
        // old one; an empty total counts as 0.
        double actualAmount = NumberParser.parseNumber(binding.etTotalAmount.getText().toString(), 0d);

        double newRoundedAmount;

        binding.tvMlType.setText(preYhType.getDesc());

        switch (preYhType) {
            case MF:
                // Building from the decimal string avoids the binary expansion of the double,
                // which for 0.3 would truncate down to 0.2.
                newRoundedAmount = new BigDecimal(String.valueOf(actualAmount)).setScale(1, RoundingMode.DOWN).doubleValue();
                break;
            case MJF:
                newRoundedAmount = Math.floor(actualAmount);
                break;
            case MYJF: {
                newRoundedAmount = 10 * Math.floor(actualAmount / 10);
                break;
            }
            case MSYJF: {
                newRoundedAmount = 100 * Math.floor(actualAmount / 100);
                break;
            }
            case MWYJF: {
                // 个位小于5时抹去个位,否则抹到5
                double round = Math.floor(actualAmount);
                int roundInt = Double.valueOf(round).intValue();
                String roundString = String.valueOf(roundInt);
                int offset = Integer.parseInt(roundString.substring(roundString.length() - 1));
                newRoundedAmount = offset < 5 ? round - offset : (5 + (round - offset));
                break;
            }
            default: {
                // BML, CUSTOM and rules without a case here remove nothing, so the rounding
                // becomes 0 and the label is cleared.
                newRoundedAmount = actualAmount;
                binding.tvMlType.setText("");
                break;
            }
        }


        roundedAmount = BigDecimalUtils.subtract(actualAmount, newRoundedAmount);

        binding.etRoundedAmount.setText(BigDecimalUtils.formatTwoDecimals(roundedAmount));
        // Keeps the caret at the end after the programmatic edit.
        binding.etRoundedAmount.setSelection(binding.etRoundedAmount.getText().length());
    }

    @OnTextChanged(value = R.id.et_sale_count, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable){
        // Pieces are whole numbers, so the scale is 0.
        DecimalInputUtil.formatDecimalScale(editable, 0);
        updateTotalAmount();
        updatePriceByWeight();

    }

    @OnTextChanged(value = R.id.et_sale_weight, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged1(Editable editable){
        // Weight keeps one decimal place.
        DecimalInputUtil.formatDecimalScale(editable, 1);
        DecimalInputUtil.formatDecimalInput(binding.etSaleWeight, 5);
        updateTotalAmount();
        updatePriceByWeight();

        // Once the weight is edited, non-kg units show the doubling button again;
        // handleActionClick hides it after its own edit.
        if(saleUnit == ProductSaleMode.WEIGHT){
            if (AppHelper.isWeightUnitKg()) {
                binding.tvMultiplier.setVisibility(View.GONE);
            } else {
                binding.tvMultiplier.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnTextChanged(value = R.id.et_sale_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged2(Editable editable){

        DecimalInputUtil.formatDecimal(editable);
        DecimalInputUtil.formatDecimalInput(binding.etSalePrice, 4);
        updateTotalAmount();

    }

    @OnTextChanged(value = R.id.et_rounded_amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged3(Editable editable){

        DecimalInputUtil.formatDecimal(editable);

        double round = NumberParser.parseNumber(editable.toString(), Double.valueOf(0d));
        Double actualAmount = NumberParser.parseNumber(binding.etTotalAmount.getText().toString(), (Double)null);

        if(actualAmount != null){
            if(round > actualAmount){
                round = actualAmount;
                editable.replace(0, editable.length(), BigDecimalUtils.formatTwoDecimals(actualAmount));
                binding.etRoundedAmount.setSelection(editable.length());
            }
            binding.etActualReceiveAmount.setText(BigDecimalUtils.formatSubtract(actualAmount, round));
        }

        // The flag skips the clearing edit, and roundedAmount already equals what updateRounding
        // wrote, so only user-typed values switch the rule to CUSTOM.
        if(!clearingPreYh && roundedAmount != round && preYhType != PriceType.CUSTOM){
            preYhType = PriceType.CUSTOM;
            binding.tvMlType.setText("");
        }

        roundedAmount = round;
        clearingPreYh = false;
    }

    @Override
    public void onBackPressed() {
        // Back posts the product and finishes, the same as the toolbar.
        postResultAndFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(Product messageEvent) {
        product = messageEvent;
    }

    @OnFocusChange({R.id.et_sale_count, R.id.et_sale_weight, R.id.et_sale_price, R.id.et_rounded_amount})
    public void onFocusedChanged(View v, boolean hasFocus) {

        // Whichever of the four fields gains focus is bound to the custom keyboard.
        if (hasFocus) {
            keyboard.attachEditTextWithFocus((EditText) v, true);
        }
    }

    /**
     * Static description of onViewClicked, filled by initPointcuts.
     */
    private static JoinPoint.StaticPart onViewClickedPointcut;

    @OnClick({R.id.tv_ml_type, R.id.tv_multiplier})
    public void onViewClicked(View view) {
        // Wraps the click in a join point and hands it to the repeat-click check instead of acting
        // directly.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedPointcut, this, this, view);
        handleViewClickAspect(this, view, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    // 防止快速重复点击
    private static final void handleViewClickAspect(SaleProductConfirmActivity objects, View view, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint joinPoint1) {

        // The first View among the join point arguments is the clicked view; only a click that
        // isFastClick does not flag reaches handleActionClick.
        View clickedView = null;
        Object[] arr = joinPoint1.getArgs();
        for (Object o : arr) {
            if (o instanceof View) {
                clickedView = (View) o;
                break;
            }
        }

        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            handleActionClick(objects, view, joinPoint1);
        }
    }


    private static JoinPoint.StaticPart submitPointcut;
    /**
     * Runs from the keyboard's OK key and again after the short-stock dialog is confirmed.
     */
    private void doSubmit(){
        JoinPoint joinPoint = Factory.makeJP(submitPointcut, this, this);
        handleSubmitAspect(this, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    // 防止快速重复提交
    private static final void handleSubmitAspect(SaleProductConfirmActivity objects, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint joinPoint1) {

        // The submit join point is built without arguments, so clickedView stays null for this
        // check.
        View clickedView = null;
        Object[] arr = joinPoint1.getArgs();
        for (Object o : arr) {
            if (o instanceof View) {
                clickedView = (View) o;
                break;
            }
        }

        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            validateAndSubmit(objects, joinPoint1);
        }
    }

    static {
        // Fills both static parts when the class loads, before makeJP can use them.
        initPointcuts();
    }


    private static void initPointcuts(){

        Factory factory = new Factory("SaleProductConfirmActivity.java", SaleProductConfirmActivity.class);
        onViewClickedPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity", "android.view.View", "view", "", "void"), 177);
        submitPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "submit", "com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity", "", "", "", "void"), 377);
    }

    private static void handleActionClick(final SaleProductConfirmActivity objects, View view, JoinPoint jp) {
        switch (view.getId()) {
            case R.id.tv_ml_type:
                SupplierMlPopup.show(objects, view, v -> {
                    TextView tv = (TextView) v;
                    if (tv == null) {
                        return;
                    }
                    // The chosen view's hint holds a PriceType constant name; valueOf throws
                    // IllegalArgumentException for other text. Recomputing applies the new rule to
                    // the current total.
                    objects.preYhType = PriceType.valueOf(tv.getHint().toString());
                    objects.updateRounding();

                });
                break;
            case R.id.tv_multiplier:
                // 乘两倍
                Double weight = NumberParser.parseNumber(objects.binding.etSaleWeight.getText().toString(), (Double)null);
                if(weight == null){
                    return;
                }

                // 99999.9 is the largest weight accepted; 60000 would double to 120000, so the
                // message shows and the weight is kept.
                if(BigDecimalUtils.multiply(weight, 2.0) > 99999.9){
                    objects.showMessageDialog("超出最大重量范围");
                    objects.binding.etSaleWeight.selectAll();
                    objects.binding.tvMultiplier.setVisibility(View.GONE);
                    return;
                }

                // This text change re-runs the weight watcher, which recomputes the totals and may
                // show the button again, so it is hidden afterwards.
                objects.binding.etSaleWeight.setText(BigDecimalUtils.formatMultiplyExact(weight, Double.valueOf(2d)));
                objects.binding.etSaleWeight.selectAll();
                objects.binding.tvMultiplier.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Checks pieces, then weight, then price, stopping at the first problem with a tip and focus
     * on that field. Then it may ask about stock, copies the values onto product, posts it,
     * finishes and shows a summary toast.
     */
    private static void validateAndSubmit(final SaleProductConfirmActivity objects, JoinPoint joinPoint) {

        Double saleCount = NumberParser.parseNumber(objects.binding.etSaleCount.getText().toString(), (Double)null);
        Double saleWeight = NumberParser.parseNumber(objects.binding.etSaleWeight.getText().toString(), (Double)null);
        Double price = NumberParser.parseNumber(objects.binding.etSalePrice.getText().toString(), (Double)null);

        // Pieces are required only when stock is supplied by pieces; for weight supply the field
        // is optional, as its hint says.
        if(objects.supplyMode == SupplyMode.PACKAGE){
            if (saleCount == null) {
                objects.showTip("请填写件数");
                objects.keyboard.attachEditTextWithFocus(objects.binding.etSaleCount, true);
                return;
            }
            if (saleCount == 0) {
                objects.showTip("件数不能为0");
                objects.keyboard.attachEditTextWithFocus(objects.binding.etSaleCount, true);
                return;
            }
        }

        if (objects.saleUnit == ProductSaleMode.WEIGHT) {
            if (saleWeight == null) {
                objects.showTip("请填写重量");
                objects.keyboard.attachEditTextWithFocus(objects.binding.etSaleWeight, true);
                return;
            }

            if (saleWeight == 0) {
                objects.showTip("重量不能为0");
                objects.keyboard.attachEditTextWithFocus(objects.binding.etSaleWeight, true);
                return;
            }
        }

        if (price == null) {
            objects.showTip("请填写单价");
            objects.keyboard.attachEditTextWithFocus(objects.binding.etSalePrice, true);
            return;
        }
        if (price == 0) {
            objects.showTip("单价不能为0");
            objects.keyboard.attachEditTextWithFocus(objects.binding.etSalePrice, true);
            return;
        }

        // 如果是销售,检查账面库存是否充足
        if (objects.skipMode == SaleType.SALE.ordinal() && objects.negativePrompt) {
            double result;
            if (objects.supplyMode == SupplyMode.WEIGHT) {
                result = NullableValues.doubleOrZero(objects.product.getInventoryWeight()) - saleWeight;
            } else {
                result = NullableValues.doubleOrZero(objects.product.getInventoryCount()) - saleCount;
            }

            if (result < 0 && objects.product.isShowInventoryWarning()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(objects);
                builder.title("系统提示");
                builder.content("账面库存不足 是否继续");
                builder.positiveText("确定");
                // Confirming clears the product's warning flag and submits again, so the second
                // pass skips this dialog; cancelling changes nothing.
                builder.onPositive((dialog, which) -> {
                    objects.product.setShowInventoryWarning(false);
                    objects.doSubmit();
                });
                builder.negativeText("取消");
                builder.build().show();
                return;
            }
        }

        objects.product.setSel(true);
        objects.product.setMlType(objects.preYhType);
        objects.product.setTempSaleCount(saleCount);
        objects.product.setTempSaleWeight(saleWeight);
        objects.product.setTempSalePrice(price);

        // The rounding is saved only when its row is shown; an empty field stores null.
        if (objects.allowPreYh) {
            objects.product.setTempPreYh(NumberParser.parseNumber(objects.binding.etRoundedAmount.getText().toString(), (Double)null));
        }

        // The stored total is before rounding.
        if (objects.saleUnit == ProductSaleMode.WEIGHT) {
            objects.product.setTempTotalPrice(BigDecimalUtils.multiply(saleWeight, price));
        } else if (objects.saleUnit == ProductSaleMode.PACKAGE) {
            objects.product.setTempTotalPrice(BigDecimalUtils.multiply(saleCount, price));
        }

        objects.postResultAndFinish();

        StringBuilder sb = new StringBuilder();
        ProductTemplate productTemplate = objects.product.productTemplateToOne.getTarget();
        sb.append(productTemplate != null ? productTemplate.getProductName() : objects.product.getProductName()).append(" ");
        // Zero or missing pieces and weight are left out of the summary.
        if (NullableValues.valueOrDefault(saleCount, 0d) != 0) {
            sb.append(BigDecimalUtils.formatNumber(saleCount)).append("件").append(" ");
        }
        if (NullableValues.valueOrDefault(saleWeight, 0d) != 0) {
            sb.append(BigDecimalUtils.formatNumber(saleWeight)).append(AppHelper.getWeightUnit());
        }
        ToastUtils.getInstance().show(sb.toString());
    }

    /**
     * Sends the product back under EVENT_HANDLE_PRODUCT, with the skip mode as code, and closes.
     * Back, toolbar and submit all use it, so receivers get the product whether or not it was
     * submitted.
     */
    private void postResultAndFinish() {
        ActionPayload payload = new ActionPayload();
        payload.type = EventType.EVENT_HANDLE_PRODUCT;
        payload.data = product;
        payload.code = skipMode;

        EventBus.getDefault().post(payload);
        finish();
    }
}
