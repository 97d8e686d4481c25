/*
 * Edits one existing customer record. initData reads the row position and the id from the intent
 * and passes the id to VipEditPresenter.createVip; the record arrives in onVipLoaded, which fills
 * the form. The switch listeners and two text watchers keep enableFlag, allowCredit, the credit
 * field's enabled state and the pinyin hint in step with the inputs. The toolbar image runs save,
 * which validates the fields, writes them back into the same Vip object and hands it to the
 * presenter. showVip then either broadcasts an add-or-edit event and closes, or returns the
 * position and id to the caller.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipInfoBinding;
import com.albefen.lcyg.dxb.mvp.view.VipEditView;
import com.albefen.lcyg.dxb.presenter.sale.VipEditPresenter;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PinyinUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.greenrobot.eventbus.EventBus;

public class VipEditActivity extends BaseActivity<ActivityVipInfoBinding> implements VipEditView {
    /**
     * Row position from the intent; it is returned unchanged with result code 110 so the caller
     * can locate the edited row.
     */
    private int position;
    private VipEditPresenter presenter;
    /**
     * Stays null until onVipLoaded runs, and save refuses to continue while it is null. On success
     * this same instance is updated and sent to the presenter.
     */
    private Vip vip;

    /**
     * Set by save when the chosen enable state differs from the stored one, or when the stored one
     * is null. It makes showVip post a broadcast event instead of returning a row result.
     */
    private boolean enableChanged = false;
    /**
     * Mirrors the first switch: its listener updates it, and onVipLoaded seeds it from the loaded
     * record.
     */
    private boolean enableFlag = true;
    private boolean allowCredit = true;
    private Drawable expandDrawable;
    private Drawable collapseDrawable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_info;
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("编辑客户");
        binding.toolbar.setTitleImageClick(v -> save());

        binding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> enableFlag = isChecked);
        // Turning credit off also disables the credit-limit field. Its text is kept, though, and
        // save still stores it as maxCredit.
        binding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.thirdInput.setEnabled(isChecked);
            allowCredit = isChecked;
        });

        // The customer code is only displayed; save never reads it back.
        binding.secondInput.setEnabled(false);

        expandDrawable = getResources().getDrawable(R.drawable.ic_select_expand);
        collapseDrawable = getResources().getDrawable(R.drawable.ic_select_collapse);
        TextViewUtils.setLabelWithColoredValue(binding.firstLabel, "其他信息", "(选填)", R.color.color_secondary_text);
        binding.firstLabel.setOnClickListener(v -> toggleOtherInfo());
    }
    /**
     * 根据客户名称生成拼音
     */
    @OnTextChanged(value = R.id.fourth_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void vipNameAfterTextChanged(Editable s) {
        // Runs after every edit of the name, including the setText call in onVipLoaded. The hint
        // therefore shows the upper-cased pinyin of the current name.
        String pre = PinyinUtils.toPinyin(s.toString());
        binding.hintTextView.setText(pre.toUpperCase());
    }

    /**
     * 格式化信用额度输入
     */
    @OnTextChanged(value = R.id.third_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void vipTopAfterTextChanged(Editable s) {
        DecimalInputUtil.formatDecimal(s);
        DecimalInputUtil.formatDecimalInput(binding.thirdInput, 6);
    }

    @Override
    protected void initData(Bundle bundle) {
        presenter = new VipEditPresenter(this, this);
        // Defaults to 0 when the caller sends no POSITION extra.
        position = getIntent().getIntExtra("POSITION", 0);
        String id = getIntent().getStringExtra("ID");
        presenter.createVip(id);
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void onVipLoaded(Vip vip) {
        this.vip = vip;
        enableFlag = vip.getEnableFlag();
        allowCredit = vip.getAllowCredit();

        // setChecked fires the switch listener only when the state actually changes, so the next
        // line also sets the credit field's enabled state directly.
        binding.secondSwitch.setChecked(vip.getAllowCredit());
        binding.thirdInput.setEnabled(vip.getAllowCredit());
        binding.firstSwitch.setChecked(enableFlag);
        binding.secondInput.setText(vip.getVipCode());
        binding.fourthInput.setText(vip.getVipName());
        binding.fifthInput.setText(vip.getMobilePhone());
        binding.seventhInput.setText(vip.getTag());
        // The name is set before this line, and its watcher has already regenerated the hint, so
        // the stored pinyin overwrites the generated one.
        binding.hintTextView.setText(vip.getPinyin());
        // The balance is shown with its sign flipped: an account balance of -50 is passed to the
        // formatter as 50.
        binding.secondLabel.setText(BigDecimalUtils.formatTwoDecimals(-vip.getAccountBalance()));
        binding.sixthInput.setText(vip.getQq());
        binding.firstInput.setText(vip.getAddress());
        binding.plainInput.setText(vip.getDescription());
        // A null or zero limit leaves the field blank rather than showing 0. When save runs, the
        // blank text is parsed with null as the fallback.
        if (NullableValues.doubleOrZero(vip.getMaxCredit()) == 0) {
            binding.thirdInput.setText("");
        } else {
            binding.thirdInput.setText(BigDecimalUtils.formatNumber(vip.getMaxCredit()));
        }

        // The optional section opens on load only when at least one of these five fields has
        // content; otherwise it keeps its layout default.
        if(!TextUtils.isEmpty(vip.getTelephone())
                || !TextUtils.isEmpty(vip.getQq())
                || !TextUtils.isEmpty(vip.getEmail())
                || !TextUtils.isEmpty(vip.getAddress())
                || !TextUtils.isEmpty(vip.getDescription())){
            binding.layoutContainer.setVisibility(View.VISIBLE);
            binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null);
        }

    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    @Override
    public void showVip(Vip vip) {
        this.showTip("保存成功");
        // VipSelectedActivity subscribes to this event and finishes on it, so an enable change
        // closes both screens without returning a row result.
        if (enableChanged) {
            EventBus.getDefault().post(EventType.EVENT_VIP_ADD_OR_EDIT);
            finish();
        } else {
            // Without an enable change, the activity returns result code 110 with the original row
            // position and the record id.
            ActivityNavigator.finishWithResultExtras(this,
                    110,
                    new String[]{"POSITION", "ID"},
                    new Object[]{this.position, this.vip.getId()});
        }
    }

    private void save() {
        // Guards against a load that never delivered a record: a dialog that cannot be cancelled
        // blocks the save.
        if (vip == null) {
            new MaterialDialog.Builder(this)
                    .title("系统提示")
                    .content("当前客户获取失败 请返回重试")
                    .positiveText("确定")
                    .cancelable(false)
                    .build()
                    .show();
            return;
        }

        // Checks run in field order and stop at the first failure, focusing the failing field. The
        // name is the only required field.
        String vipName = binding.fourthInput.getText().toString().trim();
        if (TextUtils.isEmpty(vipName)) {
            binding.fourthInput.requestFocus();
            showMessage("客户名称不能为空！");
            return;
        } else if (!InputValidator.hasNoSpecialChars(vipName)) {
            binding.fourthInput.requestFocus();
            showTip("客户名称不能包含特殊字符");
            return;
        }

        // Mobile, tag and QQ are validated only when non-empty, so blank values pass and are
        // stored as empty strings.
        String mobile = binding.fifthInput.getText().toString().trim();
        if (!TextUtils.isEmpty(mobile)) {
            if (!InputValidator.isMobile(mobile)) {
                binding.fifthInput.requestFocus();
                showMessage("请输入正确手机号！");
                return;
            }
        }

        String tag = binding.seventhInput.getText().toString().trim();
        if(!TextUtils.isEmpty(tag)){
            if (!InputValidator.hasNoSpecialChars(tag)) {
                binding.seventhInput.requestFocus();
                showTip("客户标签不能包含特殊字符");
                return;
            }
        }

        String qq = binding.sixthInput.getText().toString().trim();
        if(!TextUtils.isEmpty(qq)){
            if (!InputValidator.isQq(qq)) {
                binding.sixthInput.requestFocus();
                showTip("请输入正确QQ！");
                return;
            }
        }

        // The credit text is read even when the credit field is disabled; null is the fallback
        // handed to the parser.
        Double maxCredit = NumberParser.parseDouble(binding.thirdInput.getText().toString(), (Double) null);

        // This comparison runs before setEnableFlag overwrites the stored value, and a null stored
        // flag also counts as a change.
        if (vip.getEnableFlag() == null || vip.getEnableFlag() != enableFlag) {
            enableChanged = true;
        }

        vip.setEnableFlag(enableFlag);
        vip.setVipName(vipName);
        vip.setMobilePhone(mobile);
        vip.setTag(tag);
        // The pinyin is taken from the hint label rather than recomputed from vipName.
        vip.setPinyin(binding.hintTextView.getText().toString());
        vip.setAllowCredit(allowCredit);
        vip.setMaxCredit(maxCredit);
        vip.setQq(qq);
        vip.setAddress(binding.firstInput.getText().toString().trim());
        vip.setDescription(binding.plainInput.getText().toString().trim());

        presenter.addVip(vip);
    }

    private void toggleOtherInfo() {
        // The arrow icon follows visibility: the expand icon while the section is shown, the
        // collapse icon while it is hidden. This matches the icon onVipLoaded sets.
        if (binding.layoutContainer.getVisibility() == View.VISIBLE) {
            binding.layoutContainer.setVisibility(View.GONE);
            binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseDrawable, null);
        } else {
            binding.layoutContainer.setVisibility(View.VISIBLE);
            binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null);
        }
    }

}
