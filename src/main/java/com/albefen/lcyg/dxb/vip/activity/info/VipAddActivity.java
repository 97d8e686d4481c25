/*
 * Screen for creating a customer: it validates the entered code, name, phone, tag and QQ, builds a
 * Vip and hands it to VipEditPresenter. initData reads the caller's skip mode and creates the
 * presenters. init sets up the submit action, the two switches and the collapsible extras section.
 * hideLoading proposes a code. After a save, showVip announces the customer on EventBus and closes
 * the screen.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SaleMode;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.OwnerType;
import com.albefen.lcyg.dxb.callback.LoginView;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.PinyinUtils;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipInfoBinding;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.presenter.BaseListPresenter;
import com.albefen.lcyg.dxb.presenter.sale.VipEditPresenter;
import com.albefen.lcyg.dxb.mvp.view.VipEditView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.greenrobot.eventbus.EventBus;

/**
 * initData passes this activity to both presenters' constructors.
 */
public class VipAddActivity extends BaseActivity<ActivityVipInfoBinding> implements VipEditView, LoginView {
    private VipEditPresenter presenter;
    /**
     * enableFlag and allowCredit start true to match the two switches that init checks; the switch
     * listeners keep them in step afterwards.
     */
    private boolean enableFlag = true;
    private boolean allowCredit = true;
    /**
     * Holds the caller's SKIP_MODE extra, which showVip compares with SaleMode ordinals.
     */
    private int skipMode;
    private Drawable expandedIcon;
    private Drawable collapsedIcon;

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_info;
    }

    /**
     * Checks the fields in a fixed order: code, name, mobile, tag, QQ. The first failure focuses
     * that field, shows a message and returns before any Vip is built.
     */
    private void submitVip() {
        //客户编号
        String vId = binding.secondInput.getText().toString().trim();
        if (TextUtils.isEmpty(vId)) {
            binding.secondInput.requestFocus();
            showMessage("客户编号不能为空！");
            return;
        }
        // The code must be exactly four characters after trimming, so both "101" and "10001" stop
        // here.
        if (vId.length() != 4) {
            binding.secondInput.requestFocus();
            showMessage("客户编号不足4位！");
            return;
        }
        //客户名称
        String vName = binding.fourthInput.getText().toString().trim();
        if (TextUtils.isEmpty(vName)) {
            binding.fourthInput.requestFocus();
            showMessage("客户名称不能为空！");
            return;
        }
        if (!InputValidator.isNormalText(vName)) {
            binding.fourthInput.requestFocus();
            showTip("客户名称不能包含特殊字符");
            return;
        }
        //客户手机号
        String mobile = binding.fifthInput.getText().toString().trim();
        // Mobile, tag and QQ are optional; each is validated only when it is non-empty.
        if (!TextUtils.isEmpty(mobile) && !InputValidator.isMobile(mobile)) {
            binding.fifthInput.requestFocus();
            showMessage("请输入正确手机号！");
            return;
        }
        //客户标签
        String tag = binding.seventhInput.getText().toString().trim();
        if (!TextUtils.isEmpty(tag) && !InputValidator.isNormalText(tag)) {
            binding.seventhInput.requestFocus();
            showTip("客户标签不能包含特殊字符");
            return;
        }
        //客户QQ
        String qq = binding.sixthInput.getText().toString().trim();
        if (!TextUtils.isEmpty(qq) && !InputValidator.isQq(qq)) {
            binding.sixthInput.requestFocus();
            showTip("请输入正确QQ！");
            return;
        }
        //最大赊账
        Double maxCredit = NumberParser.parseDouble(binding.thirdInput.getText().toString(), (Double) null);

        Vip vip = new Vip();
        vip.setEnableFlag(enableFlag);
        vip.setVipCode(vId);
        vip.setVipName(vName);
        vip.setMobilePhone(mobile);
        vip.setTag(NumberParser.nullIfEmpty(tag));
        // The pinyin comes from hintTextView, which onVipNameTextChanged refreshes on every name
        // edit, so it follows the submitted name.
        vip.setPinyin(binding.hintTextView.getText().toString());
        vip.setAllowCredit(allowCredit);
        vip.setMaxCredit(maxCredit);
        vip.setQq(NumberParser.nullIfEmpty(qq));
        vip.setAddress(NumberParser.nullIfEmpty(binding.firstInput.getText().toString().trim()));
        vip.setDescription(NumberParser.nullIfEmpty(binding.plainInput.getText().toString().trim()));
        presenter.editVip(vip);
    }

    private void toggleExtraInfo() {
        // The arrow on firstLabel shows collapsedIcon while the extras are hidden and expandedIcon
        // while they are shown.
        if (binding.layoutContainer.getVisibility() == View.VISIBLE) {
            binding.layoutContainer.setVisibility(View.GONE);
            binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, collapsedIcon, null);
        } else {
            binding.layoutContainer.setVisibility(View.VISIBLE);
            binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, expandedIcon, null);
        }
    }

    @Override
    public void onVipLoaded(Vip vip) {

    }

    @Override
    public void hideLoading() {
        // Proposes one more than the code of the Vip returned by findFirstByCode, or 1001 if there
        // is none or its code is "0000"; for example "1005" gives "1006". The result is not
        // zero-padded, so "0042" gives "43" and "9999" gives "10000". A non-numeric code makes
        // Integer.valueOf throw NumberFormatException.
        Vip vip = VipRepository.create().findFirstByCode();
        if (vip != null) {
            if (vip.getVipCode().equals("0000")) {
                binding.secondInput.setText(String.valueOf(1001));
            } else {
                binding.secondInput.setText(String.valueOf(Integer.valueOf(vip.getVipCode()) + 1));
            }
        } else {
            binding.secondInput.setText(String.valueOf(1001));
        }
    }

    @Override
    public void showVip(Vip vip) {
        showTip("新增成功");
        // In the INFO_TO_OPR mode only the event type is posted. Any other mode posts an
        // ActionPayload that carries the new Vip, with skipMode in its code field. The screen
        // finishes in both cases.
        if (skipMode == SaleMode.INFO_TO_OPR.ordinal()) {
            EventBus.getDefault().post(EventType.EVENT_VIP_ADD_OR_EDIT);
        } else {
            // 携带新增的客户
            ActionPayload payload = new ActionPayload(EventType.EVENT_VIP_ADD_OR_EDIT, vip);
            payload.code = skipMode;
            EventBus.getDefault().post(payload);
        }
        finish();
    }

    @Override
    public void showGeneratedCode(String vipId) {
        binding.secondInput.setText(vipId);
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("新增客户");
        // Both switches start on. Their listeners are attached afterwards, so this initial check
        // fires neither of them and the field defaults stand.
        binding.firstSwitch.setChecked(true);
        binding.secondSwitch.setChecked(true);

        // 提交客户信息
        binding.toolbar.setTitleImageClick(view -> submitVip());
        binding.firstSwitch.setOnCheckedChangeListener((button, checked) -> enableFlag = checked);
        // Turning credit off disables the credit input and empties it; turning it back on only
        // re-enables it, leaving it empty.
        binding.secondSwitch.setOnCheckedChangeListener((button, checked) -> {
            binding.thirdInput.setEnabled(checked);
            allowCredit = checked;
            if (!checked) {
                binding.thirdInput.setText("");
            }
        });

        expandedIcon = getResources().getDrawable(R.drawable.ic_expanded);
        collapsedIcon = getResources().getDrawable(R.drawable.ic_collapsed);
        TextViewUtils.setColoredText(binding.firstLabel, "其他信息", "(选填)", R.color.gray_666);
        binding.firstLabel.setOnClickListener(view -> toggleExtraInfo());
    }

    /**
     * ButterKnife calls this after every change to the credit field, so the DecimalInputUtil
     * formatting applies to both typed and pasted text.
     */
    @OnTextChanged(value = R.id.third_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onVipCreditTopTextChanged(Editable editable) {
        DecimalInputUtil.formatDecimal(editable);
        DecimalInputUtil.formatDecimalInput(binding.thirdInput, 6);
    }

    @OnTextChanged(value = R.id.fourth_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onVipNameTextChanged(Editable editable) {
        // The trimmed name is converted to pinyin and upper-cased into hintTextView, which
        // submitVip later stores as the Vip's pinyin.
        String vipName = binding.fourthInput.getText().toString().trim();
        binding.hintTextView.setText(PinyinUtils.toPinyin(vipName).toUpperCase());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without a SKIP_MODE extra the mode falls back to INFO_TO_OPR's ordinal, so showVip posts
        // only the bare event.
        skipMode = getIntent().getIntExtra("SKIP_MODE", SaleMode.INFO_TO_OPR.ordinal());
        presenter = new VipEditPresenter(this, this);
        // This BaseListPresenter is used only for the loadData call; no reference to it is kept.
        new BaseListPresenter<>(this, this).loadData(OwnerType.VIP);
    }
}
