/*
 * Records one expense payment against a supply batch and saves it through SzAddPresenter. initData
 * fills the header labels either from a SettlementBill passed in the intent or from a
 * SupplyBatchDao lookup by id, then registers on the EventBus, because the chosen expense type
 * arrives later as an ActionPayload event. The keyboard's OK action validates the input, builds an
 * SzPayRecord with a one-entry pay list and hands it to the presenter. The presenter answers
 * through showEditedType on success and refresh to release the submitting flag, which the OK
 * handler, onLoadingCancel and refresh share so a second OK press is ignored until one of them
 * resets it.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.databinding.ActivitySzSubmitBinding;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.sz.presenter.SzAddPresenter;
import com.albefen.lcyg.dxb.sz.view.SzTypeEditView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.sz.bean.SzType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SzSubmitActivity extends
        BaseActivity<ActivitySzSubmitBinding> implements SzTypeEditView {
    private SzAddPresenter szPresenter;
    /**
     * Set before validation in the OK handler, cleared when validation fails, when the loading
     * dialog is cancelled and in refresh.
     */
    private boolean submitting = false;
    //批次id
    private String supplyBatchId;
    /**
     * Remark text from the remark dialog; null when the dialog was cancelled, and copied unchanged
     * into the record on save.
     */
    private String description;
    //系统支出类型
    private SzType szType;
    private SupplyBatch supplyBatch;
    private Supplier supplier;
    //支付方式
    private String payMode = PayMode.XJ.name();
    private SettlementBill batchInfo;
    private String supplierName;
    private KeyboardController keyboardHelper;
    /**
     * From the IS_HS_IN_SZ extra; when true, printing is skipped and the saved record goes back to
     * the caller as a result instead of navigating away.
     */
    private boolean fromSz;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz_submit;
    }

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        // Clearing the flag lets the user press OK again after cancelling a pending save.
        submitting = false;
    }

    @OnTextChanged(value = R.id.edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Both utilities rewrite the amount text after every edit, so the field content can change
        // under the user while typing.
        DecimalInputUtil.formatDecimal(editable);
        DecimalInputUtil.formatDecimalInput(binding.editText, 7);
    }

    @Override
    protected void init() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(checkedId);
            // The pay mode comes from the button's hint, not its visible label, so each radio
            // button's hint must hold a pay mode name.
            payMode = radioButton.getHint().toString();
        });

        keyboardHelper = new KeyboardController(this, false);
        keyboardHelper.attachEditTextWithFocus(binding.editText, true);
        // Focus is cleared first so the amount is final before validation reads it.
        keyboardHelper.setOnOkClick(() -> {
            binding.editText.clearFocus();
            // The flag is raised before validating, so a second OK press arriving before this one
            // finishes returns here.
            if (submitting) {
                return;
            }
            submitting = true;
            if (validateInput()) {
                saveSzDoc();
            } else {
                submitting = false;
            }
        });

        // OK clears focus, so the custom keyboard is attached again each time the field regains
        // focus.
        binding.editText.setOnFocusChangeListener((view, b) -> {
            if (b) {
                keyboardHelper.attachEditText(binding.editText);
            }
        });
    }

    /**
     * 打印与提示
     */
    @Override
    public void showEditedType(SzPayRecord record) {
        // Prints only when not opened from the expense screen; in that mode the caller receives
        // the record instead.
        if(!fromSz){
            PrintFactory.createPrinter().printSzDoc(record,true);
        }

        new MaterialDialog.Builder(this)
                .title("系统提示")
                .content("支出成功")
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    // Returns result code 115 with the saved record under the extra key SZ.
                    if (fromSz){
                        ActivityNavigator.finishWithResultExtras(this,115,new String[] {"SZ"},new Object[] {record});
                    }else {
                        // The insertState preference picks the target: true clears products and
                        // returns to SzActivity, false returns to MainActivity.
                        if (Preferences.getBoolean("insertState",false)){
                            EventBus.getDefault().post(EventType.EVENT_PRODUCT_CLEAR);
                            ActivityNavigator.startActivityClearTop(this, SzActivity.class);
                        }else {
                            EventBus.getDefault().post(EventType.EVENT_BACK_SALES);
                            ActivityNavigator.startActivityClearTop(this, MainActivity.class);
                        }
                    }
                })
                .cancelable(false)
                .build().show();
    }

    @NoFastClick
    @OnClick({R.id.type_button, R.id.remark_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_button:
                // Opens the type picker; the chosen type comes back through onEventMessage rather
                // than as an activity result.
                ActivityNavigator.startActivityFinish(this, SzTypeSelectedActivity.class,false);
                break;
            case R.id.remark_button:
                showRemarkDialog();
                break;
        }
    }

    /**
     * 对话框输入备注信息
     */
    private void showRemarkDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("填写备注")
                .positiveText("确定")
                .negativeText("取消")
                .onNegative((dialog, which) -> {
                    // Cancelling discards any remark, including one saved earlier.
                    description = null;
                })
                .alwaysCallInputCallback();

        builder.inputRange(0, 20);
        // With alwaysCallInputCallback set, this runs on every edit, so description tracks the
        // live text even before OK is pressed.
        builder.input("备注", description, (dialog, input) -> {
            description = input.toString();
        });

        // Runs on every dismissal, so the subtitle always reflects whether a remark is currently
        // held.
        builder.dismissListener(dialog -> {
            if (TextUtils.isEmpty(description)) {
                binding.subtitleTextView.setText("添加备注");
            } else {
                binding.subtitleTextView.setText("查看备注");
            }
        });
        builder.build().show();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Two sources for batch details: a SettlementBill in DATA takes priority; otherwise the
        // batch is loaded by the ID extra.
        batchInfo = (SettlementBill) getIntent().getSerializableExtra("DATA");
        supplierName = getIntent().getStringExtra("SUPPLIER_NAME");
        supplyBatchId = getIntent().getStringExtra("ID");
        fromSz = getIntent().getBooleanExtra("IS_HS_IN_SZ",false);

        if (batchInfo != null) {
            binding.detailTextView.setText("货主:"+ NumberParser.nullToEmpty(supplierName));
            binding.headerTextView.setText("批次:"+NumberParser.nullToEmpty(batchInfo.getBatchCode()));
            binding.titleTextView.setText("车号:"+NumberParser.nullToEmpty(batchInfo.getCarNo()));
        } else {
            // If no batch matches the id, the labels stay untouched and supplyBatch and supplier
            // remain null.
            supplyBatch = SupplyBatchDao.getInstance().findById(supplyBatchId);
            if (supplyBatch != null) {
                supplier = supplyBatch.supplierToOne.getTarget();
                if (supplier != null) {
                    binding.detailTextView.setText("货主:"+supplier.getSupplierName());
                }
                binding.headerTextView.setText("批次:"+supplyBatch.getBatchCode());
                binding.titleTextView.setText(TextUtils.isEmpty(supplyBatch.getCarNo())?
                        "":"车号:"+supplyBatch.getCarNo());
            }
        }
        // Registered here and unregistered in onDestroy, so the type choice is received while this
        // screen exists.
        EventBus.getDefault().register(this);
        szPresenter = new SzAddPresenter(this, this);
    }

    /**
     * 添加支出单
     */
    private void saveSzDoc() {
        SzPayRecord szPayRecord = new SzPayRecord();
        szPayRecord.setDocumentType(DocumentType.ZC.name());
        szPayRecord.setSzTypeId(szType.getId());
        szPayRecord.setSupplyBatchId(supplyBatchId);
        szPayRecord.setSzTypeName(szType.getSzTypeName());
        szPayRecord.setDescription(description);
        // The amount is parsed the same way twice, so the record total and its single pay entry
        // match; for "12.50" both get 12.5.
        szPayRecord.setPayMoney(Double.parseDouble(binding.editText.getText().toString().trim()));
        szPayRecord.setPayModes(payMode);

        // One pay entry carries the whole amount under the currently selected pay mode.
        List<PayRecord> payList = new ArrayList<>();
        PayRecord payRecord = new PayRecord();
        payRecord.setPayMode(payMode);
        payRecord.setMoney(Double.parseDouble(binding.editText.getText().toString().trim()));
        payList.add(payRecord);
        szPayRecord.setPayList(payList);

        //设置供货信息
        if (batchInfo!=null){
            //供货信息
            if (!TextUtils.isEmpty(supplierName)){
                szPayRecord.setSupplierName(supplierName);
            }
            szPayRecord.setSupplyBatchCode(batchInfo.getBatchCode());
            szPayRecord.setCarNo(batchInfo.getCarNo());
        } else {
            // Without a SettlementBill, supplier and batch fields come from the DAO lookup and are
            // left unset when it found nothing.
            if (supplier!=null){
                szPayRecord.setSupplierName(supplier.getSupplierName());
            }
            if (supplyBatch!=null){
                szPayRecord.setSupplyBatchCode(supplyBatch.getBatchCode());
                szPayRecord.setCarNo(supplyBatch.getCarNo());
            }
        }
        szPayRecord.setState(DocState.NORMAL.code());
        //保存数据
        szPresenter.add(szPayRecord);
    }

    @Override
    public void refresh() {
        // Called by the presenter to release the flag so the user can submit again.
        submitting = false;
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }


    /**
     * 数据完整性校验
     */
    private boolean validateInput() {
        // Unparsable text falls back to 0, so "abc" and "0.00" both fail with the amount prompt.
        String payMoney = binding.editText.getText().toString().trim();
        double amount = NumberParser.parseDouble(payMoney, 0D);
        if (amount == 0D) {
            showTip("请填写支出金额");
            return false;
        }

        // Checks the displayed type name rather than szType itself; onEventMessage keeps the two
        // in step.
        String name = binding.hintTextView.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showTip("请选择支出名称");
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 事件订阅
     * 接收选择的系统支出类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Only the type-choice event is handled; null data empties the hint, which then fails
        // validation.
        if (payload.type == EventType.EVENT_CHOICE_INCOME_EXPENSES_TYPE) {
            this.szType = (SzType) payload.data;
            binding.hintTextView.setText(szType != null ? szType.getSzTypeName() : "");
        }
    }
}
