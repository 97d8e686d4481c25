/*
 * Lets the user revise an existing supply batch. The batch arrives as a sticky EventBus event,
 * each of its products is matched to a locally stored product template, and those templates back
 * the editable list. Row taps and the title action start other screens through sticky events.
 * Their results come back as ActionPayload events, which redraw the list and recompute the totals.
 * Submitting compares the rows, car number and remark with the loaded snapshot and sends a rebuilt
 * SupplyRecord to SupplyUpdatePresenter. The presenter's callbacks then print and leave, or handle
 * sync conflicts, and clicks pass through NoFastClickAspect before reaching their handlers.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.enums.SupplySkipMode;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyReviseBinding;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.supply.presenter.SupplyUpdatePresenter;
import com.albefen.lcyg.dxb.supply.view.SupplySaveView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.activity.doc.SupplyDocNetDetailActivity;
import com.albefen.lcyg.dxb.supply.activity.in.SupplyProductConfirmActivity;
import com.albefen.lcyg.dxb.supply.adapter.revise.SupplyReviseAdapter;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.supply.popup.SupplySubmitPopup;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.TimerScheduler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyReviseActivity extends BaseActivity<ActivitySupplyReviseBinding> implements SupplySaveView {

    /**
     * Totals for the statistics popup. This stays null until refreshTotals first runs, and the
     * statistics click does nothing while it is null.
     */
    private Statistics statistics;

    /**
     * Screen that showSave and the conflict dialogs return to. It is read from the SKIP_MODE
     * extra, which falls back to DOC_TO_DETAIL.
     */
    private SupplySkipMode skipMode;

    Drawable iconEnabled, iconDisabled;

    /**
     * Created on the first submit click with the batch's car number and remark at that moment,
     * then reused. setSubmitState(true) is called on it when loading is cancelled, an error
     * arrives or the server replies, so the user can submit again.
     */
    SupplySubmitPopup submitPopup;

    /**
     * XPopup wrapper around submitPopup, built once. The too-large and no-change dialogs dismiss
     * it when they close.
     */
    private BasePopupView currentPopup;

    /**
     * Editable rows. The adapter is built from this list, and after the list is refilled in place,
     * notifyDataSetChanged is called so the view matches.
     */
    private List<ProductTemplate> templates = new ArrayList<>();
    private SupplyReviseAdapter adapter;

    /**
     * Working copy of the batch: a clone whose product list is replaced by clones of each product.
     */
    private SupplyRecord supplyBatch;

    private SupplyUpdatePresenter presenter;

    /**
     * Money total from the last refreshTotals run. submitConfirmed refuses to submit when it
     * exceeds 9999999.99.
     */
    private double totalMoney;
    /**
     * 商品模板
     */
    private Map<String, ProductTemplate> productTemplateMap = new HashMap<>();

    /**
     * 供应商品
     */
    private List<Product> products = new ArrayList<>();



    @Override
    protected void onLoadingCancel() {
        super.onLoadingCancel();
        // Re-enables submitting after the user abandons a pending request.
        if (submitPopup != null){
            submitPopup.setSubmitState(true);
        }
    }

    @Override
    protected void init() {
        iconEnabled = getResources().getDrawable(R.drawable.ic_arrow_top);
        iconDisabled = getResources().getDrawable(R.drawable.ic_arrow_bottom);
        //监听键盘的打开和关闭，隐藏或者显示头部
        SoftKeyBoardListener.attach(this,
                (isHidden, verticalHeight) -> {
                    // When the listener's flag is true the header is removed. Otherwise it is
                    // restored through handler.post, so the change runs on a later pass of the
                    // main loop rather than inside the callback.
                    if (isHidden) {
                        binding.headerLayout.setVisibility(View.GONE);
                    } else {
                        handler.post(() -> binding.headerLayout.setVisibility(View.VISIBLE));
                    }
                });

        // The toolbar back button asks the same discard question as onBackPressed before
        // finishing.
        binding.toolbar.bindBackBtnClick(false, v -> {
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content(("是否放弃修改单据？"));
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> finish());
            builder.negativeText("取消");
            builder.build().show();
        });

        binding.toolbar.setTitleEndTvClick(view -> {
            // The rows are posted sticky before SupplyReviseConfirmActivity starts with the
            // supplier id, so the list is still there when the new screen subscribes.
            EventBus.getDefault().postSticky(new ActionPayload(EventType.EVENT_SUPPLY_REVISE, templates));
            ActivityNavigator.startActivityWithExtras(this, SupplyReviseConfirmActivity.class,
                    new String[]{"ID"}, new Object[]{supplyBatch.getSupplierId()}, false);
        });

        binding.productList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.disableChangeAnimations(binding.productList);
    }

    /**
     * Totals are summed with BigDecimalUtils.add rather than plain double addition. statistics is
     * replaced each time, so the statistics popup shows these numbers. Record count is the number
     * of rows, not the package total. For example, rows of 3 and 2.5 packages give a record count
     * of 2 and a supply count of 5.5.
     */
    private void refreshTotals() {
        double skuQuantity = 0;

        double totalWeight = 0;
        totalMoney = 0;
        for (ProductTemplate item : templates) {
            skuQuantity = BigDecimalUtils.add(item.getSupplyPackageCount(), skuQuantity);
            totalWeight = BigDecimalUtils.add(item.getSupplyWeight(), totalWeight);
            totalMoney = BigDecimalUtils.add(item.getTempTotalPrice(), totalMoney);
        }
        TextViewUtils.setColoredText(binding.statusText,
                "金额: ",
                BigDecimalUtils.formatTwoDecimals(totalMoney),
                R.color.color_highlight);

        statistics = new Statistics();
        statistics.setRecordCount((long) templates.size());
        statistics.setSupplyCount(skuQuantity);
        statistics.setSupplyWeight(totalWeight);
        statistics.setSupplyMoney(totalMoney);
    }


    //条目点击事件
    private void adapterItemClick(int position) {
        // The position is the join point's only argument. The call goes through NoFastClickAspect
        // so repeated taps can be filtered before openProductConfirm runs.
        JoinPoint joinPoint = Factory.makeJP(adapterClickPoint, this, this, Conversions.intObject(position));
        aroundAdapterItemClick(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back only finishes the screen after the user confirms.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content(("是否放弃修改单据？"));
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> finish());
        builder.negativeText("取消");
        builder.build().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Product-confirm results carry a sale type in code. Only SUPPLY_REVISE results refresh
        // this screen; results meant for other screens are ignored.
        if (payload.type == EventType.EVENT_HANDLE_PRODUCT) {
            //处理商品确认后的消息
            if (payload.code !=  SaleType.SUPPLY_REVISE.ordinal()) {
                return;
            }
            // Nothing is read from this payload. The list and totals are redrawn from templates as
            // they now stand.
            adapter.notifyDataSetChanged();
            this.refreshTotals();
        } else if (payload.type == EventType.EVENT_SUPPLY_REVISE_CHOICE_PRODUCT) {
            // A choice result replaces every row and rebuilds the id map from the delivered list.
            // The products baseline is left as loaded, so isSupplyChanged still compares against
            // the original batch.
            List<ProductTemplate> templates = (List<ProductTemplate>) payload.data;
            this.templates.clear();
            productTemplateMap.clear();
            this.templates.addAll(templates);
            for (ProductTemplate item : templates) {
                productTemplateMap.put(item.getId(), item);
            }
            adapter.notifyDataSetChanged();
            this.refreshTotals();
        }
    }



    @OnClick({R.id.btn_submit, R.id.statistics})
    public void onViewClicked(View view) {
        // The View is the join point's only argument, so aroundViewClick finds it for the
        // repeat-click check.
        JoinPoint joinPoint = Factory.makeJP(viewClickPoint, this, this, view);
        aroundViewClick(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * 供货提交确认，执行更新
     *  @param carNo      车牌号
     * @param description 备注
     */
    public void submitConfirmed(String carNo, String description) {
        // With no rows left the revision would void the document, which is refused. Unlike the
        // other two dialogs, this one leaves the submit popup open.
        if (productTemplateMap.size() ==0){
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content(("修改单据不能作废操作"));
            builder.positiveText("确定");
            builder.build().show();
            return;
        }

        // Uses totalMoney from the last refreshTotals run. For example, 10000000.00 is refused
        // while 9999999.99 passes.
        if (totalMoney > 9999999.99){
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content(("数值过大 请分步操作"));
            builder.positiveText("确定");
            builder.dismissListener((DialogInterface.OnDismissListener) dialog -> currentPopup.dismiss());
            builder.build().show();
            return;
        }


        // Either a changed row or a changed car number or remark is enough to send an update. If
        // neither changed, the user is told to edit first.
        if (isSupplyChanged() || isBatchInfoChanged(carNo, description)){
            //修改单据
            submitRevision(carNo, description);
        }else {
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content(("当前单据没有变动 请修改后重新操作"));
            builder.positiveText("确定");
            builder.dismissListener((DialogInterface.OnDismissListener) dialog -> currentPopup.dismiss());
            builder.build().show();
        }

    }

    /**
     * 构建供货，提交更新
     * @param carNo 车牌号
     * @param description 备注
     */
    private void submitRevision(String carNo, String description) {
        // A fresh record is sent, not the working copy. It carries only the batch id, car number,
        // remark, rows and totals.
        SupplyRecord supplyRecord = new SupplyRecord();

        supplyRecord.setSupplyBatchId(supplyBatch.getSupplyBatchId());
        supplyRecord.setCarNo(carNo);
        supplyRecord.setDescription(description);

        double totalCount = 0;
        double totalWeight = 0;
        double totalMoney = 0;
        List<Product> list = new ArrayList<>();
        for (ProductTemplate item : templates) {
            Product product = new Product();

            product.setProductTemplateId(item.getId());
            product.setSupplyMode(item.getSupplyMode());
            // A null mode is compared as 0. Weight-mode rows send weight and weight price. Any
            // other mode sends package count and package price plus weight, with a null price or
            // weight sent as 0.
            if (NullableValues.intOrZero(item.getSupplyMode()) == SupplyMode.WEIGHT.getV()) {
                product.setSupplyWeight(item.getSupplyWeight());
                product.setSupplyWeightPrice(NullableValues.doubleOrZero(item.getSupplyWeightPrice()));
            } else {
                product.setSupplyPackageCount(item.getSupplyPackageCount());
                product.setSupplyPackagePrice(NullableValues.doubleOrZero(item.getSupplyPackagePrice()));
                product.setSupplyWeight(NullableValues.doubleOrZero(item.getSupplyWeight()));
            }
            // The product is added before its name and money are set; it is the same object, so
            // those values still reach the list.
            list.add(product);

            product.setProductName(item.getProductName());
            product.setSupplyMoney(item.getTempTotalPrice());
            totalCount = BigDecimalUtils.add(item.getSupplyPackageCount(), totalCount);
            totalWeight = BigDecimalUtils.add(item.getSupplyWeight(), totalWeight);
            // This local totalMoney shadows the field. The three totals are summed the same way
            // refreshTotals sums them.
            totalMoney = BigDecimalUtils.add(item.getTempTotalPrice(), totalMoney);
        }

        supplyRecord.setProductList(list);
        supplyRecord.setTotalCount(totalCount);
        supplyRecord.setTotalWeight(totalWeight);
        supplyRecord.setTotalMoney(totalMoney);

        presenter.updateSupply(supplyRecord);
    }

    private boolean isBatchInfoChanged(String carNo, String description) {
        // Objects.equals treats two nulls as equal. A null car number that stays null is
        // unchanged, but null against an empty string counts as changed.
        if (!Objects.equals(supplyBatch.getCarNo(), carNo)){
            return true;
        }

       return !Objects.equals(supplyBatch.getDescription(), description);
    }

    /**
     * 最初数据到当前列表是否发生变动
     * @return false 没有变动，true 有变动
     */
    private boolean isSupplyChanged() {
        // Any one of these means changed: a different row count, a baseline product whose template
        // id is no longer in the map, or a field that differs once nulls are read as 0. Only
        // baseline products are visited, so a row swapped for a new one is caught by the map
        // lookup.
        if (products.size() != templates.size()){
            return true;
        }

        for (Product product : products) {
            ProductTemplate item = productTemplateMap.get(product.getProductTemplateId());
            if (item == null){
                return true;
            }

            if (NullableValues.intOrZero(product.getSupplyMode()) != NullableValues.intOrZero(item.getSupplyMode())){
                return true;
            }

            // Doubles are compared with exact !=. For example, 2.5 against 2.50 is unchanged, but
            // any rounding difference counts as a change.
            if (NullableValues.doubleOrZero(product.getSupplyPackageCount()) != NullableValues.doubleOrZero(item.getSupplyPackageCount())){
                return true;
            }
            if (NullableValues.doubleOrZero(product.getSupplyPackagePrice()) != NullableValues.doubleOrZero(item.getSupplyPackagePrice())){
                return true;
            }

            if (NullableValues.doubleOrZero(product.getSupplyWeightPrice()) != NullableValues.doubleOrZero(item.getSupplyWeightPrice())){
                return true;
            }

            if (NullableValues.doubleOrZero(product.getSupplyWeight()) != NullableValues.doubleOrZero(item.getSupplyWeight())){
                return true;
            }

        }

        return false;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**提示信息
     * @param msg 提示消息
     */
    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    /**错误提示
     * @param msg 错误消息
     */
    @Override
    public void showError(String msg) {
        // Re-enables the submit popup so the user can retry after the error message.
        if (submitPopup != null){
            submitPopup.setSubmitState(true);
        }
        showMessage(msg);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showSave(SupplyRecord supplyBatch) {
        // After a successful save, the returned product list, car number and remark go into the
        // working copy before ObjectCopier.copyFields runs between the two records. The copy is
        // then broadcast as EVENT_HANDLE_DOC and printed.
        this.supplyBatch.setProductList(supplyBatch.getProductList());
        this.supplyBatch.setCarNo(supplyBatch.getCarNo());
        this.supplyBatch.setDescription(supplyBatch.getDescription());

        ObjectCopier.copyFields(this.supplyBatch, supplyBatch);
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, this.supplyBatch));

        PrintFactory.createPrinter().printDoc(this.supplyBatch, null, true);

        // Clears the back stack up to the screen chosen by skipMode.
        ActivityNavigator.startActivityClearTop(this, skipMode.getClazz());
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        if (submitPopup != null){
            submitPopup.setSubmitState(true);
        }
        SyncErrorCode result = SyncErrorCode.of(response.getCode());
        // For these four sync errors the new document state is read from others under "state". Any
        // other code just shows the server message.
        if (result == SyncErrorCode.SYNC_OUT_ERROR
                || result == SyncErrorCode.SYNC_OUT_STATE_ERROR
                || result == SyncErrorCode.SYNC_OUT_RETRY_ERROR
                || result == SyncErrorCode.SYNC_BATCH_ERROR) {
            Map others = response.getOthers();
            // Without a state the user can only leave. The dialog cannot be cancelled, and its
            // button returns to the skipMode screen.
            if (others == null || others.isEmpty() || others.get("state") == null){
                //状态异常
                final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content(("操作失败 请重新操作"));
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> ActivityNavigator.startActivityClearTop(this, skipMode.getClazz()));
                builder.cancelable(false);
                builder.build().show();
                return;
            }
            // The state is cast to Integer, stored on the working copy and broadcast as
            // EVENT_HANDLE_DOC before the dialog appears.
            int state = (Integer) others.get("state");
            supplyBatch.setState(state);
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, supplyBatch));

            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content((response.getMessage()));
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> {
                // REJECTED returns to the skipMode screen and MODIFIED opens
                // SupplyDocNetDetailActivity. Any other state just closes the dialog and stays on
                // this screen.
                if (state == DocState.REJECTED.code()) {
                    //单据已被拒绝，跳转到正常的上一级页面
                    ActivityNavigator.startActivityClearTop(this, skipMode.getClazz());
                }else if (state == DocState.MODIFIED.code()){
                    //单据已被修改,跳转到网络单据页面进行核实
                    EventBus.getDefault().post(EventType.EVENT_HANDLE_DOC);
                    ActivityNavigator.startActivityClearTop(this,
                            SupplyDocNetDetailActivity.class);
                }
            });
            builder.cancelable(false);
            builder.build().show();

        }else {
            showMessageDialog(response.getMessage());

        }
    }

    /**
     * Join point descriptors built once in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart adapterClickPoint;
    private static JoinPoint.StaticPart viewClickPoint;
    /**
     * 获取单据数据
     *
     * @param supplyBatch 供货批次
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(SupplyRecord supplyBatch) {
        // EventBus delivers this sticky event during register in initData, on the main thread, so
        // it runs before the null check there.
        this.supplyBatch = supplyBatch.clone();
        List<Product> list = new ArrayList<>();
        for (Product element : supplyBatch.getProductList()) {
            list.add(element.clone());
        }
        this.supplyBatch.setProductList(list);

        // products takes the sender's product objects here. When showBatch runs from initData, it
        // clears the list and refills it with the clones.
        this.products.addAll(supplyBatch.getProductList());

        // Removed so a later registration does not receive the same batch again.
        EventBus.getDefault().removeStickyEvent(supplyBatch);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //注册订阅者
        EventBus.getDefault().register(this);

        //没有单据数据时提示错误
        if (supplyBatch == null) {
            // The sticky batch is delivered inside register. If none was posted, the working copy
            // is still null and an error dialog replaces the form.
            AppHelper.showDataErrorDialog(this);
            return;
        }

        // A missing extra falls back to DOC_TO_DETAIL's ordinal.
        skipMode = SupplySkipMode.of(getIntent().getIntExtra("SKIP_MODE", SupplySkipMode.DOC_TO_DETAIL.ordinal()));

        presenter = new SupplyUpdatePresenter(this, this);
        showBatch(supplyBatch);
    }

    public void showBatch(SupplyRecord supplyBatch) {
        this.supplyBatch = supplyBatch;

        binding.titleText.setText(this.supplyBatch.getSupplierName());
        binding.subtitleText.setText("批次:" + this.supplyBatch.getSupplyBatchCode());

        //要加载的数据
        this.products.clear();
        // The baseline is taken from the batch passed in. From initData, that is the cloned
        // product list.
        this.products.addAll(this.supplyBatch.getProductList());

        Map<String, ProductTemplate> map = new HashMap<>();
        for (Product item : supplyBatch.getProductList()) {
            // Every product must resolve to a stored template. The first miss shows an error
            // dialog whose button starts TimerScheduler and finishes, and the method returns
            // before templates, totals or the adapter are set up.
            ProductTemplate productTemplate = ProductTemplateDao.create().findById(item.getProductTemplateId());
            if (productTemplate == null) {
                AppHelper.showErrorDialog(this, (dialog, which) -> {
                    TimerScheduler.start();
                    finish();
                });
                return;
            }

            map.put(productTemplate.getId(), productTemplate);
        }

        templates.clear();
        // Rows follow the batch's product order, and each template is filled from its product.
        // didData later blocks deletion, and supply money becomes the row total, with null read as
        // 0.
        for (Product item : supplyBatch.getProductList()) {
            //追加其它数据
            ProductTemplate productTemplate = map.get(item.getProductTemplateId());
            if (productTemplate == null){
                continue;
            }

            productTemplate.setDidData(item.getDidData());
            productTemplate.setSel(true);
            productTemplate.setSupplyMode(item.getSupplyMode());
            productTemplate.setSupplyPackageCount(item.getSupplyPackageCount());
            productTemplate.setSupplyPackagePrice(item.getSupplyPackagePrice());

            productTemplate.setSupplyWeight(item.getSupplyWeight());
            productTemplate.setSupplyWeightPrice(item.getSupplyWeightPrice());

            productTemplate.setTempTotalPrice(NullableValues.doubleOrZero(item.getSupplyMoney()));

            productTemplate.setInventoryCount(item.getInventoryCount());
            productTemplate.setInventoryWeight(item.getInventoryWeight());

            // Two products with the same template id would put the same template object in the
            // list twice, holding the later product's values.
            templates.add(productTemplate);

            productTemplateMap.put(item.getProductTemplateId(), productTemplate);
        }

        this.refreshTotals();

        // The adapter and its listeners are created only on the first call; later calls just
        // redraw.
        if (adapter == null) {
            adapter = new SupplyReviseAdapter(this, templates);
            adapter.bindToRecyclerView(binding.productList);

            //绑定条目点击事件
            adapter.setOnItemClickListener(((adapter, view, position) -> adapterItemClick(position)));
            // A click on any child view in a row is treated as a request to delete that row.
            adapter.setOnItemChildClickListener(((adapter, view, position) -> removeTemplate(position)));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_revise;
    }

    private void removeTemplate(int position) {
        if (productTemplateMap.size() == 0 || templates.isEmpty()){
            return;
        }

        ProductTemplate template = templates.get(position);
        //模板是否已供过货
        if (NullableValues.booleanOrDefault(template.getDidData(), false)){
            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("系统提示");
            builder.content(("商品【" + template.getProductName() + "】已产生数据 不能删除"));
            builder.positiveText("确定");
            builder.build().show();
            return;
        }

        // The map entry is removed first, then the adapter removes the row, and the totals are
        // recomputed from templates.
        productTemplateMap.remove(template.getId());
        adapter.remove(position);
        refreshTotals();
    }

    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("SupplyReviseActivity.java", SupplyReviseActivity.class);
        // Describes private adapterItemClick(int) and public onViewClicked(View) as
        // method-execution join points; modifier codes 2 and 1 are Java's private and public
        // flags.
        adapterClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.supply.activity.revise.SupplyReviseActivity", "int", "position", "", "void"), 186);

        viewClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supply.activity.revise.SupplyReviseActivity", "android.view.View", "view", "", "void"), 220);
    }

    /**
     * 产品模板点击事件
     */
    private static final void aroundAdapterItemClick(SupplyReviseActivity strategy, int position, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint pjp) {
        // The arguments are scanned for a View to key the repeat check. An item click's only
        // argument is an int position, so view stays null when it reaches isRepeatClick.
        Object[] args = pjp.getArgs();
        View view = null;
        int length = args.length;

        for(int index = 0; index < length; ++index) {
            Object object = args[index];
            if (object instanceof View) {
                view = (View)object;
                break;
            }
        }

       if (!NoFastClickAspect.isRepeatClick(aspect, view)) {
           openProductConfirm(strategy, position, pjp);
       }
    }

    private static final void openProductConfirm(SupplyReviseActivity strategy, int position, JoinPoint joinPoint) {
        //发送选中的商品模板
        ProductTemplate template= strategy.templates.get(position);
        EventBus.getDefault().postSticky(template);

        ActivityNavigator.startActivityWithExtras(strategy, SupplyProductConfirmActivity.class,
                new String[]{"SKIP_MODE"}, new Object[]{SaleType.SUPPLY_REVISE.ordinal()}, false);
    }

    /**
     * 页面点击事件
     */
    private static final void aroundViewClick(SupplyReviseActivity binder, View view, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint pjp) {
        Object[] args = pjp.getArgs();
        View clickedView = null;
        int length = args.length;

        for(int index = 0; index < length; ++index) {
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View)arg;
                break;
            }
        }

        // Only a click that NoFastClickAspect does not judge a repeat reaches handleViewClick.
        if (!NoFastClickAspect.isRepeatClick(aspect, clickedView)) {
            handleViewClick(binder, view, pjp);
        }
    }

    /**处理页面点击
     * @param view 点击控件
     */
    private static final void handleViewClick(SupplyReviseActivity businessClass, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.statistics:
                // No popup while statistics is null, for example when showBatch stopped at a
                // missing template.
                if (businessClass.statistics == null){
                    return;
                }

                // A new popup is built on each click, anchored to the header, and shows the
                // current statistics object.
                BasePopupView basePopupView = new XPopup.Builder(businessClass).hasShadowBg(false)
                        .atView(businessClass.binding.headerLayout)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                        .setPopupCallback(new DrawableSwitchListener(businessClass))

                        .asCustom(new DocStatisticsPopup(businessClass, businessClass.statistics, DocType.SUPPLY_CONFIRM));
                basePopupView.show();
                break;
            case R.id.btn_submit: {
                // Both popups are built once, so the car number and remark passed in are the
                // batch's values at the first click. Later shows reuse the same popup.
                if (businessClass.submitPopup == null) {
                    businessClass.submitPopup =
                            new SupplySubmitPopup(businessClass, businessClass.supplyBatch.getCarNo(),
                            businessClass.supplyBatch.getDescription());

                    businessClass.submitPopup.setOnSupplySubmitListener(
                            (carNo, description) -> businessClass.submitConfirmed(carNo, description));
                }

                if (businessClass.currentPopup == null) {
                    // autoOpenSoftInput opens the keyboard together with the popup.
                    businessClass.currentPopup = new XPopup.Builder(businessClass).autoOpenSoftInput((Boolean)true).setPopupCallback(new SubmitStateListener(businessClass)).asCustom(businessClass.submitPopup);
                }

                businessClass.currentPopup.show();
                break;
            }
        }
    }
}
