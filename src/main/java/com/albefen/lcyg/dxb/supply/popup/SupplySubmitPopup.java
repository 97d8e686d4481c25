/*
 * A bottom popup collects a licence plate and a record number and passes them to a SubmitListener.
 * onCreate fills the province and city labels either from the first two characters of an initial
 * plate or from the "provinceId" and "cityId" preferences. It also keeps provinceIndex and
 * cityIndex as positions in the matching string arrays. Tapping a label opens a CarNumberFragment
 * picker over that array, and a pick updates the label, the index and the preference. Submit
 * checks the typed number, disables the button and joins province, city, a space and the
 * upper-cased number; only setSubmitState turns the button back on.
 */
package com.albefen.lcyg.dxb.supply.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.lib.util.InputTransformation;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.supply.fragment.CarNumberFragment;

import java.util.Arrays;

/**
 * 车辆信息弹窗窗口
 */
public class SupplySubmitPopup extends BottomPopupView {

    /**
     * Expected as a province character, then a city character, then the number; null or empty
     * makes onCreate use the stored preferences.
     */
    private String initialPlate;

    /**
     * Copied into the record-number field in onCreate.
     */
    private String initialRemark;

    private BaseActivity activity;

    /**
     * Position in R.array.provinces, passed to the province picker as the row to highlight.
     */
    private int provinceIndex;

    /**
     * Position in R.array.citys, passed to the city picker as the row to highlight.
     */
    private int cityIndex;

    /**
     * Created on the first tap and reused; later taps only refresh its arguments.
     */
    private CarNumberFragment provinceDialog;

    private CarNumberFragment cityDialog;

    private SupplySubmitPopup.SubmitListener submitListener;

    private TextView provinceText;

    private TextView cityText;

    private EditText plateInput;

    private Button submitButton;

