/*
 * Dialog for choosing a discount, either from preset buttons or by typing a value from 0 to 10,
 * which it reports to a DiscountSelectListener as a ratio. The starting ratio arrives in the
 * "discount" argument, and initViews shows it multiplied by ten. The text watcher keeps the typed
 * value to one decimal place and no more than 10. A click turns the choice back into a ratio,
 * reports it and closes the dialog.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogDiscountBinding;

/**
 * 选择折扣弹窗
 */
public class DiscountDialogFragment extends BaseDialogFragment<DialogDiscountBinding> {

    /**
     * 折扣选择回调接口
     */
    public interface DiscountSelectListener {

        /**
         * 选择折扣回调
         *
         * @param discount 选择的折扣
         */
        void onDiscountSelected(double discount);
    }

    private DiscountSelectListener selectListener;
    /**
     * Starting ratio read from the arguments, for example 0.85; it stays 0.0 when no arguments are
     * given.
     */
    private double discount;

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            discount = arguments.getDouble("discount");
        }
    }

    @Override
    public void initViews() {
        // Turns the ratio into tenths rounded to one decimal, so 0.85 becomes 8.5 and is shown as
        // "8.5".
        double discount1 = Double.parseDouble(BigDecimalUtils.formatScaled((discount * 10), 1));
        // A full ratio of 1.0 gives 10.0, which is shown as "10" rather than "10.0".
        if (discount1 == 10) {
            binding.editText.setText(String.valueOf(10));
        } else {
            binding.editText.setText(String.valueOf(discount1));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.button_confirm, R.id.button_simple2, R.id.button_simple3, R.id.button_simple4
            , R.id.button_simple5, R.id.button_simple6, R.id.button_simple7, R.id.button_simple8
            , R.id.button_simple9, R.id.button_simple10, R.id.button_simple11, R.id.button_simple12})
    public void onViewClicked(View view) {
        // With no listener the dialog simply closes and reports nothing.
        if (selectListener == null) {
            dismissAllowingStateLoss();
            return;
        }
        // This local hides the field; the field keeps the starting value.
        double discount;
        if (view.getId() == R.id.button_confirm) {
            // 输入的是几折，换算成比例，最低 0.1
            double v = NumberParser.parseDouble(binding.editText.getText().toString(), 0.00);
            // Typing 8.5 gives 0.85. Empty or unparsable text parses to 0, which gives 0 and is
            // then raised to the 0.1 floor.
            double percent = BigDecimalUtils.divide(v, 10.00);
            if (percent < 0.1) {
                percent = 0.1;
            }
            discount = percent;
        } else {
            Button button = (Button) view;
            // Preset buttons store their ratio in the hint, which must parse as a double or a
            // NumberFormatException is thrown.
            discount = Double.parseDouble(button.getHint().toString());
        }
        selectListener.onDiscountSelected(discount);
        dismissAllowingStateLoss();
    }

    @OnTextChanged(value = R.id.edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Trims the input to one decimal place before the range check below.
        DecimalInputUtil.formatDecimalScale(s, 1);
        DecimalInputUtil.formatDecimalInput(binding.editText, 2);
        if (NumberParser.parseDouble(s.toString(), 0.00) > 10) {
            // Any value above 10, such as 12, becomes "10". This edit re-enters the callback,
            // which then stops because 10 is not above 10.
            s.replace(0, s.length(), "10");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_discount;
    }

}
