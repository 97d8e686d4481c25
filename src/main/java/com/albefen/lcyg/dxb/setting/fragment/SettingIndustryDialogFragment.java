/*
 * Edits a tenant's industry in a dialog with a spinner over a dictionary list and a free-text
 * industry name. onCreate reads the tenant and the dictionary from the arguments, indexes the
 * entries by value in dictMap and keeps the original industry and name. onCreateDialog inflates
 * the view once, sets the spinner adapter and preselects the original entry. submit checks the
 * name, compares the chosen value and the name with the originals and sends only what changed to
 * TenantPresenter.saveTenant, whose TenantInfoView callback notifies the listener and closes.
 */
package com.albefen.lcyg.dxb.setting.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.DictItem;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.k.tenant.TenantPresenter;
import com.albefen.lcyg.dxb.tenant.view.TenantInfoView;
import com.albefen.lcyg.dxb.setting.adapter.IndustrySpinnerAdapter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingIndustryDialogFragment extends BaseDialogFragment implements TenantInfoView {
    private Spinner industrySpinner;
    private View dialogView;
    private IndustrySpinnerAdapter spinnerAdapter;
    private TenantPresenter presenter;
    EditText industryInput;
    private TenantInfo tenantInfo;

    /**
     * Dictionary passed in the arguments; its order matches the spinner positions that submit
     * reads from.
     */
    List<DictItem> dictList;
    /**
     * Dictionary entries keyed by their value, used to turn the tenant's stored industry value
     * into a spinner index.
     */
    private Map<String, DictItem> dictMap = new HashMap<>();

    String originalIndustryName;
    private String originalIndustry;

    private OnIndustrySubmitListener submitListener;


    /**
     * The dialog stays open unless showTenantInfo runs; with no change only the loading indicator
     * is hidden.
     */
    private void submit() {
        //1. 验证
        if (industryInput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(industryInput.getText().toString().trim())) {
            showMessage("请填写所属行业");
            return;
        }
        //2. 组装提交数据
        String newIndustry_id;
        // With no dictionary the id falls back to "0"; originalIndustry is then null, so
        // "0".equals(null) is false and "0" is always sent.
        if (dictList == null || dictList.isEmpty()) {
            newIndustry_id = "0";
        } else {
            // The spinner position indexes dictList directly, so the adapter must show the list in
            // the same order.
            newIndustry_id = dictList.get(industrySpinner.getSelectedItemPosition()).getDictValue();
        }
        String newIndustryName = industryInput.getText().toString().trim();

        //3. 比对是否需要更新
        boolean needSave = false;
        TenantInfo pt = new TenantInfo();
        if (!newIndustry_id.equals(originalIndustry)) {
            pt.setIndustry(newIndustry_id);
            needSave = true;
        }
        // A null original name counts as a change, so even an empty name is sent.
        if (!newIndustryName.equals(originalIndustryName)) {
            pt.setIndustryName(newIndustryName);
            needSave = true;
        }
        if (needSave) {
            //4. 提交保存
            presenter.saveTenant(pt);
        } else {
            hideLoading();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tenantInfo = (TenantInfo) getArguments().getSerializable("TENANT_INFO");
            dictList = (List<DictItem>) getArguments().getSerializable("DICT_LIST");
        }
        // The presenter is made before the early returns, so submit can save even without a tenant
        // or dictionary.
        presenter = new TenantPresenter<SettingIndustryDialogFragment>(this, activity);
        // Missing tenant info or an empty dictionary returns early, leaving originals null.
        if (tenantInfo == null) {
            return;
        }
        if (dictList == null || dictList.isEmpty()) {
            return;
        }
        // Duplicate values keep the last entry, since put overwrites earlier ones.
        dictMap.clear();
        for (DictItem dict : dictList) {
            dictMap.put(dict.getDictValue(), dict);
        }

        originalIndustry = tenantInfo.getIndustry();
        originalIndustryName = tenantInfo.getIndustryName();
    }


    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initArguments(Bundle args, Bundle savedInstanceState) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views are inflated once per instance, so a rebuilt dialog reuses the same views and
        // selection listener.
        if (dialogView == null) {
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_setting_industry, null, false);
            industrySpinner = (Spinner) dialogView.findViewById(R.id.industry_spinner);
            industryInput = (EditText) dialogView.findViewById(R.id.industry_name);
            industrySpinner.setOnItemSelectedListener(new IndustryItemSelectedListener(this));
        }
        if (spinnerAdapter == null) {
            spinnerAdapter = new IndustrySpinnerAdapter(activity, dictList);
            industrySpinner.setAdapter(spinnerAdapter);
            if (!TextUtils.isEmpty(originalIndustry)) {
                // Treats the stored value as a 1-based position: "3" selects position 2; a
                // non-numeric value makes parseInt throw.
                industrySpinner.setSelection(Integer.parseInt(originalIndustry) - 1);
            }
        } else {
            spinnerAdapter.notifyDataSetChanged();
        }

        // This selection overrides the one above: it uses the matching entry's index, or 0 when
        // the value is not in dictMap; value "3" with index 4 ends at 4.
        if (!TextUtils.isEmpty(originalIndustry)) {
            int industrySelectIndex = 0;
            if (dictMap != null && !dictMap.isEmpty()) {
                DictItem selectedDict = dictMap.get(originalIndustry);
                if (selectedDict != null) {
                    industrySelectIndex = selectedDict.getIndex();
                }
            }
            industrySpinner.setSelection(industrySelectIndex);
        }

        MaterialDialog.Builder mBuilder = new MaterialDialog.Builder(activity);
        mBuilder.title("所属行业");
        mBuilder.customView(dialogView, false);
        mBuilder.positiveText("确定")
                .onPositive((dialog, which) -> submit());
        mBuilder.negativeText("取消")
                .onNegative((dialog, which) -> dismiss());
        mBuilder.cancelable(false);
        // With cancelable(false) and autoDismiss(false), only dismiss or showTenantInfo closes the
        // dialog.
        mBuilder.autoDismiss(false);
        return mBuilder.build();
    }

    public void setOnIndustrySubmitListener(OnIndustrySubmitListener onIndustrySubmitListener) {
        this.submitListener = onIndustrySubmitListener;
    }

    /**
     * Replaces the whole arguments bundle; the values are read only in onCreate, so it must be
     * called before that.
     */
    public void setTenantInfoAndDicts(TenantInfo tenantInfo, List<DictItem> dicts) {
        Bundle args = new Bundle();
        args.putSerializable("TENANT_INFO", tenantInfo);
        // The list must itself be Serializable, such as an ArrayList, or the cast throws
        // ClassCastException.
        args.putSerializable("DICT_LIST", (Serializable) dicts);
        setArguments(args);
    }

    public static SettingIndustryDialogFragment newInstance(TenantInfo tenantInfo, List<DictItem> dictList) {
        SettingIndustryDialogFragment fragment = new SettingIndustryDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("TENANT_INFO", tenantInfo);
        args.putSerializable("DICT_LIST", (Serializable) dictList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Notifies the listener with the returned tenant, then closes with state loss allowed.
     */
    @Override
    public void showTenantInfo(TenantInfo tenantInfo, boolean isSynced) {
        if (submitListener != null) {
            submitListener.onIndustrySubmitted(tenantInfo);
        }
        dismissAllowingStateLoss();
    }

    public interface OnIndustrySubmitListener {
        void onIndustrySubmitted(TenantInfo tenantInfo);
    }
}
