/*
 * Asks the user to pick one of two count modes in a non-cancelable dialog and hands the pick to a
 * registered listener. Clicks on the two mode views, confirm and close all reach onViewClicked
 * through the generated view binding. A mode click only records the mode and confirm reports it,
 * so a mode must be tapped before confirm does anything.
 */
package com.albefen.lcyg.dxb.product.fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogProductWeightBinding;

public class ProductWeightDialogFragment extends BaseDialogFragment<DialogProductWeightBinding> {

    private String countMode;
    private OnWeightSelectedListener weightListener;

    public static ProductWeightDialogFragment newInstance() {
        return new ProductWeightDialogFragment();
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        // Back presses and outside taps cannot dismiss the dialog, so the close view's finish is
        // one way out.
        setCancelable(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape show. The width is 90% of the
            // screen, so a 1080 px wide screen gives 972 px.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.9);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_weight;
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @OnClick({R.id.count_mode_one, R.id.count_mode_two, R.id.confirm, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.count_mode_one:
                // The mode value comes from the view's hint text, so the layout's hints set the
                // values that confirm checks.
                countMode = binding.countModeOne.getHint().toString();
                break;
            case R.id.count_mode_two:
                countMode = binding.countModeTwo.getHint().toString();
                break;
            case R.id.confirm:
                // Only "1" or "2" reaches the listener, and any other hint is ignored. If no mode
                // was picked, a toast asks the user to choose one.
                if (countMode != null) {
                    if (countMode.equals("1") || countMode.equals("2")) {
                        if (weightListener != null) {
                            weightListener.onWeightSelected(countMode);
                        }
                    }
                } else
                    Toast.makeText(activity, "请选择计量方式！", Toast.LENGTH_SHORT).show();
                break;
            case R.id.close:
                // Close finishes the hosting activity, which takes the dialog with it, rather than
                // dismissing only the dialog.
                activity.finish();
                break;
            default:
                break;
        }
    }

    public void setOnWeightSelectedListener(OnWeightSelectedListener weightListener) {
        this.weightListener = weightListener;
    }

    public interface OnWeightSelectedListener {
        void onWeightSelected(String weight);
    }
}
