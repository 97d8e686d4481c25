/*
 * Dialog with four buttons for choosing a price type. A click passes the button's text, and the
 * PriceType named by the button's hint, to the MlSelectListener, then closes the dialog. Callers
 * create it with newInstance and attach the listener with setListener before it is shown.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.PriceType;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogMlBinding;

/**
 * 价格类型选择弹窗
 */
public class MlDialogFragment extends BaseDialogFragment<DialogMlBinding> {

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {

        return null;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.button_ml1, R.id.button_ml2, R.id.button_ml3, R.id.button_ml4})
    public void onViewClicked(View view) {
        Button button = (Button) view;
        if (listener != null)
            listener.onItemSelected(button.getText().toString(), PriceType.valueOf(button.getHint().toString()));
        // The dialog closes whether or not a listener was set.
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ml;
    }

    public interface MlSelectListener {

        /**
         * 选择条目回调
         *
         * @param text 按钮文字
         * @param type 按钮hint状态
         */
        void onItemSelected(String text, PriceType type);

    }

    /**
     * Stays null until setListener is called; until then a click only closes the dialog.
     */
    private MlSelectListener listener;

    public static MlDialogFragment newInstance() {
        return new MlDialogFragment();
    }

    public void setListener(MlSelectListener listener) {
        this.listener = listener;
    }

}
