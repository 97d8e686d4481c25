/*
 * Shows the suppliers in one list and the product templates of the selected supplier in another.
 * initData registers with EventBus and asks TemplateListPresenter for supplier counts and
 * templates. The callbacks onSuppliersLoaded and onTemplatesLoaded refill shared lists, create
 * adapters on their first call and afterwards only refresh. The selection is kept in
 * selectedSupplier and selectedSupplierId: a supplier click reloads its templates, and supplier or
 * template sync events reload both lists. A template tap opens the edit screen through a
 * fast-click filter, a long press offers deletion, and the toolbar title image opens the add
 * screen for the selected supplier.
 */
package com.albefen.lcyg.dxb.product.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.adapter.CommonProductSupplierAdapter;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.ViewTooltip;
import com.albefen.lcyg.dxb.databinding.ActivityProductTemplateBinding;
import com.albefen.lcyg.dxb.inventory.contract.StockCheckView;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.inventory.presenter2.TemplateListPresenter;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.product.adapter.ProductTemplateAdapter;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按货主显示商品模板列表的界面
 */
public class ProductTemplateActivity extends BaseActivity<ActivityProductTemplateBinding> implements StockCheckView {
    /**
     * Built once in the static initializer and reused for every template click to describe the
     * adapterItemClick call.
     */
    private static JoinPoint.StaticPart adapterItemClickJoinPoint;
    /**
     * Kept in step with supplierIds, same order, and rebuilt together in onSuppliersLoaded.
     */
    private List<Supplier> suppliers = new ArrayList<>();
    /**
     * Used to test whether the current selection still exists and to pick the first supplier's id.
     */
    private List<String> supplierIds = new ArrayList<>();
    private CommonProductSupplierAdapter supplierAdapter;
    private ProductTemplateAdapter templateAdapter;
    private List<ProductTemplate> templates = new ArrayList<>();
    /**
     * Non-null only while the back-button tooltip is shown; its onHide callback and onDestroy
     * reset it so showGuideTooltips can show it again.
     */
    private ViewTooltip.TooltipView addTooltip;
    TemplateListPresenter presenter;
    /**
     * Null when there are no suppliers; passed as-is to every template load.
     */
    String selectedSupplierId;
    private ViewTooltip.TooltipView titleTooltip;
    private Supplier selectedSupplier;
    /**
     * Passed to every presenter load in this class.
     */
    boolean enabledOnly = true;
    /**
     * Set by a supplier click; onTemplatesLoaded scrolls the template list to the top once and
     * clears it.
     */
    private boolean pendingScrollOnSupplierChange = false;
    /**
     * Consumed the same way as pendingScrollOnSupplierChange: one scroll to the top on the next
     * template load, then reset.
     */
    boolean pendingScrollOnLoad = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_template;
    }

    @Override
    protected void init() {
        this.binding.toolbar.setTitleImageClick(view -> {
            // Without a selected supplier there is nothing to attach a new template to, so a
            // dialog points to the supplier screen instead.
            if (this.selectedSupplier == null) {
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
                dialogBuilder.title("系统提示");
                dialogBuilder.content("前往\n菜单-货主-货主资料 添加货主");
                dialogBuilder.positiveText("确定");
                dialogBuilder.build().show();
                return;
            }
            // The selected Supplier object itself is passed under "SUPPLIER".
            ActivityNavigator.startActivityWithExtras(this, ProductTemplateAddActivity.class, new String[]{"SUPPLIER"}, new Object[]{this.selectedSupplier}, false);
        });
        this.binding.toolbar.setTitleSpinnerSelectedListener(new TemplateTypeSpinnerListener(this));
        this.binding.gridView.setLayoutManager(new LinearLayoutManager(this));
        this.binding.gridView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        this.binding.listView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.titleTooltip = null;
        this.addTooltip = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Either event can change supplier counts and templates, so both are reloaded with the
        // current selection.
        switch (payload.type) {
            case EVENT_SYNC_SUPPLIER:
            case EVENT_SYNC_PRODUCT_TEMPLATE:
                this.presenter.loadSupplierProductCounts(this.enabledOnly);
                this.presenter.loadTemplates(this.selectedSupplierId, this.enabledOnly);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupplierIdReceived(long time) {
    }

    @Override
    public void showEmpty() {
        this.showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.showGuideTooltips();
    }

    @Override
    public void showLoading() {
        this.dismissLoading();
    }

    @Override
    public void onSuppliersLoaded(List<Supplier> suppliers) {
        // Ids are rebuilt before the supplier list so both stay in the same order.
        this.supplierIds.clear();

        for (Supplier supplier : suppliers) {
            this.supplierIds.add(supplier.getId());
        }

        this.suppliers.clear();
        this.suppliers.addAll(suppliers);
        if (this.supplierAdapter == null) {
            // First call: select the first supplier, or null when the list is empty, before the
            // adapter is built with that id.
            this.selectedSupplier = this.suppliers.isEmpty() ? null : this.suppliers.get(0);
            this.selectedSupplierId = !this.supplierIds.isEmpty() ? this.supplierIds.get(0) : null;
            this.supplierAdapter = new CommonProductSupplierAdapter(this, this.suppliers, this.selectedSupplierId);
            this.supplierAdapter.bindToRecyclerView(this.binding.gridView);

            this.supplierAdapter.setOnItemClickListener((adapter, view, position) -> {
                final Supplier clickedSupplier = this.suppliers.get(position);

                // Clicking the already selected supplier does nothing, avoiding a reload and
                // scroll.
                if (Objects.equals(selectedSupplierId, clickedSupplier.getId())) {
                    return;
                }

                this.selectedSupplier = this.suppliers.get(position);
                // The flag is set before loading so the resulting onTemplatesLoaded scrolls to the
                // top.
                this.pendingScrollOnSupplierChange = true;
                this.selectedSupplierId = clickedSupplier.getId();
                this.supplierAdapter.setSelectedId(this.selectedSupplierId);
                this.supplierAdapter.notifyDataSetChanged();
                this.presenter.loadTemplates(this.selectedSupplierId, this.enabledOnly);
            });
            return;
        }

        // Later calls keep the selection if its id is still present, otherwise fall back to the
        // first supplier or null. For example, with B selected and a reload returning [A, C], the
        // selection becomes A. Templates are not reloaded in this method.
        if (!this.supplierIds.contains(this.selectedSupplierId)) {
            this.selectedSupplier = this.suppliers.isEmpty() ? null : this.suppliers.get(0);
            this.selectedSupplierId = !this.supplierIds.isEmpty() ? this.supplierIds.get(0) : null;
        }

        this.supplierAdapter.setSelectedId(this.selectedSupplierId);
        this.supplierAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearCheck() {
        // Reloads the current supplier's templates with the same filter.
        this.presenter.loadTemplates(this.selectedSupplierId, this.enabledOnly);
    }

    @Override
    public void onTemplatesLoaded(List<ProductTemplate> templates) {
        this.templates.clear();
        this.templates.addAll(templates);
        if (this.templateAdapter == null) {
            this.templateAdapter = new ProductTemplateAdapter(this, this.templates);
            this.templateAdapter.bindToRecyclerView(this.binding.listView);
            // Taps go through adapterItemClick so fast repeated taps can be filtered.
            this.templateAdapter.setOnItemClickListener((adapter, view, position) -> adapterItemClick(position));
            // Returning true consumes the long press; the template is deleted through the
            // presenter only after confirmation, and the prompt shows its name and code.
            this.templateAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                ProductTemplate template = this.templates.get(position);
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
                dialogBuilder.title("系统提示");
                dialogBuilder.content("是否删除[" + template.getProductName() + "(" + template.getProductCode() + ")]的商品？");
                dialogBuilder.positiveText("确定");
                dialogBuilder.onPositive((dialog, which) -> this.presenter.deleteTemplate(template));
                dialogBuilder.negativeText("取消");
                dialogBuilder.show();
                return true;
            });
        } else {
            this.templateAdapter.notifyDataSetChanged();
        }

        // Each flag is checked and reset on its own, so a set flag causes exactly one scroll to
        // the top on the next load.
        if (this.pendingScrollOnLoad) {
            this.binding.listView.smoothScrollToPosition(0);
            this.pendingScrollOnLoad = false;
        }

        if (this.pendingScrollOnSupplierChange) {
            this.binding.listView.smoothScrollToPosition(0);
            this.pendingScrollOnSupplierChange = false;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        this.presenter = new TemplateListPresenter(this, this);
        this.presenter.loadSupplierProductCounts(this.enabledOnly);
        // selectedSupplierId is still null here unless onSuppliersLoaded has already run; a null
        // supplier lists no templates.
        this.presenter.loadTemplates(this.selectedSupplierId, this.enabledOnly);
    }

    private void adapterItemClick(int position) {
        // The boxed position is the only argument of the join point, and the same object is passed
        // on as the ProceedingJoinPoint.
        JoinPoint factory = Factory.makeJP(adapterItemClickJoinPoint, this, this, Conversions.intObject(position));
        dispatchItemClick(this, position, factory, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) factory);
    }

    // 快速重复点击时不打开编辑界面
    private static final void dispatchItemClick(final ProductTemplateActivity $this, final int position, JoinPoint xjp, NoFastClickAspect xas, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        // The scan looks for a View argument; here the only argument is the boxed position, so
        // view stays null when isFastClick is called.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }

        // The edit screen opens only when NoFastClickAspect does not report a fast click.
        if (!NoFastClickAspect.isFastClick(xas, view)) {
            openEditActivity($this, position, proceedingJoinPoint);
        }
    }

    private static final void openEditActivity(final ProductTemplateActivity $this, int position, JoinPoint xjp) {
        // The position indexes the templates list, and the template's id is sent under "ID".
        ActivityNavigator.startActivityWithExtras($this, ProductTemplateEditActivity.class, new String[]{"ID"}, new Object[]{$this.templates.get(position).getId()}, false);
    }

    private void showGuideTooltips() {
        // Once the guide is marked complete, no tooltips are shown.
        boolean guideComplete = Preferences.getBoolean("isProductGuideComplete", false);

        if (guideComplete) {
            return;
        }

        // With no templates stored, an open back-button tooltip is closed; otherwise it is shown
        // once, unless one is already showing.
        if (ProductTemplateDao.create().countAll() == 0) {
            if (this.addTooltip != null) {
                this.addTooltip.close();
            }
        } else {
            if (this.addTooltip == null) {
                ViewTooltip tooltip = ViewTooltip.on(this, this.binding.toolbar.getBackBtn());
                tooltip.text("返回菜单");
                tooltip.onHide(view -> this.addTooltip = null);
                this.addTooltip = tooltip.show();
            }
        }

        // The title tooltip is shown whenever the guide is incomplete and none is already showing;
        // onResume calls this again after each return.
        if (this.titleTooltip == null) {
            ViewTooltip tooltip = ViewTooltip.on(this, this.binding.toolbar.getTitleImageView());
            tooltip.text("新增商品");
            tooltip.onHide(view -> this.titleTooltip = null);
            this.titleTooltip = tooltip.show();
        }
    }

    @Override
    public void showCheckResult(long batchNo, int stockStatus) {
        // batchNo is shown as the value after the label, and stockStatus is not used.
        TextViewUtils.setLabelValue(this.binding.titleView, "商品: ", String.valueOf(batchNo), R.color.color_highlight);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ProductTemplateActivity.java", ProductTemplateActivity.class);
        // Describes the execution of adapterItemClick(int) so the click can be handed to
        // NoFastClickAspect as a join point.
        adapterItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.product.activity.ProductTemplateActivity", "int", "position", "", "void"), 196);
    }

    static {
        // Runs once at class load, so the join point exists before any click.
        initJoinPoints();
    }
}
