/*
 * Lets the user pick and adjust the products on a supply document being revised, then hands the
 * chosen list back over EventBus. The original product list arrives as a sticky
 * EVENT_SUPPLY_REVISE event during initData's register call. loadSupplierTemplates then supplies
 * the full template list to onTemplatesLoaded, which merges the original selections and supply
 * values into it by product id. Tapping a row posts that template as a sticky event and opens a
 * detail screen. That screen's EVENT_HANDLE_PRODUCT reply updates selectedProducts. Submitting
 * posts the selected values and finishes.
 */
package com.albefen.lcyg.dxb.supply.activity.revise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.presenter.DetailLoader;
import com.albefen.lcyg.dxb.callback.SupplierTemplateView;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyReviseConfirmBinding;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.activity.in.SupplyProductConfirmActivity;
import com.albefen.lcyg.dxb.supply.adapter.in.SupplyProductAdapter;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyReviseConfirmActivity extends BaseActivity<ActivitySupplyReviseConfirmBinding> implements SupplierTemplateView {

    // Join points for the click-debounce aspect woven around getDetailData and onViewClicked
    private static final JoinPoint.StaticPart GET_DETAIL_DATA_JOIN_POINT;
    private static final JoinPoint.StaticPart VIEW_CLICKED_JOIN_POINT;

    private SupplyProductAdapter adapter;
    /**
     * Selected products keyed by id, so a product is held at most once. Iteration keeps
     * first-insertion order, which sets the order of the list posted on submit.
     */
    private Map<String, ProductTemplate> selectedProducts = new LinkedHashMap<>();
    /**
     * Backing list handed to the adapter in setupAdapter. It is refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<ProductTemplate> displayProducts = new ArrayList<>();
    /**
     * Null until the sticky EVENT_SUPPLY_REVISE event is delivered. initData treats a null value
     * as a data error and loads nothing.
     */
    private List<ProductTemplate> originalProducts;

    static {
        Factory factory = new Factory("SupplyReviseConfirmActivity.java", SupplyReviseConfirmActivity.class);
        GET_DETAIL_DATA_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getDetailData",
                        "com.albefen.lcyg.dxb.supply.activity.revise.SupplyReviseConfirmActivity",
                        "int", "position", "", "void"), 116);
        VIEW_CLICKED_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.albefen.lcyg.dxb.supply.activity.revise.SupplyReviseConfirmActivity",
                        "", "", "", "void"), 133);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // onViewClicked takes no arguments, so the argument scan in onViewClickedAround finds no
        // View and isFastClick receives null.
        JoinPoint joinPoint = Factory.makeJP(VIEW_CLICKED_JOIN_POINT, this, this);
        onViewClickedAround(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the body only when the aspect does not treat this call as a repeated click
    private static final void onViewClickedAround(SupplyReviseConfirmActivity activity, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        // Takes the first View among the call's arguments, if there is one, as the click target
        // for the debounce check.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            onViewClickedBody(activity, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(SupplyReviseConfirmActivity activity, JoinPoint joinPoint) {
        // Blocks an empty submission with a prompt and stays on the screen.
        if (activity.selectedProducts.size() == 0) {
            new MaterialDialog.Builder(activity)
                    .title("系统提示")
                    .content("请选择上架商品")
                    .positiveText("确定")
                    .build()
                    .show();
            return;
        }

        // Copies the map values into a new list, so later changes to selectedProducts don't alter
        // the posted payload.
        List<ProductTemplate> selected = new ArrayList<>(activity.selectedProducts.values());
        ActionPayload payload = new ActionPayload(EventType.EVENT_SUPPLY_REVISE_CHOICE_PRODUCT, selected);
        // A plain (non-sticky) post, so only subscribers registered at this moment receive the
        // selection before this screen finishes.
        EventBus.getDefault().post(payload);
        activity.finish();
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload message) {
        if (message.type == EventType.EVENT_HANDLE_PRODUCT) {
            // Accepts only replies tagged with the SUPPLY_REVISE_CONFIRM ordinal, which is the
            // SKIP_MODE that getDetailData sends when it opens the detail screen.
            if (message.code != SaleType.SUPPLY_REVISE_CONFIRM.ordinal()) {
                return;
            }
            ProductTemplate p = (ProductTemplate) message.data;
            // A deselected product leaves the map. A selected one is put by id; re-putting an
            // existing id replaces the value but keeps its original position in the LinkedHashMap.
            if (!p.isSel()) {
                selectedProducts.remove(p.getId());
            } else {
                selectedProducts.put(p.getId(), p);
            }
            // Refreshes every row, because the changed product object may be any row of
            // displayProducts.
            adapter.notifyDataSetChanged();
            updateSelectedCount();
        }
    }

    private void updateSelectedCount(){
        // Shows the selected count as highlighted text after a fixed label, e.g. 3 selected
        // products gives the label followed by an orange "3".
        TextViewUtils.setHighlightText(
                binding.totalText,
                "已选商品: ",
                String.valueOf(selectedProducts.size()),
                R.color.font_color_orange
        );
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMessageSticky(ActionPayload message) {
        if (message.type == EventType.EVENT_SUPPLY_REVISE) {
            List<ProductTemplate> products = (List<ProductTemplate>) message.data;
            this.originalProducts = products;
            // Removes the sticky event once it is consumed, so a later instance of this screen
            // doesn't pick up a stale list.
            EventBus.getDefault().removeStickyEvent(message);
        }
    }


    @SuppressWarnings("unused")
    @Override
    public void showMessage(String message) {}

    @Override
    protected void init() {
        // The toolbar back button asks for confirmation and finishes only on the positive button.
        binding.toolbar.bindBackBtnClick(false, view -> {
            new MaterialDialog.Builder(this)
                    .title("系统提示")
                    .content("是否放弃添加商品")
                    .positiveText("确定")
                    .onPositive((dialog, which) -> finish())
                    .negativeText("取消")
                    .build()
                    .show();
        });

        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.disableChangeAnimations(binding.itemList);
        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new SupplyProductAdapter(this, displayProducts);
        adapter.bindToRecyclerView(binding.itemList);

        // A row tap opens the detail editor for that position, going through the debounced
        // getDetailData.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            getDetailData(i);
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // Only the delete icon acts. A product flagged with getDidData (null counts as false)
            // can't be removed and gets a warning instead.
            if (view.getId() == R.id.gridDelIv) {
                ProductTemplate p = displayProducts.get(i);

                if (NullableValues.booleanOrDefault(p.getDidData(), false)) {
                    new MaterialDialog.Builder(this)
                            .title("系统提示")
                            .content("商品【" + p.getProductName() + "】产生数据 不能删除")
                            .positiveText("确定")
                            .build()
                            .show();
                    return;
                }

                // Clears the selection and all supply values so the row shows as unselected.
                // didData and the temporary total are left as they are.
                p.setSel(false);
                p.setSupplyMode(null);
                p.setSupplyPackageCount(null);
                p.setSupplyPackagePrice(null);
                p.setSupplyWeight(null);
                p.setSupplyWeightPrice(null);

                // Redraws only the changed row, then drops the product from the selection and
                // refreshes the count.
                baseQuickAdapter.notifyItemChanged(i);
                selectedProducts.remove(p.getId());

                updateSelectedCount();
            }
        });
    }

    private void getDetailData(int position) {
        // The position is boxed as the only join-point argument. Because it isn't a View, the
        // debounce check also receives null here.
        JoinPoint joinPoint = Factory.makeJP(GET_DETAIL_DATA_JOIN_POINT, this, this, Conversions.intObject(position));
        getDetailDataAround(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the body only when the aspect does not treat this call as a repeated click
    private static final void getDetailDataAround(SupplyReviseConfirmActivity activity, int position,
            JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            getDetailDataBody(activity, position, proceedingJoinPoint);
        }
    }

    private static final void getDetailDataBody(SupplyReviseConfirmActivity activity, int position,
            JoinPoint joinPoint) {
        ProductTemplate item = activity.displayProducts.get(position);

        // Posted sticky so the detail screen can receive the item when it registers after being
        // started.
        EventBus.getDefault().postSticky(item);
        final String[] keys = { "SKIP_MODE"};
        // SKIP_MODE tells the detail screen which flow opened it. onEventMessage accepts only
        // replies that echo this ordinal back as the code.
        final Object[] values = {SaleType.SUPPLY_REVISE_CONFIRM.ordinal()};

        ActivityNavigator.startActivityWithExtras(activity, SupplyProductConfirmActivity.class, keys, values, false);
    }

    @Override
    public void onTemplatesLoaded(List<ProductTemplate> templates) {
        // Indexes the original products by id. If two originals share an id, the later one wins.
        Map<String, ProductTemplate> tempMap = new HashMap<>();
        // Assumes originalProducts was set. initData only starts loading after checking that it
        // isn't null.
        for (ProductTemplate t : originalProducts) {
            tempMap.put(t.getId(), t);
        }

        // Example: originals {A, B}, templates {A, C}. A takes over B-independent copied state
        // (selection, didData, prices, total) and is put in selectedProducts; C is reset to empty;
        // the count then shows 1.
        for (ProductTemplate template : templates) {
            ProductTemplate tt = tempMap.get(template.getId());
            if (tt != null) {
                template.setSel(tt.isSel());
                template.setDidData(tt.getDidData());
                template.setSupplyWeightPrice(tt.getSupplyWeightPrice());
                template.setSupplyWeight(tt.getSupplyWeight());
                template.setSupplyPackagePrice(tt.getSupplyPackagePrice());
                template.setSupplyPackageCount(tt.getSupplyPackageCount());
                template.setTempTotalPrice(tt.getTempTotalPrice());
                // Every matched template is put into selectedProducts, whatever selection flag it
                // copied.
                selectedProducts.put(template.getId(), template);
            } else {
                // Templates with no original counterpart start with no selection and no supply
                // values.
                template.setSel(false);
                template.setDidData(null);
                template.setSupplyWeightPrice(null);
                template.setSupplyWeight(null);
                template.setSupplyPackagePrice(null);
                template.setSupplyPackageCount(null);
                template.setTempTotalPrice(null);
            }
        }
        // Swaps the contents in place so the adapter, which holds this same list, redraws the
        // merged data.
        displayProducts.clear();
        displayProducts.addAll(templates);
        adapter.notifyDataSetChanged();

        updateSelectedCount();

    }

    @Override
    public void showEmpty() {}
    @Override
    public void showLoading() {}
    @Override
    public void onSupplierIdReceived(long supplierId) {}
    @Override
    public void onSuppliersLoaded(List<Supplier> list) {}
    @Override
    protected int getLayoutId() { return R.layout.activity_supply_revise_confirm; }

    @Override
    public void onBackPressed() {
        // System back asks before discarding the revision and finishes only on the positive
        // button.
        new MaterialDialog.Builder(this)
                .title("系统提示")
                .content("是否放弃修改单据？")
                .positiveText("确定")
                .onPositive((dialog, which) -> finish())
                .negativeText("取消")
                .build()
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding and delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registering first lets EventBus deliver any pending sticky EVENT_SUPPLY_REVISE to
        // onEventMessageSticky before originalProducts is checked below.
        EventBus.getDefault().register(this);

        String orderId = getIntent().getStringExtra("ID");
        // A missing order ID or missing original list shows the data-error dialog and skips
        // loading.
        if (TextUtils.isEmpty(orderId) || originalProducts == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }

        // Passes this activity as the SupplierTemplateView, whose onTemplatesLoaded merges the
        // loaded templates.
        new DetailLoader<>(this, this).loadSupplierTemplates(orderId);
    }
}
