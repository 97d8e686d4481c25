/*
 * Settles a member's outstanding arrears. initData reads the member, the arrears amount and an
 * optional time range from the intent. The user then enters a discount in name_edit, which
 * recomputes the amount to collect in amountEdit, picks a pay mode and may add a remark. The
 * keypad's OK builds a Sale with discount and payment records and hands it to SalePresenter.
 * Related sales arrive through a sticky EventBus event. The presenter reports back through the
 * SaleNoteView callbacks, which either finish the screen or clear the submitting flag so another
 * submit can run.
 */
package com.albefen.lcyg.dxb.vip.activity.other;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipSqzdSubmitBinding;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.presenter.sale.SalePresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleNoteView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员欠款结算提交页面
 */
public class VipSqzdSubmitActivity extends BaseActivity<ActivityVipSqzdSubmitBinding> implements SaleNoteView {

    /**
     * 会员实体
     */
    private Vip vip;
    /**
     * 支付方式
     */
    private String payMode;

    /**
     * Loaded from SessionManager in initData; when null, a repeated click on a pay radio shows no
     * collection-code dialog.
     */
    private TenantInfo tenantInfo;
    /**
     * 键盘控制器
     */
    private KeyboardController keypad;
    /**
     * 备注
     */
    private String remark;

    /**
     * Id of the previously clicked pay radio; starts at -1 so the first click is never treated as
     * a repeat.
     */
    private int lastCheckedId;

    private SalePresenter presenter;
    // 关联单据
    private List<Sale> saleList;

    /**
     * Arrears passed as "DATA"; it caps the discount and is the starting collection amount.
     */
    private double arrears = 0;

    /**
     * When true the sale is settled by the start/end time range and saleList is not sent; when
     * false the related sales are attached instead.
     */
    private boolean isTry = false;

    /**
     * Read from the intent but only applied to the sale when isTry is true.
     */
    private String startTime, endTime;
    // 防止重复提交
    private boolean submitting = false;

    /**
     * Defaults are cash pay mode, no radio clicked yet, and an empty list, so a submit before any
     * event still sends a non-null list.
     */
    public VipSqzdSubmitActivity() {
        super();
        payMode = PayMode.XJ.name();
        lastCheckedId = -1;
        saleList = new ArrayList<>();
    }

    /**
     * Treats name_edit as the discount field and keeps it at or below arrears. Example: arrears
     * 100, typing 120 shows a tip, rewrites the text to 100.00 and sets the amount to 0.00; typing
     * 30 sets the amount to 70.00.
     */
    @OnTextChanged(value = R.id.name_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged2(Editable s) {
        DecimalInputUtil.formatDecimal(s);
        // Empty or unparsable text counts as a discount of 0.
        double discount = NumberParser.parse(s.toString(), 0D);
        if (discount > arrears) {
            showTip("优惠金额不能大于欠款");
            // Replacing the text re-enters this method, which then stops clamping because the
            // value equals arrears.
            s.replace(0, s.length(), BigDecimalUtils.formatTwoDecimals(arrears));
            discount = arrears;
        }
        binding.amountEdit.setText(BigDecimalUtils.formatSubtract(arrears, discount));
    }

    @OnClick({R.id.cashRadio, R.id.weChatRadio, R.id.aliPayRadio, R.id.otherRadio})
    public void onRadioViewClicked(View view) {
        RadioButton rb = (RadioButton) view;
        // The radio's hint holds the pay mode code that is sent; its visible text is only shown in
        // labelText.
        payMode = rb.getHint().toString();
        binding.labelText.setText(rb.getText());

        String url = "";
        // 再次点击已选中的支付方式时弹出收款码
        if (tenantInfo != null && lastCheckedId == view.getId()) {
            switch (view.getId()) {
                case R.id.weChatRadio:
                    url = !TextUtils.isEmpty(tenantInfo.getPersonalWechatCodeLinkUrl()) ? tenantInfo.getPersonalWechatCodeLinkUrl() : "";
                    break;
                case R.id.aliPayRadio:
                    url = !TextUtils.isEmpty(tenantInfo.getPersonalAlipayCodeLinkUrl()) ? tenantInfo.getPersonalAlipayCodeLinkUrl() : "";
                    break;
                case R.id.otherRadio:
                    url = !TextUtils.isEmpty(tenantInfo.getPersonalYlkCodeLinkUrl()) ? tenantInfo.getPersonalYlkCodeLinkUrl() : "";
                    break;
            }
            // Amount checks run only on a repeat click, before any dialog is built.
            Double amount = NumberParser.parse(binding.amountEdit.getText().toString(), null);
            if (amount == null) {
                showTip("请填写结算金额");
                return;
            }
            if (amount == 0) {
                showTip("结算金额不能为0");
                return;
            }
            // 已设置收款码连接的
            if (!TextUtils.isEmpty(url)) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.customView(R.layout.dialog_wx_code_view, false);
                MaterialDialog dialog = builder.build();
                // When the dialog has no custom view, nothing is shown.
                if (dialog.getCustomView() != null) {
                    View v = dialog.getCustomView();
                    TextView textView = v.findViewById(R.id.text);
                    textView.setText(rb.getText() + "收款: " + BigDecimalUtils.formatTwoDecimals(amount));
                    ImageView codeImg = v.findViewById(R.id.codeImageView);
                    codeImg.setMinimumHeight(ScreenUtils.getScreenHeight(this) / 2);
                    // 加载收款码图片
                    ImageLoader.loadImage(this, url, codeImg);
                    dialog.show();
                }
            }
        }
        // Updated after the comparison above, so the check always sees the previous click.
        lastCheckedId = view.getId();
    }

