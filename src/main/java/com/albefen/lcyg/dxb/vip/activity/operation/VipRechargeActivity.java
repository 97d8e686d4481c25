/*
 * Tops up a customer's account balance. The customer arrives as a Vip extra, the amount is typed
 * on a custom keyboard, a pay mode is picked from four radio buttons, and an optional remark is
 * entered in a dialog. submitRecharge checks the amount and sends SalePresenter a Sale of type
 * HYCZ with a single PayRecord; the presenter reports back through the SaleNoteView callbacks
 * below. The submitting flag stops the keyboard's OK key from starting a second submit. It is
 * cleared on a failed check, showError, onUpgradeInfoLoaded or a cancelled loading dialog. On
 * success the document is printed and the activity finishes with result code 110 and the customer
 * id.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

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
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.databinding.ActivityVipRechargeBinding;
import com.albefen.lcyg.dxb.presenter.sale.SalePresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleNoteView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.ArrayList;
import java.util.List;

public class VipRechargeActivity extends BaseActivity<ActivityVipRechargeBinding> implements SaleNoteView {

    private Vip vip;
    private double accountBalance;
    /**
     * Starts as the name of PayMode.XJ; once a radio button is tapped it holds that button's hint
     * text.
     */
    private String payMode = PayMode.XJ.name();
    private TenantInfo tenantInfo;
    private KeyboardController keyboardHelper;
    private SalePresenter presenter;
    private boolean submitting = false;
    /**
     * Remark from the dialog, sent as the sale's description; it is null when the dialog was
     * cancelled.
     */
    private String remark;
    /**
     * Id of the last tapped pay mode button; -1 matches no view, so the first tap never opens a
     * payment code.
     */
    private int lastCheckedId = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_recharge;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void initData(Bundle savedInstanceState) {
        presenter = new SalePresenter(this, this);
        tenantInfo = SessionManager.getInstance().getTenantInfo();
        vip = (Vip) getIntent().getSerializableExtra("VIP");
        accountBalance = vip.getAccountBalance() != 0.0 ? vip.getAccountBalance() : -vip.getAccountBalance();
        // Both labels start at the current balance; firstHintTextView is recomputed on every edit
        // of the amount.
        binding.secondHintTextView.setText(BigDecimalUtils.formatTwoDecimals(vip.getAccountBalance()));
        binding.firstHintTextView.setText(BigDecimalUtils.formatTwoDecimals(vip.getAccountBalance()));
    }

    @Override
    protected void init() {
        keyboardHelper = new KeyboardController(this, false);
        keyboardHelper.attachEditText(binding.amountInput);
        // Focus is cleared before submitting, and a tap while a submit is still running is
        // ignored.
        keyboardHelper.setOnOkClick(() -> {
            binding.amountInput.clearFocus();
            if(submitting) return;
            submitRecharge();
        });
        binding.amountInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                keyboardHelper.attachEditText(binding.amountInput);
            }
        });
        // When the remark label gains focus the custom keyboard is hidden; focusing the amount
        // field again reattaches it.
        binding.titleTextView.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                keyboardHelper.hide();
            }
        });
    }

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        submitting = false;
    }

    private void submitRecharge() {
        // The flag is set before the checks so repeated OK taps are ignored; each early return
        // below clears it again.
        submitting = true;
        Double money = NumberParser.parse(binding.amountInput.getText().toString(), null);
        if(money==null){
            showTip("请输入充值金额！");
            submitting= false;
            return;
        }
        // Only an empty or unparsable entry and an exact zero are rejected here.
        if(money==0){
            showTip("充值金额不能为0！");
            submitting= false;
            return;
        }
        Sale sale = new Sale();
        sale.setDocumentType(DocumentType.HYCZ.name());
        sale.setVipId(vip.getId());
        sale.setDescription(remark);
        List<PayRecord> list  = new ArrayList<>();
        PayRecord payRecord = new PayRecord();
        payRecord.setPayMode(payMode);
        payRecord.setMoney(money);
        list.add(payRecord);
        sale.setPayList(list);
        sale.setState(DocState.NORMAL.code());
        sale.setVipName(vip.getVipName());
        // The received money equals the single pay record's amount, so the total paid matches the
        // payments list.
        sale.setReceivedMoney(money);
        sale.setPayModes(payMode);
        presenter.submitSale(sale);
    }

    @OnClick(R.id.saveButton)
    public void onClick(View view) {
        // Because of alwaysCallInputCallback the remark updates on every keystroke (20 characters
        // at most), so it keeps the typed text however the dialog closes, unless 取消 clears it. On
        // dismiss, the label shows the add or the view wording depending on whether remark is
        // empty.
        new MaterialDialog.Builder(this)
                .title("填写备注")
                .positiveText("确定")
                .negativeText("取消")
                .onNegative((dialog, which) -> remark = null)
                .alwaysCallInputCallback()
                .inputRange(0, 20)
                .input("备注", remark, (dialog, input) -> remark = input.toString())
                .dismissListener(dialog -> {
                    if(TextUtils.isEmpty(remark)){
                        binding.titleTextView.setText("添加备注");
                    }else{
                        binding.titleTextView.setText("查看备注");
                    }
                })
                .build()
                .show();
    }

    @OnTextChanged(value = {R.id.amount_input},callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // The input is normalised first and then parsed with 0.00 as the fallback, so an empty
        // field shows the balance plus zero.
        DecimalInputUtil.formatDecimal(s);
        DecimalInputUtil.formatDecimalInput(binding.amountInput,7);
        double money = NumberParser.parse(s.toString(),0.00d);
        binding.firstHintTextView.setText(BigDecimalUtils.formatSum(accountBalance,money));
    }

    @OnClick({R.id.payMode1,R.id.payMode2,R.id.payMode3,R.id.payMode4})
    public void onViewClicked(View view) {
        RadioButton button = (RadioButton) view;
        // The tapped button's hint, not its label, becomes the pay mode code; the visible text
        // only goes to labelTextView.
        payMode = button.getHint().toString();
        binding.labelTextView.setText(button.getText());
        String uri = "";
        // A second tap on the selected pay mode shows the tenant's payment QR code.
        if(tenantInfo !=null && lastCheckedId==view.getId()){
            // payMode1 has no case, so uri stays empty and no dialog opens for it; the same
            // happens for a mode whose tenant link is empty.
            switch (view.getId()){
                case R.id.payMode3:
                    if(!TextUtils.isEmpty(tenantInfo.getPersonalAlipayCodeLinkUrl()))
                        uri = tenantInfo.getPersonalAlipayCodeLinkUrl();
                    break;
                case R.id.payMode2:
                    if(!TextUtils.isEmpty(tenantInfo.getPersonalWechatCodeLinkUrl()))
                        uri = tenantInfo.getPersonalWechatCodeLinkUrl();
                    break;
                case R.id.payMode4:
                    if(!TextUtils.isEmpty(tenantInfo.getPersonalYlkCodeLinkUrl()))
                        uri = tenantInfo.getPersonalYlkCodeLinkUrl();
                    break;
            }
            Double money = NumberParser.parse(binding.amountInput.getText().toString(),null);
            // These early returns skip the lastCheckedId update, which changes nothing because
            // this branch only runs when it already equals the tapped id.
            if(money == null){
                showTip("请填写充值金额");
                return;
            }
            if(money==0){
                showTip("充值金额不能为0！");
                return;
            }
            if(!TextUtils.isEmpty(uri)) {
                MaterialDialog dialog = new MaterialDialog.Builder(this).customView(R.layout.customview_single_image, false).build();
                if (dialog.getCustomView() != null) {
                    View v = dialog.getCustomView();
                    TextView tv = v.findViewById(R.id.text);
                    tv.setText(button.getText()+"收款: "+BigDecimalUtils.formatTwoDecimals(money));
                    ImageView imageView = v.findViewById(R.id.imageView);
                    // The image gets at least half the screen height, and the caption shows the
                    // button text and the amount to two decimals.
                    imageView.setMinimumHeight(ScreenUtils.getScreenHeight(this)/2);
                    ImageLoader.loadImage(this,uri,imageView);
                    dialog.show();
                }
            }
        }
        lastCheckedId=view.getId();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void showItemNote(Sale sale, String vipId) {
        // Prints the saved sale asynchronously, then finishes with result code 110 and the
        // customer id under "ID"; submitting stays set as the activity closes.
        PrintFactory.asyncPrinter().printDocument(sale,vipId,true);
        showTip("客户充值成功！");
        ActivityNavigator.finishWithResultExtras(this, 110,
                                                 new String[]{"ID"},new Object[]{vip.getId()});
    }

    @Override
    public void showError(String e) {
        // Clears the guard so the user can correct the input and submit again.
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
