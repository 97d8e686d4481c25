/*
 * Edits a tenant's shop address in a dialog with a three-level province, city and district picker
 * and a free-text detail field. onCreate reads the TenantInfo from the arguments, loads the area
 * tree from an asset and flattens its names into aligned per-level lists, and remembers the
 * original values. onCreateDialog inflates the view once, rebuilds the current area text from the
 * tenant's ids and wires the buttons. submitAddress sends only changed fields to
 * TenantPresenter.saveTenant, and the TenantInfoView callback showTenantInfo notifies the listener
 * and closes the dialog.
 */
package com.albefen.lcyg.dxb.setting.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AddressLoader;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.common.bean.ProvinceNode;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.core.ui.widget.picker.MonthYearPicker;
import com.albefen.lcyg.dxb.k.tenant.TenantPresenter;
import com.albefen.lcyg.dxb.tenant.view.TenantInfoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingAddressDialogFragment extends BaseDialogFragment implements TenantInfoView {

    private TextView areaTextView;
    private EditText detailEditText;
    private View dialogView;


    /**
     * Parsed province tree; its order defines the first picker column and the first index of the
     * two name lists.
     */
    private List<ProvinceNode> areaList = new ArrayList<>();
    /**
     * City names per province, in areaList order, so picker index pairs map straight back to
     * nodes.
     */
    private List<List<String>> cityNameLists = new ArrayList<>();
    /**
     * District names per province and city; a city without districts holds a single empty string
     * so every city index has a third-column entry.
     */
    private List<List<List<String>>> districtNameLists = new ArrayList<>();

    /**
     * Ids chosen in the picker; they stay null until a choice is made, so an untouched area sends
     * no id fields.
     */
    private String firstAddressId;
    private String secondAddressId;
    private String thirdAddressId;
    private TenantPresenter presenter;

    /**
     * Values as loaded from the tenant, compared against the new ones so only changed fields are
     * saved.
     */
    private String originalFirstAddress, originalSecondAddress, originalThirdAddress, originalFourthAddress;
    private TenantInfo tenantInfo;
    private OnAddressSubmitListener submitListener;


    /**
     * Stores the tenant in the arguments so it survives recreation and is read back in onCreate.
     */
    public static SettingAddressDialogFragment newInstance(TenantInfo tenantInfo) {
        Bundle args = new Bundle();
        args.putSerializable("TENANT_INFO", tenantInfo);
        SettingAddressDialogFragment fragment = new SettingAddressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Appends to the three lists rather than replacing them, so it runs once per instance from
     * onCreate.
     */
    private void loadAreaData() {
        String areaJson = AddressLoader.readAsset(activity, "tenant_address.json");
        areaList.addAll(JsonUtil.fromJsonArray(areaJson, ProvinceNode.class));
        int provinceCount = areaList.size();
        for (int i = 0; i < provinceCount; i++) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> districtNames = new ArrayList<>();

            List<ProvinceNode.CityNode> cityList = areaList.get(i).getList();
            int cityCount = cityList.size();

            for (int j = 0; j < cityCount; j++) {
                cityNames.add(cityList.get(j).getAreaName());

                List<String> cityAreaList = new ArrayList<>();
                List<ProvinceNode.CityNode.DistrictNode> district = cityList.get(j).getList();
                if (district != null&& district.size()!=0) {
                    int districtCount = district.size();
                    for (int k = 0; k < districtCount; k++) {
                        cityAreaList.add(district.get(k).getAreaName());
                    }
                } else {
                    // Placeholder keeps district indexes aligned with city indexes: a
                    // district-less city yields [""], and picking it adds nothing to the shown
                    // text.
                    cityAreaList.add("");
                }
                districtNames.add(cityAreaList);
            }
            cityNameLists.add(cityNames);
            districtNameLists.add(districtNames);
        }

    }

    private void showAreaPicker() {
        MonthYearPicker.MonthYearPickerBuilder builder = new MonthYearPicker.MonthYearPickerBuilder(activity);
        builder.setTitleText("地址选择");
        builder.setDividerColor(Color.BLACK);
        builder.setSelectedTextColor(Color.BLACK);
        builder.setContentTextSize(20);
        // Indexes are positions into areaList and the two name lists; ids update only where that
        // level has entries, so a city with no districts leaves thirdAddressId at its previous
        // value.
        builder.setOnSelectListener((options1, options2, option3, v) -> {
            //省
            if(areaList.size()!=0)
                firstAddressId = areaList.get(options1).getId();
            //市
            if(areaList.get(options1).getList().size()!=0)
                secondAddressId = areaList.get(options1).getList().get(options2).getId();
            //区
            if(areaList.get(options1).getList().get(options2).getList()!=null && areaList.get(options1).getList().get(options2).getList().size()!=0)
                thirdAddressId = areaList.get(options1).getList().get(options2).getList().get(option3).getId();
            String opt1tx = areaList.get(options1).getPickerViewText();
            String opt2tx = cityNameLists.get(options1).get(options2);
            String opt3tx = districtNameLists.get(options1)
                    .get(options2).get(option3);
            // Example: a province A and a district-less city B show "AB", because the third name
            // is the empty placeholder.
            areaTextView.setText(opt1tx + opt2tx + opt3tx);
        });
        MonthYearPicker picker = builder.build();
        // All three lists go in together and must stay aligned, or the picker's column indexes no
        // longer match areaList.
        picker.setPicker(areaList, cityNameLists, districtNameLists);
        picker.show();
    }


    /**
     * Validates the area text, collects only the fields that differ from the originals and either
     * saves them or just closes.
     */
    private void submitAddress() {
        String newAddress = areaTextView.getText().toString().trim();
        // An empty area text means no area was shown or picked, which happens when the tenant's
        // province id was not found in the tree.
        if (TextUtils.isEmpty(newAddress)) {
            showMessage("请选择省市区");
            return;
        }

        TenantInfo pt = new TenantInfo();
        boolean needSave = false;
        // An id counts only when picked and different from the original, so reselecting the same
        // area sends nothing for that level.
        if (!TextUtils.isEmpty(firstAddressId) && !Objects.equals(originalFirstAddress, firstAddressId)) {
            pt.setFirstAddress(firstAddressId);
            needSave = true;
        }
        if (!TextUtils.isEmpty(secondAddressId) && !Objects.equals(originalSecondAddress, secondAddressId)) {
            pt.setSecondAddress(secondAddressId);
            needSave = true;
        }
        if (!TextUtils.isEmpty(thirdAddressId) && !Objects.equals(originalThirdAddress, thirdAddressId)) {
            pt.setThirdAddress(thirdAddressId);
            needSave = true;
        }
        String detailAddress = detailEditText.getText().toString().trim();
        // A null original counts as a change, so even an empty detail is sent: "".equals(null) is
        // false.
        if (!detailAddress.equals(originalFourthAddress)) {
            pt.setFourthAddress(detailAddress);
            needSave = true;
        }

        //拼接地址
        pt.setAddress(newAddress + detailAddress);


        // With no change the dialog closes at once; after a save it stays open, and showTenantInfo
        // is what closes it.
        if (needSave) {
            //提交保存
            presenter.saveTenant(pt);
        }else {
            dismissAllowingStateLoss();
        }

    }


    /**
     * Replaces the whole arguments bundle; the tenant is read only in onCreate, so it must be
     * called before that to take effect.
     */
    public void setTenantInfo(TenantInfo tenantInfo) {
        Bundle args = new Bundle();
        args.putSerializable("TENANT_INFO", tenantInfo);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tenantInfo = (TenantInfo) getArguments().getSerializable("TENANT_INFO");
        }
        // Without a tenant nothing is loaded and presenter stays null.
        if (tenantInfo == null) {
            return;
        }

        // Area data is loaded before the dialog is built because onCreateDialog walks areaList to
        // show the current area.
        loadAreaData();
        presenter = new TenantPresenter<>(this, activity);
        originalFirstAddress = tenantInfo.getFirstAddress();
        originalSecondAddress = tenantInfo.getSecondAddress();
        originalThirdAddress = tenantInfo.getThirdAddress();
        originalFourthAddress = tenantInfo.getFourthAddress();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Views are inflated once per instance, so a rebuilt dialog reuses the same views, filters
        // and listeners.
        if (dialogView == null) {
            dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_setting_address, null, false);
            areaTextView = (TextView) dialogView.findViewById(R.id.area_text_view);
            detailEditText = (EditText) dialogView.findViewById(R.id.address_edit_text);

            areaTextView.setOnClickListener(v -> showAreaPicker());
            // Rejects spaces and line breaks, limits the detail address to 60 characters
            detailEditText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                        // A chunk is dropped only when it is exactly one space or one newline, so
                        // pasted text containing spaces still passes; returning null keeps the
                        // input as typed.
                        if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n"))
                            return "";
                        return null;
                    }
                    , new InputFilter.LengthFilter(60)});
        }

        // Each level stops at its first matching id, and a null district list counts as empty; an
        // unknown province id leaves the text empty.
        StringBuilder builder = new StringBuilder();
        for (ProvinceNode provinceNode : areaList) {
            if (provinceNode.getId().equals(tenantInfo.getFirstAddress())) {
                builder.append(provinceNode.getAreaName());
                for (ProvinceNode.CityNode cityNode : provinceNode.getList()) {
                    if (cityNode.getId().equals(tenantInfo.getSecondAddress())) {
                        builder.append(cityNode.getAreaName());
                        for (ProvinceNode.CityNode.DistrictNode districtNode : cityNode.getList() != null ? cityNode.getList() : new ArrayList<ProvinceNode.CityNode.DistrictNode>()) {
                            if (districtNode.getId().equals(tenantInfo.getThirdAddress())) {
                                builder.append(districtNode.getAreaName());
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        areaTextView.setText(builder.toString());
        // The detail text is restored on every build, so edits are reset when the dialog is
        // recreated.
        detailEditText.setText(tenantInfo.getFourthAddress());

        MaterialDialog.Builder mBuilder = new MaterialDialog.Builder(activity);
        mBuilder.title("店铺地址");
        mBuilder.customView(dialogView, false);
        mBuilder.positiveText("确定")
                .onPositive((dialog, which) -> submitAddress());
        mBuilder.negativeText("取消")
                .onNegative((dialog, which) -> dismiss());
        // With cancelable(false) and autoDismiss(false), neither back, an outside tap nor a button
        // press closes the dialog, so every exit path dismisses it explicitly.
        mBuilder.cancelable(false);
        mBuilder.autoDismiss(false);
        return mBuilder.build();
    }


    @Override
    protected int getLayoutId() {
        return 0;
    }


    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {

    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {

    }

    public void setOnAddressSubmitListener(OnAddressSubmitListener submitListener) {
        this.submitListener = submitListener;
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
     * Notifies the listener with the tenant returned through the view callback, then closes with
     * state loss allowed.
     */
    @Override
    public void showTenantInfo(TenantInfo tenantInfo, boolean isSynced) {
        if(submitListener!=null){
            submitListener.onAddressSubmitted(tenantInfo);
        }
        dismissAllowingStateLoss();
    }

    public interface OnAddressSubmitListener {
        void onAddressSubmitted(TenantInfo tenantInfo);
    }
}