    @Override
    protected void init() {
        // The keypad drives the discount field; its OK button submits, and the submitting flag
        // makes extra presses while a request is pending do nothing.
        keypad = new KeyboardController(this, false);
        keypad.useAlternateListener();
        keypad.attachEditTextWithFocus(binding.nameEdit, true);
        keypad.setOnOkClick(() -> {
            binding.nameEdit.clearFocus();
            if (submitting) {
                return;
            }
            submitting = true;
            submitSettlement();
        });
        // Refocusing the discount field reattaches the keypad, and focusing amountText hides it.
        binding.nameEdit.setOnFocusChangeListener(((v, hasFocus) -> {
            if (hasFocus) {
                keypad.attachEditText(binding.nameEdit);
            }
        }));
        binding.amountText.setOnFocusChangeListener(((v, hasFocus) -> {
            if (hasFocus) {
                keypad.hide();
            }
        }));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the null check so the unregister in onDestroy stays balanced; a sticky
        // sale list posted earlier is delivered on registration.
        EventBus.getDefault().register(this);
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        if (vip == null) {
            // On a missing member the remaining fields keep their defaults and no presenter is
            // created.
            AppHelper.showDataErrorDialog(this);
            return;
        }
        arrears = getIntent().getDoubleExtra("DATA", 0);
        binding.titleText.setText(BigDecimalUtils.formatTwoDecimals(arrears));
        // The collection amount starts at the full arrears, meaning no discount.
        binding.amountEdit.setText(BigDecimalUtils.formatTwoDecimals(arrears));
        isTry = getIntent().getBooleanExtra("IS_TRY", false);
        startTime = getIntent().getStringExtra("START_TIME");
        endTime = getIntent().getStringExtra("END_TIME");
        tenantInfo = SessionManager.getInstance().getTenantInfo();
         presenter = new SalePresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_sqzd_submit;
    }

    @OnClick(R.id.submitText)
    public void onClick(View view) {
        // Remark dialog limited to 20 characters; alwaysCallInputCallback updates remark on every
        // keystroke, and cancel clears it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("填写备注");
        builder.positiveText("确定");
        builder.negativeText("取消");
        builder.onNegative((m, w) -> remark = null);
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 20);
        builder.input("备注", remark, (m, i) -> remark = i.toString());
        // Runs after either button or any other dismissal, so the label reflects the final remark.
        builder.dismissListener((DialogInterface.OnDismissListener) d -> {
            // 修改文字
            if (TextUtils.isEmpty(remark)) {
                binding.amountText.setText("添加备注");
                return;
            }
            binding.amountText.setText("查看备注");
        });
        builder.build().show();
    }

    /**
     * 提交结算
     */
    private void submitSettlement() {
        // Both invalid-amount exits reset submitting so the user can press OK again.
        submitting = true;
        double payDiscountMoney = NumberParser.parse(binding.nameEdit.getText().toString().trim(), 0D);
        Double receivedMoney = NumberParser.parse(binding.amountEdit.getText().toString(), null);
        if (receivedMoney == null) {
            showTip("请填写结算金额");
            submitting = false;
            return;
        }
        if (receivedMoney == 0) {
            showTip("结算金额不能为0");
            submitting = false;
            return;
        }
        Sale sale = new Sale();
        sale.setVipId(vip.getId());
        sale.setVipName(vip.getVipName());
        sale.setDocumentType(DocumentType.HYXDJS.name());
        sale.setDescription(remark);
        sale.setState(DocState.NORMAL.code());
        sale.setReceivedMoney(receivedMoney);
        sale.setPayDiscountMoney(payDiscountMoney);
        sale.setPayModes(payMode);
        // 按起止时间结算
        if (isTry) {
            sale.setSt(DateUtils.formatStartDate(startTime));
            sale.setEt(DateUtils.formatDate(endTime, true));
        }
        List<PayRecord> payList = new ArrayList<>();
        // 优惠
        if (payDiscountMoney != 0) {
            PayRecord pdr = new PayRecord();
            pdr.setPayMode(PayMode.YH.name());
            pdr.setMoney(payDiscountMoney);
            payList.add(pdr);
        }
        // 实际收款
        PayRecord payRecord = new PayRecord();
        payRecord.setPayMode(payMode);
        payRecord.setMoney(receivedMoney);
        payList.add(payRecord);
        sale.setPayList(payList);
        // 按关联单据结算
        if (!isTry) {
            sale.setSaleList(saleList);
        }
        // submitting stays true until the presenter calls showError or onUpgradeInfoLoaded, or the
        // screen finishes.
        presenter.submitSale(sale);

    }

    /**
     * EventBus 接收事务
     *
     * @param list 数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessage(List<Sale> list) {
        saleList = list;
        if (saleList != null) {
            binding.submitText.setText("关联单据" + saleList.size() + "单");
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    /**
     * On success, prints the returned sale with the given mode, posts the settlement event for
     * other screens, then closes.
     */
    @Override
    public void showItemNote(Sale sale, String mode) {
        PrintFactory.createPrinter().printSale(sale, mode, true);
        showTip("结算成功！");
        EventBus.getDefault().post(EventType.EVENT_HANDLE_SELECT_SETTLEMENT);
        finish();
    }


    @Override
    public void showError(String error) {
        // Clears the flag so another submit can be made; no message is shown here.
        submitting = false;
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        submitting = false;
    }
}
