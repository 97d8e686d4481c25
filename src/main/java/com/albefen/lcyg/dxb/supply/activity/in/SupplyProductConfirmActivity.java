/*
 * Lets the user confirm a supplied product's quantity and unit price, then hands the edited
 * product back over EventBus. The product arrives as a sticky ProductTemplate event once initData
 * registers the activity, and initData then fills the fields for piece-count or weight mode. Text
 * callbacks recompute the total as count times price. Focus changes and the mode toggle attach the
 * KeyboardController, whose OK button runs submit. Back presses and submit both leave through
 * postResultAndFinish, which posts an ActionPayload with the product and skipMode before
 * finishing.
 */
package com.albefen.lcyg.dxb.supply.activity.in;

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
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyProductConfirmActivity extends BaseActivity<ActivitySupplyProductConfirmBinding> {

    /**
     * Set by onEventMessage from the sticky event. If it is still null in initData, the data error
     * dialog is shown instead of the form.
     */
    private ProductTemplate product;
    /**
     * Last weight typed, saved when onViewClicked leaves weight mode and restored when it returns;
     * null until the first such switch.
     */
    private Integer weight;
    /**
     * Last piece count typed, saved when onViewClicked leaves package mode and restored when it
     * returns.
     */
    private Integer packageCount;
    /**
     * Created in init; initData, onFocusedChanged, onViewClicked and submit all call it, so it
     * must exist before any of them runs.
     */
    private KeyboardController inputDialog;
    /**
     * Starts from the product's stored mode, is flipped by onViewClicked, and decides which
     * product fields submit writes.
     */
    private SupplyMode supplyMode;
    /**
     * Ordinal of SaleType, defaulting to SUPPLY. It picks the title and is echoed back as
     * payload.code.
     */
    private int skipMode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_product_confirm;
    }

    @Override
    protected void initData(Bundle bundle) {
        // A subscriber registered on the main thread gets any sticky ProductTemplate delivered to
        // onEventMessage during register, so product can already be set by the check below.
        EventBus.getDefault().register(this);
        // A missing extra falls back to SUPPLY's ordinal.
        skipMode = getIntent().getIntExtra("SKIP_MODE", SaleType.SUPPLY.ordinal());
        binding.titleBar.setTitleText(SaleType.of(skipMode).getDesc());
        // Both a product and a linked supplier are required, since supplierToOne.getTarget() is
        // read just below.
        if (product != null && !product.supplierToOne.isNull()) {
            binding.productName.setText(product.getProductName());
            binding.supplierName.setText("货主:" + product.supplierToOne.getTarget().getSupplierName());
            supplyMode = SupplyMode.of(product.getSupplyMode());
            // PACKAGE shows the piece count, the package price and the extra weight row. Every
            // other mode puts the weight in the count field and hides that row.
            if (supplyMode == SupplyMode.PACKAGE) {
                binding.supplyModeText.setText("按件上架");
                binding.countLabel.setText("件数:");
                binding.supplyCountInput.setCustomHint("填写件数");
                binding.supplyCountInput.setText(NullableValues.stringIfPresent(product.getSupplyPackageCount(), BigDecimalUtils.formatNumber(product.getSupplyPackageCount())));
                binding.supplyCountPrice.setText(NullableValues.doubleToString(product.getSupplyPackagePrice()));
                binding.supplyWeightLayout.setVisibility(View.VISIBLE);
                binding.supplyWeightInput.setText(NullableValues.stringIfPresent(product.getSupplyWeight(), BigDecimalUtils.formatNumber(product.getSupplyWeight())));
            } else {
                binding.supplyModeText.setText("称重上架");
                binding.countLabel.setText("重量:");
                binding.supplyCountInput.setCustomHint("填写重量");
                binding.supplyCountInput.setText(NullableValues.stringIfPresent(product.getSupplyWeight(), BigDecimalUtils.formatNumber(product.getSupplyWeight())));
                binding.supplyCountPrice.setText(NullableValues.doubleToString(product.getSupplyWeightPrice()));
                binding.supplyWeightLayout.setVisibility(View.GONE);
            }
            // Opens the keyboard on the count field straight away.
            inputDialog.attachEditTextWithFocus(binding.supplyCountInput, true);
        } else {
            AppHelper.showDataErrorDialog(this);
        }
    }


    @Override
    protected void init() {
        // The title bar's back button takes the same exit as the system back key, so the product
        // is posted back either way.
        binding.titleBar.bindBackBtnClick(false, v -> postResultAndFinish());
        inputDialog = new KeyboardController(this, false);
        // The keyboard's OK button is the only caller of submit.
        inputDialog.setOnOkClick(this::submit);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default behaviour so the payload is posted before postResultAndFinish calls
        // finish.
        postResultAndFinish();
    }

    /**
     * Posts with post rather than postSticky, so only subscribers registered at this moment
     * receive the payload. On a plain back the product goes out as it arrived, or null if none was
     * received, with skipMode as code.
     */
    private void postResultAndFinish() {
        ActionPayload payload = new ActionPayload();
        payload.type = EventType.EVENT_HANDLE_PRODUCT;
        payload.data = product;
        payload.code = skipMode;
        EventBus.getDefault().post(payload);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so later sticky or regular events do not reach
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }



    @OnTextChanged(value = R.id.supply_count_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Formats the count text with a scale of 0 before it is parsed.
        DecimalInputUtil.formatDecimalScale(s, 0);
        // A blank or unparseable count or price parses to null and clears the total. For example,
        // a count of 3 and a price of 2.5 set the total to the formatted product 7.5.
        Double num = NumberParser.parseDouble(s.toString(), null);
        Double price = NumberParser.parseDouble(binding.supplyCountPrice.getText().toString(), null);
        if (num != null && price != null) {
            binding.supplyTotalPrice.setText(BigDecimalUtils.formatMultiply(num, price));
        } else {
            binding.supplyTotalPrice.setText(null);
        }
    }

    @OnTextChanged(value = R.id.supply_count_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged2(Editable s) {
        // Formats the price and applies a limit of 4 to the field, then recomputes the same total
        // as afterTextChanged with its operands read the other way round.
        DecimalInputUtil.formatDecimal(s);
        DecimalInputUtil.formatDecimalInput(binding.supplyCountPrice, 4);
        Double num = NumberParser.parseDouble(binding.supplyCountInput.getText().toString(), null);
        Double price = NumberParser.parseDouble(s.toString(), null);
        if (num != null && price != null) {
            binding.supplyTotalPrice.setText(BigDecimalUtils.formatMultiply(num, price));
        } else {
            binding.supplyTotalPrice.setText(null);
        }
    }

    /**
     * Covers the count, weight and price fields; losing focus does nothing, and each view is cast
     * to EditText.
     */
    @OnFocusChange({R.id.supply_count_input, R.id.supply_weight_input, R.id.supply_count_price})
    public void onFocusedChanged(View view, boolean gainFocus) {
        if (gainFocus) {
            inputDialog.attachEditTextWithFocus((EditText) view, true);
        }
    }


    // switches the input between piece count and weight, keeping the last value of each
    @NoFastClick
    @OnClick({R.id.hint_text})
    public void onViewClicked() {
        // For example, in package mode with 5 typed, packageCount becomes 5 and the field shows
        // the saved weight; the next click brings 5 back.
        if (supplyMode == SupplyMode.PACKAGE) {
            packageCount = NumberParser.parseInteger(binding.supplyCountInput.getText().toString(), null);
            binding.supplyModeText.setText("称重上架");
            binding.countLabel.setText("重量:");
            binding.supplyCountInput.setCustomHint("填写重量");
            binding.supplyCountInput.setText(NullableValues.intToString(weight));
            binding.supplyWeightLayout.setVisibility(View.GONE);
        } else {
            weight = NumberParser.parseInteger(binding.supplyCountInput.getText().toString(), null);
            binding.supplyModeText.setText("按件上架");
            binding.countLabel.setText("件数:");
            binding.supplyCountInput.setCustomHint("填写件数");
            binding.supplyCountInput.setText(NullableValues.intToString(packageCount));
            binding.supplyWeightLayout.setVisibility(View.VISIBLE);
        }
        inputDialog.attachEditTextWithFocus(binding.supplyCountInput, true);
        // The mode flips last because the branch above must read the mode being left.
        supplyMode = supplyMode == SupplyMode.WEIGHT ? SupplyMode.PACKAGE : SupplyMode.WEIGHT;
    }

    /**
     * Validates the count for the current mode, writes it and the price into the matching product
     * fields, stores the temporary total and marks the product selected before posting it back.
     */
    @NoFastClick
    private void submit() {
        // Only count is validated, so price can still be null when it is stored.
        Double count = NumberParser.parseDouble(binding.supplyCountInput.getText().toString(), null);
        Double price = NumberParser.parseDouble(binding.supplyCountPrice.getText().toString(), null);
        if (supplyMode == SupplyMode.WEIGHT) {
            if (count == null) {
                showTip("请填写重量");
                inputDialog.attachEditTextWithFocus(binding.supplyCountInput, true);
                return;
            }
            // Zero is rejected just like a missing value, and the keyboard returns to the count
            // field.
            if (count == 0) {
                showTip("重量不能为0");
                inputDialog.attachEditTextWithFocus(binding.supplyCountInput, true);
                return;
            }
            product.setSupplyWeight(count);
            product.setSupplyWeightPrice(price);
        } else {
            if (count == null) {
                showTip("请填写件数");
                inputDialog.attachEditTextWithFocus(binding.supplyCountInput, true);
                return;
            }
            if (count == 0) {
                showTip("件数不能为0");
                inputDialog.attachEditTextWithFocus(binding.supplyCountInput, true);
                return;
            }
            product.setSupplyPackageCount(count);
            product.setSupplyPackagePrice(price);
            // An empty or unparseable weight is stored as 0, not null.
            Double weight = NumberParser.parseDouble(binding.supplyWeightInput.getText().toString(), 0D);
            product.setSupplyWeight(weight);
        }
        // For example, 4 pieces at 3.5 give a temporary total of 14.
        product.setTempTotalPrice(BigDecimalUtils.multiply(count, price));
        // The unit toggled on this screen is the mode the goods are stocked in.
        product.setSupplyMode(supplyMode.getV());
        // Only submit sets this, while a plain back posts the product without touching it.
        product.setSel(true);
        postResultAndFinish();
    }

    /**
     * Receives the sticky ProductTemplate on the main thread and replaces product with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(ProductTemplate product) {
        this.product = product;
    }
}
