/*
 * Shows the tenant system settings screen. Each row's state is read into a toggle or label, from
 * ConfigStore or, for the voice switch, from Preferences. Tapping a row asks TenantConfigPresenter
 * to save a new value. The presenter reports back through onConfigSaved with the key, and the
 * matching load method rereads the store, so a tenant-config row changes on screen only after that
 * callback. Two rows pick a PriceType through a reused MlDialogFragment, and one picks a batch
 * sort order from a popup. The mlType and preYhType fields hold the last loaded types, so picking
 * the current type again saves nothing.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.popup.BatchSortPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.PriceType;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.databinding.ActivitySettingSystemBinding;
import com.albefen.lcyg.dxb.sale.fragment.MlDialogFragment;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.k.tenant.TenantConfigPresenter;
import com.albefen.lcyg.dxb.tenant.view.TenantConfigView;

public class SettingSystemActivity extends BaseActivity<ActivitySettingSystemBinding> implements TenantConfigView {


    /**
     * Created in initData. Every row handler except the voice one calls it, so taps rely on
     * initData having run first.
     */
    private TenantConfigPresenter presenter;

    /**
     * Created on the first tap of its row and reused afterwards. Its listener reads the mlType
     * field when the user picks a type, not when the listener was built.
     */
    private MlDialogFragment mlDialogFragment;
    /**
     * Built and reused the same way as mlDialogFragment, but it saves PRE_YH_TYPE and compares
     * against preYhType.
     */
    private MlDialogFragment supplierMlDialogFragment;

    /**
     * Last PriceType loaded for ML_TYPE. Once loadMlType has run it is never null, because an
     * empty value falls back to BML.
     */
    private PriceType mlType;
    private PriceType preYhType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_system;
    }

    private void loadSendMsgAfterSale() {
        // Boolean settings are stored as strings and only "1" turns the toggle on. A missing key
        // reads as "0", so an unset setting shows as off.
        boolean result = ConfigStore.getInstance().getStringOrDefault(ConfigKey.SEND_MSG_AFTER_SALE.name(), "0").equals("1");
        binding.sendMsgAfterSaleToggle.setChecked(result);
    }

    private void loadSendMsgAfterJs() {
        boolean result = ConfigStore.getInstance().getStringOrDefault(ConfigKey.SEND_MSG_AFTER_JS.name(), "0").equals("1");
        binding.sendMsgAfterJsToggle.setChecked(result);
    }

    private void loadSendMsgAfterSupplyBalance() {
        boolean result = ConfigStore.getInstance().getStringOrDefault(ConfigKey.SEND_MSG_AFTER_SUPPLY_BALANCE.name(), "0").equals("1");
        binding.sendMsgAfterSupplyBalanceToggle.setChecked(result);
    }

    private void loadSendMsgAfterSupplyJs() {
        boolean result = ConfigStore.getInstance().getStringOrDefault(ConfigKey.SEND_MSG_AFTER_SUPPLY_JS.name(), "0").equals("1");
        binding.sendMsgAfterSupplyJsToggle.setChecked(result);
    }

    private void loadAllowFreePrice() {
        boolean result = ConfigStore.getInstance().getStringOrDefault(ConfigKey.ALLOW_FREE_PRICE.name(), "0").equals("1");
        binding.allowFreePriceToggle.setChecked(result);
    }

    private void loadAllowPreYh() {
        boolean result = ConfigStore.getInstance().getStringOrDefault(ConfigKey.ALLOW_PRE_YH.name(), "0").equals("1");
        binding.allowPreYhToggle.setChecked(result);
    }

    private void loadMlType() {
        String type = ConfigStore.getInstance().getString(ConfigKey.ML_TYPE.name());
        // An empty or missing value, or the literal name of BML, gives BML. Any other string goes
        // through PriceType.valueOf, which throws IllegalArgumentException if it names no
        // constant. For example, a stored "" or "BML" both show BML's description.
        mlType = !TextUtils.isEmpty(type) && !type.equals(PriceType.BML.name()) ? PriceType.valueOf(type) : PriceType.BML;
        binding.mlTypeText.setText(mlType.getDesc());
    }

    private void loadPreYhType() {
        String type = ConfigStore.getInstance().getString(ConfigKey.PRE_YH_TYPE.name());
        // Same rule as loadMlType, applied to PRE_YH_TYPE and stored in preYhType.
        preYhType = !TextUtils.isEmpty(type) && !type.equals(PriceType.BML.name()) ? PriceType.valueOf(type) : PriceType.BML;
        binding.preYhTypeText.setText(preYhType.getDesc());
    }

    private void loadNegativePrompt() {
        // Unlike the other toggles this one defaults to "1", so a missing key shows the switch on.
        boolean result = ConfigStore.getInstance().getStringOrDefault(ConfigKey.NEGATIVE_PROMPT.name(), "1").equals("1");
        binding.negativePromptToggle.setChecked(result);
    }

    private void loadBatchSort() {
        boolean result = ConfigStore.getInstance().getStringOrDefault(ConfigKey.BATCH_SORT.name(), "0").equals("1");
        // Only "1" shows the descending label "3 2 1". A value of "0", a missing key or any other
        // string shows "1 2 3".
        binding.batchSortText.setText(result ? "3 2 1" : "1 2 3");
    }

    private void loadVoiceEnable() {
        // Kept on the device in Preferences rather than in ConfigStore, and treated as on when
        // never set.
        boolean result = Preferences.getBoolean("isVoiceEnable", true);
        binding.voiceEnableToggle.setChecked(result);
    }

    @Override
    protected void init() {
        binding.mlTypeText.setText("抹零方式");
        binding.preYhTypeText.setText("抹零方式");
        loadSendMsgAfterSale();
        loadSendMsgAfterJs();
        loadSendMsgAfterSupplyBalance();
        loadSendMsgAfterSupplyJs();
        loadAllowFreePrice();
        loadAllowPreYh();
        loadMlType();
        loadPreYhType();
        loadNegativePrompt();
        loadBatchSort();

        loadVoiceEnable();
        // The weight unit is read-only here. "0" or a missing key gives the first label, "1" and
        // "2" give the other two, and any other code leaves the text empty. onConfigSaved does not
        // reload it.
        String weightUnit = ConfigStore.getInstance().getStringOrDefault(ConfigKey.PRODUCT_WEIGHT_UNIT.name(), "0");
        String weightUnitResult = "";
        switch (weightUnit) {
            case "0":
                weightUnitResult = "未设置";
                break;
            case "1":
                weightUnitResult = "斤";
                break;
            case "2":
                weightUnitResult = "公斤";
                break;
        }
        binding.productWeightUnitText.setText(weightUnitResult);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new TenantConfigPresenter(this, this);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void onConfigSaved(ConfigKey configKey, boolean result) {
        // The result flag is not read. Each listed key reloads only its own row from ConfigStore,
        // so the row shows whatever the store holds after the save. A null key, or a key not
        // listed here such as PRODUCT_WEIGHT_UNIT, changes nothing on screen.
        if (configKey != null) {
            switch (configKey) {
                case SEND_MSG_AFTER_SALE:
                    loadSendMsgAfterSale();
                    break;
                case SEND_MSG_AFTER_JS:
                    loadSendMsgAfterJs();
                    break;
                case SEND_MSG_AFTER_SUPPLY_BALANCE:
                    loadSendMsgAfterSupplyBalance();
                    break;
                case SEND_MSG_AFTER_SUPPLY_JS:
                    loadSendMsgAfterSupplyJs();
                    break;
                case ALLOW_FREE_PRICE:
                    loadAllowFreePrice();
                    break;
                case ALLOW_PRE_YH:
                    loadAllowPreYh();
                    break;
                case ML_TYPE:
                    loadMlType();
                    break;
                case PRE_YH_TYPE:
                    loadPreYhType();
                    break;
                case BATCH_SORT:
                    loadBatchSort();
                    break;
                case NEGATIVE_PROMPT:
                    loadNegativePrompt();
                    break;
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }


    // An aspect woven around this method may skip the click.
    @OnClick({R.id.send_msg_after_sale_container,
            R.id.send_msg_after_js_container,
            R.id.send_msg_after_supply_balance_container,
            R.id.send_msg_after_supply_js_container,
            R.id.allow_free_price_container,
            R.id.allow_pre_yh_container,
            R.id.batch_sort_container,
            R.id.ml_type_container,
            R.id.voice_enable_container,
            R.id.pre_yh_type_container,
            R.id.negative_prompt_container
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_msg_after_sale_container:
                // A row tap asks for the opposite of what the toggle shows, as "1" or "0". The
                // toggle is then reset from ConfigStore by onConfigSaved for this key.
                presenter.saveTenantConfig(new String[]{ConfigKey.SEND_MSG_AFTER_SALE.name()},
                        new String[]{binding.sendMsgAfterSaleToggle.isChecked() ? "0" : "1"}, ConfigKey.SEND_MSG_AFTER_SALE);
                break;
            case R.id.send_msg_after_js_container:
                // Same pattern as the row above: the inverted value is sent, and the toggle keeps
                // its old state until onConfigSaved reloads it.
                presenter.saveTenantConfig(new String[]{ConfigKey.SEND_MSG_AFTER_JS.name()},
                        new String[]{binding.sendMsgAfterJsToggle.isChecked() ? "0" : "1"}, ConfigKey.SEND_MSG_AFTER_JS);
                break;
            case R.id.send_msg_after_supply_balance_container:
                presenter.saveTenantConfig(new String[]{ConfigKey.SEND_MSG_AFTER_SUPPLY_BALANCE.name()},
                        new String[]{binding.sendMsgAfterSupplyBalanceToggle.isChecked() ? "0" : "1"}, ConfigKey.SEND_MSG_AFTER_SUPPLY_BALANCE);
                break;
            case R.id.send_msg_after_supply_js_container:
                presenter.saveTenantConfig(new String[]{ConfigKey.SEND_MSG_AFTER_SUPPLY_JS.name()},
                        new String[]{binding.sendMsgAfterSupplyJsToggle.isChecked() ? "0" : "1"}, ConfigKey.SEND_MSG_AFTER_SUPPLY_JS);
                break;
            case R.id.allow_free_price_container:
                presenter.saveTenantConfig(new String[]{ConfigKey.ALLOW_FREE_PRICE.name()},
                        new String[]{binding.allowFreePriceToggle.isChecked() ? "0" : "1"}, ConfigKey.ALLOW_FREE_PRICE);
                break;
            case R.id.allow_pre_yh_container:
                presenter.saveTenantConfig(new String[]{ConfigKey.ALLOW_PRE_YH.name()},
                        new String[]{binding.allowPreYhToggle.isChecked() ? "0" : "1"}, ConfigKey.ALLOW_PRE_YH);
                break;
            case R.id.ml_type_container:
                // The dialog is built once and kept in the field. The listener is attached only on
                // the first tap, and later taps show the same instance again.
                if (null == mlDialogFragment) {
                    mlDialogFragment = MlDialogFragment.newInstance();
                    mlDialogFragment.setListener((data, priceType) -> {
                        // Picking the type already in effect returns early, so nothing is saved
                        // and the dialog stays open. For example, with mlType at BML, choosing BML
                        // again does nothing.
                        if (mlType != null && mlType == priceType) {
                            return;
                        }
                        presenter.saveTenantConfig(new String[]{ConfigKey.ML_TYPE.name()},
                                new String[]{priceType.name()}, ConfigKey.ML_TYPE);
                        // Dismissed right after the save request and before onConfigSaved arrives,
                        // so mlTypeText changes only once the callback reloads it.
                        mlDialogFragment.dismissAllowingStateLoss();
                    });
                }
                FragmentUtils.showDialog(this, mlDialogFragment);
                break;
            case R.id.pre_yh_type_container:
                if (null == supplierMlDialogFragment) {
                    // A separate instance from mlDialogFragment, so each row keeps its own
                    // listener and its own comparison field.
                    supplierMlDialogFragment = MlDialogFragment.newInstance();
                    supplierMlDialogFragment.setListener((data, priceType) -> {
                        if (preYhType != null && preYhType == priceType) {
                            return;
                        }
                        presenter.saveTenantConfig(new String[]{ConfigKey.PRE_YH_TYPE.name()},
                                new String[]{priceType.name()}, ConfigKey.PRE_YH_TYPE);
                        supplierMlDialogFragment.dismissAllowingStateLoss();
                    });
                }
                FragmentUtils.showDialog(this, supplierMlDialogFragment);
                break;
            case R.id.negative_prompt_container:
                presenter.saveTenantConfig(new String[]{ConfigKey.NEGATIVE_PROMPT.name()},
                        new String[]{binding.negativePromptToggle.isChecked() ? "0" : "1"}, ConfigKey.NEGATIVE_PROMPT);
                break;
            case R.id.batch_sort_container:
                // A new popup is built on every tap and anchored to the tapped row, so nothing
                // about it carries over between taps.
                XPopup.Builder popup = new XPopup.Builder(this);
                popup.atView(view);
                popup.popupAnimation(PopupAnimation.ScrollAlphaFromTop);
                BasePopupView popupView = new BatchSortPopup(this).setClickListener(sortView -> {
                    // the chosen item's hint holds the sort value to save
                    TextView tv = (TextView) sortView;
                    presenter.saveTenantConfig(new String[]{ConfigKey.BATCH_SORT.name()},
                            new String[]{tv.getHint().toString()}, ConfigKey.BATCH_SORT);
                });
                popup.asCustom(popupView);
                popupView.show();
                break;
            case R.id.voice_enable_container:
                // This is written straight to Preferences with no presenter round trip, so the
                // toggle is reloaded here.
                Preferences.putValue("isVoiceEnable", !binding.voiceEnableToggle.isChecked());
                // Reading back right after the write shows the new state. For example, a toggle
                // shown on writes false and then displays off.
                loadVoiceEnable();
                break;
        }
    }
}
