/*
 * Applies an incremental sync response to the local stores and announces each change on the
 * EventBus. The data is parsed as an ordered JSON object whose keys name entity types. Each
 * present key is turned into beans, saved or removed by its delete flag, and followed by a sync
 * event when its list is not empty. Sections run in a fixed order so links can be resolved by id
 * against rows written earlier in the same pass. At the end the server time is stored as
 * lastSyncTime for SyncPresenter's next ordinary sync.
 */
package com.albefen.lcyg.dxb.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.app.dao.SystemParamDao;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.SystemParam;
import com.albefen.lcyg.dxb.common.bean.TenantConfig;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.sz.dao.SzTypeDao;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.dao.ProductPackageDao;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.notice.dao.NoticeOrderDao;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.QrCodeCacheManager;
import com.albefen.lcyg.dxb.sz.bean.SzType;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SyncDataCallback extends HttpObserver {

    final SyncPresenter presenter;
    /**
     * firstSync marks a full sync from the fixed start date, and againSync a repeat sync that also
     * reports to the view. When both are false the sync runs in the background and the view is
     * never touched.
     */
    final boolean firstSync, againSync;

    SyncDataCallback(SyncPresenter presenter, boolean first, boolean again) {
        this.presenter = presenter;
        this.firstSync = first;
        this.againSync = again;
    }

    @Override
    protected void onStart(Disposable disposable) {
        if (firstSync || againSync) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // A null result ends the handling at once, so neither lastSyncTime nor any event is
        // written.
        JSONObject e = JsonUtil.parseOrderedObject(response.getData());
        if (e == null) {
            return;
        }
        if (firstSync) {
            // On a first sync an "f" key restarts the full sync through syncData(true), with a
            // fresh callback whose againSync is false; nothing in this payload is applied.
            if (e.containsKey("f")) {
                presenter.getView().showLoading();
                presenter.syncData(true);
                return;
            }
        } else if (e.containsKey("f")) {
            // 清空数据
            ActionPayload payload = new ActionPayload(EventType.EVENT_SYNC_CLEAR_DATA, JsonUtil.getJsonString(e, "k"));
            // On a later sync the "f" key only posts a clear-data request carrying the "k" string.
            // lastSyncTime is not updated, so the next sync asks from the same time again.
            EventBus.getDefault().post(payload);
            return;
        }
        // Set only by the Supplier, ProductTemplate and Vip sections when their lists are not
        // empty, and by any TenantInfo; it decides whether the sticky guide event is posted.
        boolean dataChanged = false;
        // Employees do not set dataChanged, so an employee-only payload posts no guide event.
        if (e.containsKey("Employee")) {
            List<Employee> employees = JsonUtil.toBeanList(e.get("Employee"), Employee.class);
            for (Employee employee : employees)
                if (!employee.getDelFlag()) {
                    EmployeeDao.create().save(employee, firstSync);
                } else {
                    EmployeeDao.create().delete(employee);
                }
            // Fires for any non-empty list, even when every entry was a deletion.
            if (employees.size() != 0) { // 同步员工
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_EMPLOYEE));
            }
        }
        // Suppliers are written before batches, templates and products, which look them up by id
        // below.
        if (e.containsKey("Supplier")) {
            List<Supplier> suppliers = JsonUtil.toBeanList(e.get("Supplier"), Supplier.class);
            for (Supplier supplier : suppliers)
                if (!supplier.getDelFlag()) {
                    SupplierDao.getInstance().save(supplier);
                } else {
                    SupplierDao.getInstance().remove(supplier);
                }
            if (suppliers.size() != 0) { // 同步供应商
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_SUPPLIER));
                dataChanged = true;
            }
        }
        if (e.containsKey("SupplyBatch")) {
            List<SupplyBatch> batchList = JsonUtil.toBeanList(e.get("SupplyBatch"), SupplyBatch.class);
            for (SupplyBatch supplyBatch : batchList) {
                // Batches have no delete-flag branch and are always saved; the supplier link is
                // set only for a non-empty supplierId.
                if (!TextUtils.isEmpty(supplyBatch.getSupplierId())) {
                    supplyBatch.supplierToOne.setTarget(SupplierDao.getInstance().findById(supplyBatch.getSupplierId()));
                }
                SupplyBatchDao.getInstance().save(supplyBatch);
            }
            if (batchList.size() != 0) { // 同步进货批次
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_SUPPLY_BATCH));
            }
        }
        // Packages come before templates, which link to them by productPackageId.
        if (e.containsKey("ProductPackage")) {
            List<ProductPackage> packages = JsonUtil.toBeanList(e.get("ProductPackage"), ProductPackage.class);
            for (ProductPackage pp : packages) {
                if (!pp.getDelFlag()) {
                    ProductPackageDao.create().save(pp);
                } else {
                    ProductPackageDao.create().delete(pp);
                }
            }
            if (packages.size() != 0) { // 同步商品套餐
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_PRODUCT_PACKAGE));
            }
        }
        if (e.containsKey("ProductTemplate")) {
            List<ProductTemplate> templates = JsonUtil.toBeanList(e.get("ProductTemplate"), ProductTemplate.class);
            for (ProductTemplate template : templates) {
                // Deleted templates are removed without resolving links; live ones get package and
                // supplier links from the store before saving.
                if (template.getDelFlag()) {
                    ProductTemplateDao.create().delete(template);
                } else {
                    if (!TextUtils.isEmpty(template.getProductPackageId())) {
                        template.productPackageToOne.setTarget(ProductPackageDao.create().findById(template.getProductPackageId()));
                    }
                    if (!TextUtils.isEmpty(template.getSupplierId())) {
                        template.supplierToOne.setTarget(SupplierDao.getInstance().findById(template.getSupplierId()));
                    }
                    ProductTemplateDao.create().save(template);

                }
            }
            if (templates.size() != 0) { // 同步商品模板
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_PRODUCT_TEMPLATE));
                dataChanged = true;
            }
        }
        // Products run after batches, templates and suppliers so that all three links can be found
        // by id.
        if (e.containsKey("Product")) {
            List<Product> products = JsonUtil.toBeanList(e.get("Product"), Product.class);
            for (Product product : products) {
                // The null check keeps a missing state out of the comparison; a product whose
                // batch state equals DocState.MODIFIED's code is deleted and skipped.
                if (product.getSupplyBatchState() != null && product.getSupplyBatchState() == DocState.MODIFIED.code()) {
                    ProductDao.create().delete(product);
                    continue;
                }
                if (!TextUtils.isEmpty(product.getSupplyBatchId())) {
                    product.supplyBatchToOne.setTarget(SupplyBatchDao.getInstance().findById(product.getSupplyBatchId()));
                }
                if (!TextUtils.isEmpty(product.getProductTemplateId())) {
                    product.productTemplateToOne.setTarget(ProductTemplateDao.create().findById(product.getProductTemplateId()));
                }
                if (!TextUtils.isEmpty(product.getSupplierId())) {
                    product.supplierToOne.setTarget(SupplierDao.getInstance().findById(product.getSupplierId()));
                }
                // Products are written with update, not save as in the other sections.
                ProductDao.create().update(product);
            }
            if (products.size() != 0) { // 同步商品
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_PRODUCT));
            }
        }
        if (e.containsKey("Vip")) {
            List<Vip> vips = JsonUtil.toBeanList(e.get("Vip"), Vip.class);
            for (Vip vip : vips) {
                if (!vip.getDelFlag()) {
                    VipRepository.create().save(vip);
                } else {
                    VipRepository.create().remove(vip);
                }
            }
            if (vips.size() != 0) { // 同步会员
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_VIP));
                dataChanged = true;
            }
        }
        if (e.containsKey("SzType")) {
            List<SzType> szTypes = JsonUtil.toBeanList(e.get("SzType"), SzType.class);
            for (SzType szType : szTypes) {
                if (!szType.getDelFlag()) {
                    SzTypeDao.create().save(szType);
                } else {
                    SzTypeDao.create().remove(szType);
                }
            }
            if (szTypes.size() != 0) { // 同步收支分类
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_SZ_TYPE));
            }
        }  //同步租户信息
        // TenantInfo is a single object, so its event and dataChanged follow whenever the key is
        // present.
        if (e.containsKey("TenantInfo")) {
            TenantInfo tenantInfo = JsonUtil.toBean(e.get("TenantInfo"), TenantInfo.class);
            SessionManager.getInstance().saveTenantInfo(tenantInfo);
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_TENANT_INFO));
            // The QR code cache is refreshed only on a first sync, through the presenter's
            // activity.
            if (firstSync) {
                QrCodeCacheManager.refreshCache(presenter.activity);
            }
            dataChanged = true;
        }
        // Each key and value pair becomes its own TenantConfig row, and the event carries the
        // saved list. For example, {"a":"1","b":"2"} saves two rows and posts one event holding
        // both.
        if (e.containsKey("TenantConfig")) {
            List<TenantConfig> configs = new ArrayList<>();
            Map<String, String> configMap = JsonUtil.toStringMap(e.getJSONObject("TenantConfig"));
            for (Map.Entry<String, String> entry : configMap.entrySet()) {
                TenantConfig tc = new TenantConfig();
                tc.setKey(entry.getKey());
                tc.setVal(entry.getValue());
                ConfigStore.getInstance().save(tc);
                configs.add(tc);
            }
            if (!configMap.isEmpty()) {
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_TENANT_CONFIG, configs));
            }
        }
        // System parameters are saved with no event and without setting dataChanged;
        // UpgradeQrPresenter reads one of them for its URL.
        if (e.containsKey("SystemParam")) {
            Map<String, String> params = JsonUtil.toStringMap(e.getJSONObject("SystemParam"));
            for (Map.Entry<String, String> entry : params.entrySet()) {
                SystemParam sp = new SystemParam();
                sp.setKey(entry.getKey());
                sp.setValue(entry.getValue());
                SystemParamDao.getInstance().save(sp);
            }
        }
        if (e.containsKey("NoticeOrder")) {
            List<NoticeOrder> noticeOrderList = JsonUtil.toBeanList(e.get("NoticeOrder"), NoticeOrder.class);
            // Counts orders that saveIfAbsent reports as newly stored. For example, three orders
            // of which one is new give 1, so the sound event is posted once.
            long unconfirmed = 0;
            for (NoticeOrder noticeOrder : noticeOrderList) {
                if (!TextUtils.isEmpty(noticeOrder.getVipId())) {
                    noticeOrder.vipToOne.setTarget(VipRepository.create().findById(noticeOrder.getVipId()));
                }
                noticeOrder.noticeOrderDetailToMany.addAll(noticeOrder.getProductList());
                if (NoticeOrderDao.getInstance().saveIfAbsent(noticeOrder)) {
                    unconfirmed++;
                }
            }
            if (unconfirmed > 0) {
                EventBus.getDefault().post(EventType.EVENT_PLAY_NOTICE_ORDER_SOUND);
            }
            // Fires for any non-empty list, even when every order was already stored.
            if (!noticeOrderList.isEmpty()) {
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_NOTICE_ORDER));
            }
        }
        // Written for every applied payload, even one with no known keys, and read back by
        // SyncPresenter as the next lstmp.
        Preferences.putValue("lastSyncTime", response.getSysTime());
        if (dataChanged) {
            // Posted sticky so a subscriber that registers later still receives it.
            EventBus.getDefault().postSticky(EventType.EVENT_GUIDE_SYNC);
        }
        // Some events go out as ActionPayload and others as a bare EventType, so subscribers must
        // accept the matching class.
        if (firstSync) {
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_FIRST_SYNC_DATA));
            presenter.getView().showLoading();
        } else {
            // A later sync always ends with the last-sync success event; againSync first adds
            // showLoading and the repeat success event.
            if (againSync) {
                presenter.getView().showLoading();
                EventBus.getDefault().post(EventType.EVENT_DOC_AGAIN_SYNC_SUCCESS);
            }
            EventBus.getDefault().post(EventType.EVENT_LAST_SYNC_SUCCESS);
        }
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        // Background syncs report failures nowhere; only first or repeat syncs show the message.
        if (firstSync || againSync) {
            presenter.getView().showMessage(errorResponse.getMsg());
            presenter.getView().showLoading();
        }
    }

    @Override
    protected void onResult(ApiResponse response) {
        // Same rule as onFailure: the server message reaches the view only for first or repeat
        // syncs.
        if (firstSync || againSync) {
            presenter.getView().showMessage(response.getMessage());
            presenter.getView().showLoading();
        }
    }
}
