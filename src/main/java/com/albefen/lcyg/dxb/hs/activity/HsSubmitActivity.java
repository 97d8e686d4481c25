/*
 * Shows a consignment settlement preview for one supply batch and submits it. The presenter's
 * showItems fills a shared row list that the adapter displays. Expense rows are added through
 * SzSubmitActivity or discarded through SzRejectPresenter, and either change adjusts the expense
 * total row. Each such change posts EVENT_CALC_MONEY, and onEventMessage then recomputes the
 * consignment and payment rows as sale minus consignment minus expense. Submitting checks required
 * inputs, asks for confirmation and sends a new SettlementBill built from the rows. actionType
 * records whether the last request was a discard (1) or a submit (2), so onUpgradeInfoLoaded can
 * pick the recovery path for a sync error.
 */
package com.albefen.lcyg.dxb.hs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SkipMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.common.popup.HsTypePopup;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityHsSubmitBinding;
import com.albefen.lcyg.dxb.sz.presenter.SzRejectPresenter;
import com.albefen.lcyg.dxb.sz.view.SzTypeShowView;
import com.albefen.lcyg.dxb.hs.adapter.HsSubmitAdapter;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.CalcMethod;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.model.bill.SzItem;
import com.albefen.lcyg.dxb.supply.balance.SupplyBalanceCalculatePresenter;
import com.albefen.lcyg.dxb.doc.view.DocUpdateView;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.sz.activity.info.SzSubmitActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HsSubmitActivity extends BaseActivity<ActivityHsSubmitBinding>
        implements DocUpdateView, SzTypeShowView {

    /**
     * Passed as the request code when opening SzSubmitActivity, but onActivityResult compares the
     * result code against this value, so the returned result code must also be 115 for the expense
     * to be added.
     */
    private static final int REQ_SZ = 115;

    // 列表项类型
    private static final int ITEM_SALE = 2;
    private static final int ITEM_DX_PRODUCT = 3;
    private static final int ITEM_DX_MONEY = 5;
    private static final int ITEM_DX = 6;
    private static final int ITEM_SZ = 7;
    private static final int ITEM_SZ_MONEY = 8;
    private static final int ITEM_HS = 9;
    /**
     * New expense rows go here: onActivityResult inserts each ITEM_SZ row at the position of the
     * last row of this type, just ahead of it.
     */
    private static final int ITEM_SUB_SZ = 15;

    private SupplyBalanceCalculatePresenter presenter;
    private SzRejectPresenter discardPresenter;

    private HsSubmitAdapter adapter;
    /**
     * Every row carries one of the ITEM_ types and a data object whose class depends on that type:
     * Double for the money rows, SaleProductItem for product rows and SzItem for expense rows.
     */
    private List<BillItemEntity> items = new ArrayList<>();

    /**
     * The batch being settled, read from the DATA extra; expense additions and removals edit its
     * szIds and szList, and onDocDeleted overwrites its fields from the returned document before
     * printing.
     */
    private SettlementBill supplyBatch;
    /**
     * Calculation method sent with the preview and the bill; only PRODUCT_UNIT also submits the
     * per-product consignment fees.
     */
    private CalcMethod hsType = CalcMethod.PRODUCT_UNIT;

    /**
     * Note text shared by the discard dialog and the submit dialog; it prefills both, and
     * dismissing the discard dialog resets it to null.
     */
    private String remark;
    private String supplierName;
    /**
     * True when the presenter reports a zero quantity in the batch; the method is then forced to
     * CUSTOM and taps on the method selector are ignored.
     */
    private boolean typeLocked = false;

    /**
     * Expense chosen for discard, kept so a sync-error dialog can still remove it locally after
     * the request.
     */
    private SzPayRecord pendingSzRecord;

    /**
     * Set to 1 for a discard request and 2 for a submit; any other value, including the initial 0,
     * takes the submit path in onUpgradeInfoLoaded.
     */
    @IntRange(from = 1, to = 2)
    private int actionType;
    /**
     * Ordinal of SkipMode from the SKIP_MODE extra, HS by default; any other mode changes the
     * button label and the confirmation text.
     */
    private int skipMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hs_submit;
    }

    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        // Re-enables submit, which the submit dialog disabled, when the loading dialog is
        // cancelled.
        binding.btnSubmit.setEnabled(true);
    }

    @Override
    public void showItems(List<BillItemEntity> items) {
        // Contents are replaced in place because the adapter was constructed with this same list
        // object.
        this.items.clear();
        this.items.addAll(items);
        // 创建adpater
        if (adapter == null) {
            // The adapter and its child-click listener are set up only on the first call; later
            // calls just refresh it.
            adapter = new HsSubmitAdapter(this, this.items);
            adapter.bindToRecyclerView(binding.rvList);

            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.category_add) {
                    // Opens the expense entry screen for this batch; its result is handled in
                    // onActivityResult.
                    String[] queryKey = new String[]{"ID", "IS_HS_IN_SZ", "DATA", "SUPPLIER_NAME"};
                    Object[] value = new Object[]{supplyBatch.getId(), true, supplyBatch, supplierName};
                    ActivityNavigator.startForResult(this, SzSubmitActivity.class, queryKey, value, false, REQ_SZ);
                } else if (view.getId() == R.id.category_delete) {
                    // Only the id, expense type and amount are copied; removeSzRecord later
                    // matches by id and subtracts payMoney.
                    SzItem szItem = (SzItem) this.adapter.getData().get(position).getData();
                    pendingSzRecord = new SzPayRecord();
                    pendingSzRecord.setId(szItem.getId());
                    pendingSzRecord.setSzTypeId(szItem.getSzTypeId());
                    pendingSzRecord.setPayMoney(szItem.getPayMoney());

                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.title("系统提示");
                    builder.content("确认作废支出单据？");
                    builder.positiveText("确定");
                    builder.onPositive((dialog, which) -> {
                        actionType = 1;
                        discardPresenter.reject(pendingSzRecord, remark);
                    });
                    builder.negativeText("取消");
                    builder.alwaysCallInputCallback();
                    // Note limited to 0 to 20 characters; with alwaysCallInputCallback the
                    // callback runs on every change, so remark tracks the field.
                    builder.inputRange(0, 20);
                    builder.input("备注", remark, (dialog, input) -> remark = input.toString());
                    builder.dismissListener(dialog -> remark = null);
                    builder.build().show();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void init() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.disableChangeAnimations(binding.rvList);
        // 监听软键盘
        SoftKeyBoardListener.watch(this, (isVisible, keyboardHeight) -> {
            if (isVisible) {
                binding.btnSubmit.setVisibility(View.GONE);
            } else {
                handler.post(() -> binding.btnSubmit.setVisibility(View.VISIBLE));
                binding.rvList.clearFocus();
            }
        });
        // Restores the last chosen method from preferences, defaulting to CUSTOM's code; the
        // category_print handler saves each new choice under the same key.
        hsType = CalcMethod.formCode(Preferences.getValue("hsType", CalcMethod.CUSTOM.getCode()));
        binding.tvHsType.setText(hsType.getDescription());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支出
        if (resultCode == REQ_SZ) {
            SzPayRecord szRecord = (SzPayRecord) data.getSerializableExtra("SZ");
            if (szRecord == null) {
                return;
            }
            SzItem szItem = new SzItem();
            szItem.setId(szRecord.getId());
            szItem.setPayMoney(szRecord.getPayMoney());
            szItem.setSzTypeId(szRecord.getSzTypeId());
            szItem.setSzTypeName(szRecord.getSzTypeName());
            supplyBatch.getSzIds().add(szRecord.getId());
            List<SzItem> szList = supplyBatch.getSzList();
            if (szList == null) {
                szList = new ArrayList<>();
                supplyBatch.setSzList(szList);
            }
            szList.add(szItem);
            // 寻找支出的位置
            for (int i = items.size() - 1; i >= 0; i--) {
                BillItemEntity item = items.get(i);
                if (item.getItemType() == ITEM_SUB_SZ) {
                    adapter.addData(i, new BillItemEntity(ITEM_SZ, szItem));
                    break;
                }
            }
            // 滚动到底部
            binding.rvList.smoothScrollToPosition(items.size());
            adjustSzMoney(szItem.getPayMoney(), true);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 待结算的销售批次
        supplyBatch = (SettlementBill) getIntent().getSerializableExtra("DATA");
        supplierName = getIntent().getStringExtra("SUPPLIER_NAME");
        skipMode = getIntent().getIntExtra("SKIP_MODE", SkipMode.HS.ordinal());
        if (skipMode != SkipMode.HS.ordinal()) {
            binding.btnSubmit.setText("确定");
        }
        // Without a batch nothing can be shown, so the method returns before registering for
        // events or creating the presenters.
        if (supplyBatch == null) {
            AppHelper.handle(this);
            return;
        }
        binding.tvSupplier.setText("货主:" + NumberParser.nullToEmpty(supplierName));
        binding.tvBatchCode.setText("批次:" + supplyBatch.getBatchCode());
        binding.tvCarNo.setText(TextUtils.isEmpty(supplyBatch.getCarNo()) ? null : "车号:" + supplyBatch.getCarNo());
        // 监听事件
        EventBus.getDefault().register(this);
        presenter = new SupplyBalanceCalculatePresenter(this, this);
        discardPresenter = new SzRejectPresenter(this, this);
        // 货款 0 计算方式设置为自定义
        typeLocked = presenter.hasZeroQuantity(supplyBatch);
        if (typeLocked) {
            hsType = CalcMethod.CUSTOM;
            binding.tvHsType.setText(hsType.getDescription());
        }
        // Loads the preview for the batch with the current method; the category_print handler
        // repeats this call whenever the method changes.
        presenter.showPreview(supplyBatch, hsType);
    }

    @Override
    public void showError(String message) {
        // Re-enables submit so a failed request can be retried.
        binding.btnSubmit.setEnabled(true);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType event) {
        if (event == EventType.EVENT_CALC_MONEY) {
            double saleMoney = 0; // 销售金额
            double dxMoney = 0; // 代销金额
            double szMoney = 0; // 支出
            double hsMoney; // 货款
            int dxIndex = -1;
            int hsIndex = -1;
            // One pass keeps the last sale and expense totals, builds the consignment amount and
            // records the positions of the consignment and payment rows. A DX_MONEY row replaces
            // the running amount, while each DX_PRODUCT row adds to it, so product rows after a
            // DX_MONEY row add on top of its value.
            for (int i = 0; i < items.size(); i++) {
                BillItemEntity item = items.get(i);
                switch (item.getItemType()) {
                    case ITEM_SALE: // 销售金额
                        saleMoney = (double) item.getData();
                        break;
                    case ITEM_DX: // 代销合计
                        dxIndex = i;
                        break;
                    case ITEM_DX_MONEY: // 合计代销
                        dxMoney = NullableValues.orDefault((Double) item.getData(), 0);
                        break;
                    case ITEM_DX_PRODUCT:
                        SaleProductItem data = (SaleProductItem) item.getData();
                        dxMoney = BigDecimalUtils.add(dxMoney, data.getDxMoney());
                        break;
                    case ITEM_SZ_MONEY: // 支出
                        szMoney = (double) item.getData();
                        break;
                    case ITEM_HS:
                        hsIndex = i;
                }
            }
            // Requires both an ITEM_DX and an ITEM_HS row; otherwise the index stays -1 and get
            // throws.
            BillItemEntity dxItem = items.get(dxIndex);
            dxItem.setData(dxMoney);
            items.set(dxIndex, dxItem);
            adapter.notifyItemChanged(dxIndex);

            // For example, sale 1000, consignment 150 and expense 50 give a payment of 1000 − 150
            // − 50 = 800.
            hsMoney = BigDecimalUtils.subtractAll(saleMoney, dxMoney, szMoney);
            BillItemEntity hsItem = items.get(hsIndex);
            hsItem.setData(hsMoney);
            items.set(hsIndex, hsItem);
            adapter.notifyItemChanged(hsIndex);
        }
    }

    @NoFastClick
    @OnClick({R.id.btn_submit, R.id.category_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Stops at the first product without a unit fee or the first empty consignment
                // amount.
                if (hasMissingInput()) return;
                // The last row's value is read as a double; if it is below zero, as with 100 − 150
                // − 0 = −50, the user must confirm before the submit dialog opens.
                if ((double) items.get(this.items.size() - 1).getData() < 0) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                    builder.title("系统提示");
                    builder.content("核算货款为负 是否继续核算");
                    builder.positiveText("继续核算");
                    builder.onPositive((dialog, which) -> showSubmitDialog());
                    builder.negativeText("取消");
                    builder.build().show();
                    return;
                }
                showSubmitDialog();
                break;
            case R.id.category_print:
                // A locked batch keeps CUSTOM, so the selector does nothing.
                if (typeLocked) return;
                KeyboardUtils.hideKeyboard(view);
                HsTypePopup.show(this, view, text -> {
                    TextView tvType = (TextView) text;
                    // Each popup option holds its method code in its hint text; the chosen code is
                    // parsed, saved to preferences and used to reload the preview.
                    hsType = CalcMethod.formCode(Integer.parseInt(tvType.getHint().toString()));
                    binding.tvHsType.setText(tvType.getText());
                    Preferences.putValue("hsType", hsType.getCode());
                    presenter.showPreview(supplyBatch, hsType);
                });
                break;
        }
    }

    /**
     * 调整支出金额
     * @param money 金额
     * @param isInc 是否增加支出 false 则减少支出
     */
    private void adjustSzMoney(double money, boolean isInc) {
        // Scans from the end and changes only the last ITEM_SZ_MONEY row; for example, 50 with
        // money 20 becomes 70 when adding or 30 when removing.
        for (int i = this.items.size() - 1; i >= 0; i--) {
            BillItemEntity view = this.items.get(i);
            if (view.getItemType() != ITEM_SZ_MONEY) {
                continue;
            }
            double szMoney = (double) view.getData();
            if (isInc) {
                view.setData(BigDecimalUtils.add(szMoney, money));
            } else {
                view.setData(BigDecimalUtils.subtract(szMoney, money));
            }
            adapter.notifyItemChanged(i);
            break;
        }
        // 触发重新计算货款
        EventBus.getDefault().post(EventType.EVENT_CALC_MONEY);
    }

    private void showSubmitDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content(skipMode == SkipMode.HS.ordinal() ? "确认下架并核算？" : "确认核算？");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> {
            // 防止重复点击
            binding.btnSubmit.setEnabled(false);
            submitSettlement();
        });
        builder.negativeText("取消");
        // Cancelling re-enables the button; after confirming, it stays disabled until showError,
        // onLoadingCancel or onUpgradeInfoLoaded enables it again.
        builder.onNegative((dialog, which) -> binding.btnSubmit.setEnabled(true));
        // The true argument lets the note be left empty; it is capped at 20 characters.
        builder.input("备注", remark, true, (dialog, input) -> {
            remark = input.toString();
        });
        builder.inputRange(0, 20);
        builder.alwaysCallInputCallback();
        builder.build().show();
    }

    private void submitSettlement() {
        // A new bill is built instead of sending supplyBatch; totals come from the rows, and if a
        // type appears more than once the last row wins.
        SettlementBill bill = new SettlementBill();
        bill.setState(DocState.NORMAL.code());
        bill.setDocumentType(DocumentType.DXHS.name());
        bill.setSupplyBatchId(supplyBatch.getId());
        bill.setHsType(hsType.getCode());
        bill.setDescription(remark);
        for (BillItemEntity item : items) {
            if (item.getItemType() == ITEM_SALE) {
                bill.setSaleMoney((Double) item.getData());
            }
            if (item.getItemType() == ITEM_DX) {
                bill.setDxMoney((Double) item.getData());
            }
            if (item.getItemType() == ITEM_SZ_MONEY) {
                bill.setSzMoney((Double) item.getData());
            }
            if (item.getItemType() == ITEM_HS) {
                bill.setHsMoney((Double) item.getData());
            }
        }
        // Only PRODUCT_UNIT sends per-product fees; each entry carries just the product id, taken
        // from the row's id, and its unit consignment fee.
        if (hsType == CalcMethod.PRODUCT_UNIT) {
            List<SaleProductItem> items = new ArrayList<>();
            for (BillItemEntity item : this.items) {
                if (item.getItemType() == ITEM_DX_PRODUCT) {
                    SaleProductItem src = (SaleProductItem) item.getData();
                    SaleProductItem product = new SaleProductItem();
                    product.setProductId(src.getId());
                    product.setUnitDxFee(src.getUnitDxFee());
                    items.add(product);
                }
            }
            bill.setProductList(items);
        }
        if (!TextUtils.isEmpty(supplierName)) {
            bill.setSupplierName(supplierName);
        }
        bill.setSupplyBatchCode(supplyBatch.getBatchCode());
        presenter.calculate(bill);
        // Set after the request is issued; onUpgradeInfoLoaded uses it to choose the error path.
        actionType = 2;
    }

    @Override
    public void onDocDeleted(SettlementBill doc) {
        // 更新单据状态
        ObjectCopier.copyFields(supplyBatch, doc);
        // 打印结算单
        PrintFactory.getInstance().printSettlement(supplyBatch, true);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("代销核算成功");
        builder.positiveText("确定");
        // The dialog cannot be cancelled, so leaving goes through this button, which posts
        // EVENT_BACK_SALES and returns to MainActivity.
        builder.onPositive((dialog, which) -> {
            EventBus.getDefault().post(EventType.EVENT_BACK_SALES);
            ActivityNavigator.backTo(this, MainActivity.class);
        });
        builder.cancelable(false);
        builder.build().show();
    }

    private void removeSzRecord(SzPayRecord szRecord) {
        // szIds and szList are appended together in onActivityResult, so the index found in szIds
        // also removes the matching SzItem.
        List<String> szIds = supplyBatch.getSzIds();
        int index = szIds.indexOf(szRecord.getId());
        if (index != -1) {
            szIds.remove(index);
            supplyBatch.getSzList().remove(index);
        }
        // 从列表里删除
        for (int i = this.items.size() - 1; i >= 0; i--) {
            BillItemEntity item = items.get(i);
            if (item.getItemType() != ITEM_SZ) {
                continue;
            }
            SzItem szItem = (SzItem) item.getData();
            if (szItem.getId().equals(szRecord.getId())) {
                // Removes only the first match found from the end, then stops.
                adapter.remove(i);
                break;
            }
        }
        // 调整支出金额
        adjustSzMoney(szRecord.getPayMoney(), false);
    }

    /**
     * 提交时是否存在未填写输入框
     * @return boolean
     */
    private boolean hasMissingInput() {
        for (int i = 0; i < items.size(); i++) {
            BillItemEntity item = items.get(i);
            if (item.getItemType() == ITEM_DX_PRODUCT) {
                SaleProductItem itemData = (SaleProductItem) item.getData();
                if (itemData.getUnitDxFee() == null) {
                    showTip("请填写代销费");
                    binding.rvList.scrollToPosition(i);
                    int position = i;
                    // Focus is requested in a post because the row's view may not exist yet right
                    // after the scroll; the null check covers a row whose view is not available.
                    handler.post(() -> {
                        EditText editText = (EditText) adapter.getViewByPosition(position, R.id.text);
                        if (editText != null) {
                            editText.requestFocus();
                            KeyboardUtils.showKeyboard(editText);
                        }
                    });
                    return true;
                }
                // 代销金额
            } else if (item.getItemType() == ITEM_DX_MONEY) {
                Double itemData = (Double) item.getData();
                if (itemData == null) {
                    showTip("请填写代销金额");
                    binding.rvList.scrollToPosition(i);
                    int position = i;
                    handler.post(() -> {
                        EditText editText = (EditText) adapter.getViewByPosition(position, R.id.et_dx_money);
                        if (editText != null) {
                            editText.requestFocus();
                            KeyboardUtils.showKeyboard(editText);
                        }
                    });
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void showType(SzPayRecord record) {
        // A discarded record is dropped from the batch, the list and the expense total.
        removeSzRecord(record);
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        // Submit is re-enabled for every response.
        binding.btnSubmit.setEnabled(true);
        SyncErrorCode errorCode = SyncErrorCode.of(response.getCode());
        // Only these four sync codes show a dialog that cannot be cancelled. Its text is a generic
        // retry prompt when others has no state entry, and the server message otherwise. On
        // confirm, a discard (actionType 1) removes the pending record locally, and anything else
        // returns to MainActivity.
        if (errorCode == SyncErrorCode.SYNC_OUT_ERROR ||
                errorCode == SyncErrorCode.SYNC_OUT_STATE_ERROR ||
                errorCode == SyncErrorCode.SYNC_OUT_RETRY_ERROR ||
                errorCode == SyncErrorCode.SYNC_BATCH_ERROR) {
            Map others = response.getOthers();
            if (others == null || others.isEmpty() || others.get("state") == null) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("操作失败 请重新操作");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> {
                    if (actionType == 1) {
                        removeSzRecord(pendingSzRecord);
                    } else {
                        ActivityNavigator.backTo(this, MainActivity.class);
                    }
                });
                builder.cancelable(false);
                builder.build().show();
            } else {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content(response.getMessage());
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> {
                    if (actionType == 1) {
                        removeSzRecord(pendingSzRecord);
                    } else {
                        ActivityNavigator.backTo(this, MainActivity.class);
                    }
                });
                builder.cancelable(false);
                builder.build().show();
            }
        } else {
            // All other codes only show the message and leave the screen open.
            showTip(response.getMessage());
        }
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }
}
