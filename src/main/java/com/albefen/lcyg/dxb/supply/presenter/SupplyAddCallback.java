/*
 * Processes the server reply to creating a supply document and mirrors the result into the local
 * database. The reply is checked first: a missing batch, code, recorded time or product, or a
 * product count that differs from what was sent, becomes a DATA_ERROR result. A valid reply
 * creates a new local batch for JH documents. Each sent product then takes its server id, its
 * batch id, a starting stock taken from the supplied quantity and its relations, and is saved, and
 * each template records the product's supply mode. Finally the server fields are copied onto the
 * sent record, which goes to the view with the account balance.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.ObjectCopier;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 回调：添加进货单
 */
class SupplyAddCallback extends HttpObserver {
    private final SupplyAddPresenter presenter;
    private final SupplyRecord supply;

    SupplyAddCallback(SupplyAddPresenter presenter, BaseActivity activity, SupplyRecord supply) {
        super(activity);
        this.presenter = presenter;
        this.supply = supply;
    }

    @Override
    protected void onStart(Disposable handle) {
        presenter.getView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        SupplyRecord storeData = JsonUtil.toBean(response.getData(), SupplyRecord.class);
        // Any missing field fails the whole reply; for example, three products sent and two
        // returned is rejected by the size check alone.
        if (storeData.getSupplyBatchId() == null || TextUtils.isEmpty(storeData.getSupplyBatchCode())
                || TextUtils.isEmpty(storeData.getSupplyCode()) || storeData.getRecordedTime() == null
                || storeData.getProductList() == null || storeData.getProductList().isEmpty()
                || storeData.getProductList().size() != supply.getProductList().size()) {
            // Errors found here go through onResult, so they reach the view the same way as a
            // server result code.
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.setCode(SyncErrorCode.DATA_ERROR.getErrorCode());
            apiResponse.setMessage("数据异常");
            onResult(apiResponse);
            return;
        }
        Map<String, Product> serverProductMap = new HashMap<>();
        for (Product product : storeData.getProductList()) {
            // A product without an id or a template id cannot be matched or stored, so it fails
            // the whole reply.
            if (product.getId() == null || product.getProductTemplateId() == null) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.setCode(SyncErrorCode.DATA_ERROR.getErrorCode());
                apiResponse.setMessage("数据异常");
                onResult(apiResponse);
                return;
            }
            // Server products are matched to the sent ones by template id, not by position in the
            // list.
            serverProductMap.put(product.getProductTemplateId(), product);
        }
        // Only JH documents get a local batch, stored in the normal state. It is stored
        // before the products, which link to it.
        if (supply.getDocumentType().equals(DocumentType.JH.name())) {
            SupplyBatch supplyBatch = new SupplyBatch();
            supplyBatch.setId(storeData.getSupplyBatchId());
            supplyBatch.setBatchCode(storeData.getSupplyBatchCode());
            supplyBatch.setSupplyCode(storeData.getSupplyCode());
            supplyBatch.setSupplierId(supply.getSupplierId());
            supplyBatch.setState(DocState.NORMAL.code());
            supplyBatch.setCarNo(supply.getCarNo());
            supplyBatch.setDidData(false);
            supplyBatch.supplierToOne.setTarget(SupplierDao.getInstance().findById(supply.getSupplierId()));
            SupplyBatchDao.getInstance().save(supplyBatch);
        }

        // This loop writes to the sent products, not the server copies, so the local rows keep
        // what the user entered plus the server id and batch id.
        for (Product product : supply.getProductList()) {
            Product serverProduct = serverProductMap.get(product.getProductTemplateId());
            if (serverProduct == null) {
                ApiResponse apiResponse = new ApiResponse();
                apiResponse.setCode(SyncErrorCode.DATA_ERROR.getErrorCode());
                apiResponse.setMessage("数据异常");
                onResult(apiResponse);
                return;
            }
            product.setId(serverProduct.getId());
            product.setSupplyBatchId(storeData.getSupplyBatchId());

            SupplyMode supplyMode = SupplyMode.of(product.getSupplyMode());
            // Package mode starts the stock at the package count. Every other mode, weight
            // included, starts it at the supplied weight.
            if (supplyMode == SupplyMode.PACKAGE) {
                product.setInventoryCount(product.getSupplyPackageCount());
            } else {
                product.setInventoryWeight(product.getSupplyWeight());
            }
            product.productTemplateToOne.setTarget(ProductTemplateDao.create().findById(product.getProductTemplateId()));
            product.supplierToOne.setTarget(SupplierDao.getInstance().findById(supply.getSupplierId()));
            // Reads the batch back by id, so a JH document links to the row saved above; for other
            // types the link is whatever the lookup finds, or nothing.
            product.supplyBatchToOne.setTarget(SupplyBatchDao.getInstance().findById(storeData.getSupplyBatchId()));
            ProductDao.create().save(product);
        }

        for (Product product : supply.getProductList()) {
            // Only the id and the last supply mode are set on this template object before it is
            // passed to update.
            ProductTemplate productTemplate = new ProductTemplate();
            productTemplate.setId(product.getProductTemplateId());
            productTemplate.setLastSupplyMode(product.getSupplyMode());
            ProductTemplateDao.create().update(productTemplate);
        }

        // Server fields are copied onto the caller's record after the local writes and before the
        // current employee is set, so the view gets the server's codes and times.
        ObjectCopier.copyFields(supply, storeData);
        Employee employee = EmployeeDao.create().findCurrent();
        supply.setEmployeeName(employee.getEmployeeName());
        supply.setEmployeeCode(employee.getEmployeeCode());

        presenter.getView().hideLoading();
        Map<?, ?> others = response.getOthers();
        // A null or empty others map gives a null balance; otherwise the accountBalance entry is
        // turned into text.
        String accountBalance = others == null || others.isEmpty() ? null : String.valueOf(others.get("accountBalance"));
        presenter.getView().showReject(supply, accountBalance);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        // A failure is shown as a message and reported as an error, which re-enables submit.
        presenter.getView().hideLoading();
        presenter.getView().showMessage(errorResponse.getMsg());
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().hideLoading();
        presenter.getView().onUpgradeInfoLoaded(response);
    }
}