    private TextView remarkText;


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supply_submit;
    }

    public SupplySubmitPopup(@NonNull Context context) {
        super(context);
        activity = (BaseActivity) context;
    }

    public SupplySubmitPopup(@NonNull Context context, String initialPlate, String initialRemark) {
        super(context);
        activity = (BaseActivity) context;
        this.initialPlate = initialPlate;
        this.initialRemark = initialRemark;
    }

    /**
     * 事件监听操作
     *
     * @param view dom
     */
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCarProvince: // 省份
                showProvincePicker();
                break;
            case R.id.tvCarCity: // 城市
                showCityPicker();
                break;
            case R.id.btnPre: // 提交
                // The typed number is trimmed before it is checked, so input made only of spaces
                // counts as empty.
                final String plateText = this.plateInput.getText().toString().trim();
                if (TextUtils.isEmpty(plateText)) {
                    activity.showTip("请填写车号");
                    return;
                }
                if (!InputValidator.isValid(plateText)) {
                    activity.showTip("车号不能包含特殊字符");
                    return;
                }
                // Disabled before the listener is called, so repeated taps cannot submit twice
                // while it works.
                this.submitButton.setEnabled(false);
                // Worked example: province label "A", city label "B" and typed "x12" give "AB
                // X12".
                final String licensePlate = this.provinceText.getText().toString() + this.cityText.getText().toString() + " " + plateText.toUpperCase();
                final String recordNumber = NumberParser.normalizeNumber(this.remarkText.getText().toString().trim());
                if (submitListener != null) {
                    submitListener.onSubmit(licensePlate, recordNumber);
                }
                break;
        }
    }

    public interface SubmitListener {
        /**
         * 提交
         * @param licensePlate 车号
         * @param recordNumber recordNumber
         */
        void onSubmit(String licensePlate, String recordNumber);
    }

    /**
     * 将光标移到车号输入末尾
     */
    @Override
    protected void onShow() {
        super.onShow();
        // Puts the cursor after any prefilled number so the user can type straight on.
        plateInput.setSelection(plateInput.getText().length());
    }

    /**
     * 初始化视图与车号默认值
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        provinceText = findViewById(R.id.tvCarProvince);
        cityText = findViewById(R.id.tvCarCity);
        plateInput = findViewById(R.id.etPlateNumber);
        submitButton = findViewById(R.id.btnPre);
        remarkText = findViewById(R.id.tvRecordNumber);
        // With no initial plate, both labels come from the indices saved by earlier picks.
        if (TextUtils.isEmpty(this.initialPlate)) {
            int provinceId = Preferences.getInt("provinceId", -1);
            if (provinceId == -1) {
                // On first use, index 27 is stored so that later openings read the same value.
                provinceId = 27;
                Preferences.putValue("provinceId", provinceId);
            }
            final String[] provinces = getContext().getResources().getStringArray(R.array.provinces);
            provinceText.setText(provinces[provinceId]);
            provinceIndex = provinceId;
            // The city falls back to index 0 without saving it.
            int cityId = Preferences.getInt("cityId", 0);
            final String[] cities = getContext().getResources().getStringArray(R.array.citys);
            cityText.setText(cities[cityId]);
            cityIndex = cityId;
        } else {
            // Splits a plate in the submit format: "AB X12" gives "A", "B" and, after trim()
            // removes the space, "X12". The plate must have at least two characters.
            this.provinceText.setText(this.initialPlate.substring(0, 1));
            this.cityText.setText(this.initialPlate.substring(1, 2));
            this.plateInput.setText(this.initialPlate.substring(2).trim());
            // If a label character is not found in the array, the index falls back to 27
            // (province) or 0 (city), so the picker still highlights a real row while the label
            // keeps the character from the plate.
            provinceIndex = Arrays.asList(this.getResources().getStringArray(R.array.provinces)).indexOf(this.initialPlate.substring(0, 1));
            if (provinceIndex == -1) {
                provinceIndex = 27;
            }
            cityIndex = Arrays.asList(this.getResources().getStringArray(R.array.citys)).indexOf(this.initialPlate.substring(1, 2));
            if (cityIndex == -1) {
                cityIndex = 0;
            }
        }
        plateInput.setTransformationMethod(new InputTransformation());
        remarkText.setText(this.initialRemark);
        // One handler serves all three views and chooses by view id.
        provinceText.setOnClickListener(this::onClick);
        cityText.setOnClickListener(this::onClick);
        submitButton.setOnClickListener(this::onClick);
    }

    /**
     * 设置业务回调
     * @param listener listener
     */
    public void setOnSupplySubmitListener(SupplySubmitPopup.SubmitListener listener) {
        this.submitListener = listener;
    }

    /**
     * 设置提交按钮状态
     * @param isEnable isEnable
     */
    public void setSubmitState(boolean isEnable) {
        // Needs onCreate() to have run; before that submitButton is null.
        this.submitButton.setEnabled(isEnable);
    }

    /**
     * 隐藏软键盘
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Closes any open soft keyboard left by the number field when the popup goes away.
        KeyboardUtils.hideKeyboard(SupplySubmitPopup.this);
    }

    /**
     * 显示省份选择弹窗
     */
    private void showProvincePicker() {
        if (provinceDialog == null) {
            // The current index is passed, so the picker highlights it rather than reading the
            // preference, because the index is never -1 here.
            provinceDialog = CarNumberFragment.newInstance(R.array.provinces, "provinceId", provinceIndex);
            provinceDialog.setListener((item, position) -> {
                provinceText.setText(item);
                provinceIndex = position;
                // Saved under the key that onCreate() reads when no initial plate is given.
                Preferences.putValue("provinceId", position);
            });
        } else {
            // A reused picker is given the latest index so its highlight follows the last pick.
            provinceDialog.updateArguments(R.array.provinces, "provinceId", provinceIndex);
        }
        FragmentUtils.showDialogWithTag((BaseActivity) getContext(), provinceDialog, "provinceDialog");
    }

    /**
     * 显示城市选择弹窗
     */
    private void showCityPicker() {
        if (cityDialog == null) {
            // Same flow as the province picker, using the citys array and the "cityId" key.
            cityDialog = CarNumberFragment.newInstance(R.array.citys, "cityId", cityIndex);
            cityDialog.setListener((item, position) -> {
                cityText.setText(item);
                cityIndex = position;
                // Saved under the key that onCreate() reads when no initial plate is given.
                Preferences.putValue("cityId", position);
            });
        } else {
            cityDialog.updateArguments(R.array.citys, "cityId", cityIndex);
        }
        FragmentUtils.showDialogWithTag((BaseActivity) getContext(), cityDialog, "cityDialog");
    }

    /**
     * 重置业务状态
     */
    public void clearInputs() {
        // Clears only the number and remark; the province, city and the submit button's state are
        // left as they are. Needs onCreate to have run.
        this.plateInput.setText("");
        this.remarkText.setText("");
    }
}
