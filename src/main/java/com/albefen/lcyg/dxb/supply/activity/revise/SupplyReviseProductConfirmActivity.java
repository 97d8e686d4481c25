/*
 * Edits the supply quantity and price of one product, which is received as a sticky Product event
 * during initData's register call. The input works either as package count or as weight; tapping
 * hint_text switches between them and caches the value of the mode being left. Each edit of count
 * or price recalculates the total. The custom keyboard's OK key calls submit, which validates the
 * values and writes them into the product. finishWithResult then posts the product as
 * EVENT_HANDLE_PRODUCT, tagged with the incoming SKIP_MODE, and finishes. Back and the title-bar
 * back also call finishWithResult, but without validating.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyProductConfirmBinding;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyReviseProductConfirmActivity extends BaseActivity<ActivitySupplyProductConfirmBinding> {

    // Join points for the click-debounce aspect woven around onViewClicked and submit
    private static final JoinPoint.StaticPart VIEW_CLICKED_JOIN_POINT;
    private static final JoinPoint.StaticPart SUBMIT_JOIN_POINT;

    /**
     * Current input mode. It decides how submit stores the count and which value a mode switch
     * caches.
     */
    private SupplyMode supplyMode;
    private KeyboardController keyboard;
    /**
     * Launch mode taken from the SKIP_MODE extra. It is echoed as the reply code so the caller can
     * tell which flow the reply belongs to.
     */
    private int skipMode;

    /**
     * Last whole-number count typed in package mode. It is restored when switching back from
     * weight mode and is null when empty or unparseable.
     */
    private Integer cachedPackageCount;

    /**
     * Last whole-number weight typed in weight mode, kept the same way for switching back.
     */
    private Integer cachedWeight;

    static {
        Factory factory = new Factory("SupplyReviseProductConfirmActivity.java",
                SupplyReviseProductConfirmActivity.class);
        VIEW_CLICKED_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.albefen.lcyg.dxb.supply.activity.revise.SupplyReviseProductConfirmActivity",
                        "", "", "", "void"), 92);
        SUBMIT_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "submit",
                        "com.albefen.lcyg.dxb.supply.activity.revise.SupplyReviseProductConfirmActivity",
                        "", "", "", "void"), 151);
    }

    @OnClick(R.id.hint_text)
    public void onViewClicked() {
        JoinPoint joinPoint = Factory.makeJP(VIEW_CLICKED_JOIN_POINT, this, this);
        onViewClickedAround(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the body only when the aspect does not treat this call as a repeated click
    private static final void onViewClickedAround(SupplyReviseProductConfirmActivity activity, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            onViewClickedBody(activity, proceedingJoinPoint);
        }
    }

    // Switches the input between package count and weight, keeping the value typed for each
    private static final void onViewClickedBody(SupplyReviseProductConfirmActivity activity, JoinPoint joinPoint) {
        if (activity.supplyMode == SupplyMode.PACKAGE) {
            // Example: in package mode with "12" typed, 12 is cached as the count, the label and
            // hint switch to weight, and the input shows the cached weight.
            activity.cachedPackageCount = NumberParser.parseIntOrDefault(
                    activity.binding.supplyCountInput.getText().toString(), (Integer) null);
            activity.binding.countLabel.setText("重量:");
            activity.binding.supplyCountInput.setCustomHint("填写重量");
            activity.binding.supplyCountInput.setText(NullableValues.intToString(activity.cachedWeight));
        } else {
            activity.cachedWeight = NumberParser.parseIntOrDefault(
                    activity.binding.supplyCountInput.getText().toString(), (Integer) null);
            activity.binding.countLabel.setText("件数:");
            activity.binding.supplyCountInput.setCustomHint("填写件数");
            activity.binding.supplyCountInput.setText(NullableValues.intToString(activity.cachedPackageCount));
        }

        // Moves the cursor to the end of the restored text.
        activity.binding.supplyCountInput.setSelection(activity.binding.supplyCountInput.getText().length());
        // Any mode other than WEIGHT becomes WEIGHT, so this flip matches the branch above only
        // for PACKAGE and WEIGHT.
        activity.supplyMode = (activity.supplyMode == SupplyMode.WEIGHT ? SupplyMode.PACKAGE : SupplyMode.WEIGHT);
    }

    @OnTextChanged(value = R.id.supply_count_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Restricts the count to zero decimal places before it is parsed.
        DecimalInputUtil.formatDecimalScale(s, 0);

        Double count = NumberParser.parseDoubleOrDefault(s.toString(), (Double) null);
        Double price = NumberParser.parseDoubleOrDefault(binding.supplyCountPrice.getText().toString(), (Double) null);

        // The total is shown only when both fields parse. Example: count 3 and price 2.5 give the
        // product 7.5, formatted by formatMultiply; an empty field clears the total.
        if (count != null && price != null) {
            this.binding.supplyTotalPrice.setText(BigDecimalUtils.formatMultiply(count, price));
        } else {
            this.binding.supplyTotalPrice.setText(null);
        }
    }

    @OnTextChanged(value = R.id.supply_count_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged2(Editable s) {
        DecimalInputUtil.formatDecimal(s);
        DecimalInputUtil.formatDecimalInput(binding.supplyCountPrice, 4);

        // Here price holds the count field and count holds the price field. The multiplication
        // below gives the same total either way.
        Double price = NumberParser.parseDoubleOrDefault(binding.supplyCountInput.getText().toString(), (Double) null);
        Double count = NumberParser.parseDoubleOrDefault(s.toString(), (Double) null);

        if (price != null && count != null) {
            this.binding.supplyTotalPrice.setText(BigDecimalUtils.formatMultiply(price, count));
        } else {
            this.binding.supplyTotalPrice.setText(null);
        }
    }

    private Product product;

    private void finishWithResult() {
        // Returns the product object received from the sticky event, with whatever values submit
        // has written into it (none if the user backed out).
        ActionPayload payload = new ActionPayload();
        payload.type = EventType.EVENT_HANDLE_PRODUCT;
        payload.data = product;
        payload.code = skipMode;
        EventBus.getDefault().post(payload);

        finish();
    }

    private void submit() {
        JoinPoint joinPoint = Factory.makeJP(SUBMIT_JOIN_POINT, this, this);
        submitAround(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the body only when the aspect does not treat this call as a repeated click
    private static final void submitAround(SupplyReviseProductConfirmActivity activity, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            submitBody(activity, proceedingJoinPoint);
        }
    }

    private static final void submitBody(SupplyReviseProductConfirmActivity activity, JoinPoint joinPoint) {
        // Both fields are parsed to Double. Empty or unparseable text gives null.
        Double count = NumberParser.parseDoubleOrDefault(activity.binding.supplyCountInput.getText().toString(), (Double) null);
        Double price = NumberParser.parseDoubleOrDefault(activity.binding.supplyCountPrice.getText().toString(), (Double) null);

        // In weight mode a missing or zero weight shows a tip and puts focus back on the input.
        // Otherwise the weight and its unit price are stored; the price may be null.
        if (activity.supplyMode == SupplyMode.WEIGHT) {
            if (count == null) {
                activity.showTip("请填写重量");
                activity.keyboard.attachEditTextWithFocus(activity.binding.supplyCountInput, true);
                return;
            }

            if (count == 0) {
                activity.showTip("重量不能为0");
                activity.keyboard.attachEditTextWithFocus(activity.binding.supplyCountInput, true);
                return;
            }

            activity.product.setSupplyWeight(count);
            activity.product.setSupplyWeightPrice(price);
        } else {
            // Package mode applies the same missing/zero checks to the count. It stores count and
            // price, and also the separate weight field, which defaults to 0.0 when empty.
            if (count == null) {
                activity.showTip("请填写件数");
                activity.keyboard.attachEditTextWithFocus(activity.binding.supplyCountInput, true);
                return;
            }

            if (count == 0) {
                activity.showTip("件数不能为0");
                activity.keyboard.attachEditTextWithFocus(activity.binding.supplyCountInput, true);
                return;
            }

            activity.product.setSupplyPackageCount(count);
            activity.product.setSupplyPackagePrice(price);

            Double weight = NumberParser.parseDoubleOrDefault(activity.binding.supplyWeightInput.getText().toString(), 0.0);
            activity.product.setSupplyWeight(weight);
        }

        // The money is count times price, whichever mode is active. The mode is stored as its getV
        // code.
        activity.product.setSupplyMoney(BigDecimalUtils.multiply(count, price));
        activity.product.setSupplyMode(activity.supplyMode.getV());
        activity.finishWithResult();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(Product p) {
        // Called on register with any pending sticky Product, so product is set before initData
        // checks it.
        this.product = p;
    }

    @Override
    protected void init() {
        // Title-bar back returns the product without running submit's checks.
        binding.titleBar.bindBackBtnClick(false, v -> finishWithResult());

        this.keyboard = new KeyboardController(this, false);
        // The keyboard's OK key is the only route into submit.
        this.keyboard.setOnOkClick(this::submit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_product_confirm;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registering before the null check is what lets the sticky Product reach onEventMessage
        // first.
        EventBus.getDefault().register(this);

        // When SKIP_MODE is absent, it defaults to the SUPPLY_REVISE ordinal. The same value also
        // chooses the title text.
        skipMode = getIntent().getIntExtra("SKIP_MODE", SaleType.SUPPLY_REVISE.ordinal());
        binding.titleBar.setTitleText(SaleType.of(skipMode).getDesc());

        if (this.product == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }

        binding.productName.setText(this.product.getProductName());
        binding.supplierName.setText("货主:" + getIntent().getStringExtra("SUPPLIER_NAME"));

        supplyMode = SupplyMode.of(product.getSupplyMode());

        // Package mode shows count, package price and the extra weight field. Any other mode shows
        // weight and weight price and hides the weight field.
        if (supplyMode == SupplyMode.PACKAGE) {
            binding.countLabel.setText("件数:");
            binding.supplyCountInput.setCustomHint("填写件数");
            binding.supplyCountInput.setText(NullableValues.stringIfPresent(this.product.getSupplyPackageCount(),
                    BigDecimalUtils.formatNumber(this.product.getSupplyPackageCount())));
            binding.supplyCountPrice.setText(NullableValues.doubleToString(this.product.getSupplyPackagePrice()));

            binding.supplyWeightInput.setText(NullableValues.stringIfPresent(this.product.getSupplyWeight(),
                    BigDecimalUtils.formatNumber(this.product.getSupplyWeight())));
            binding.supplyWeightLayout.setVisibility(View.VISIBLE);
        } else {
            binding.countLabel.setText("重量:");
            binding.supplyCountInput.setCustomHint("填写重量");
            binding.supplyCountInput.setText(NullableValues.stringIfPresent(this.product.getSupplyWeight(),
                    BigDecimalUtils.formatNumber(this.product.getSupplyWeight())));
            binding.supplyCountPrice.setText(NullableValues.doubleToString(this.product.getSupplyWeightPrice()));

            binding.supplyWeightInput.setText(NullableValues.stringIfPresent(this.product.getSupplyWeight(),
                    BigDecimalUtils.formatNumber(this.product.getSupplyWeight())));
            binding.supplyWeightLayout.setVisibility(View.GONE);
        }

        // Attaches the custom keyboard to the count input and focuses it at start.
        keyboard.attachEditTextWithFocus(binding.supplyCountInput, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // System back also posts the product back unvalidated, the same as the title-bar button.
        finishWithResult();
    }

    @OnFocusChange({
            R.id.supply_count_input,
            R.id.supply_weight_input,
            R.id.supply_count_price,
    })
    public void onFocusedChanged(View view, boolean focused) {
        // Whichever of the three inputs gains focus gets the custom keyboard attached. Losing
        // focus does nothing.
        if (focused) {
            keyboard.attachEditTextWithFocus((EditText) view, true);
        }
    }
}
