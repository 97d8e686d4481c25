/*
 * Completes template creation started by TemplatePresenter.saveTemplate. The reply data is parsed
 * into a temporary ProductTemplate whose server-set fields are copied onto the held template, its
 * package and supplier links are filled from local stores when the matching ids are present, and
 * the result is saved through ProductTemplateDao before the view is told to reload its templates.
 * Errors and plain results only show a message.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductPackageDao;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.util.JsonUtil;

class TemplateAddCallback extends HttpObserver {
        /*暂存新增模板*/
        final ProductTemplate templateData;
        final TemplatePresenter presenter;
        TemplateAddCallback(TemplatePresenter presenter, BaseActivity activity, ProductTemplate templateData){
                super(activity);
                this.presenter=presenter;
                this.templateData=templateData;
        }
        @Override
        protected void onStart(Disposable disposable) {
                presenter.getView().showEmpty();
        }

        @Override
        protected void onDataReceived(ApiResponse response) {
                // Only id, px and imageUrl are taken from the parsed copy; every other field keeps
                // the value that was sent.
                ProductTemplate tmp = JsonUtil.toBean(response.getData(), ProductTemplate.class);
                /*同步数据*/
                this.templateData.setId(tmp.getId());
                this.templateData.setPx(tmp.getPx());
                this.templateData.setImageUrl(tmp.getImageUrl());
                // TextUtils.isEmpty is true for both null and "", so a template with no package id
                // is saved with its package link untouched.
                if (!TextUtils.isEmpty(templateData.getProductPackageId())) {
                        /*填充关联包*/
                        this.templateData.productPackageToOne.setTarget(ProductPackageDao.create()
                                .findById(this.templateData.getProductPackageId()));
                }
                // Same rule for the supplier: the link is set only when a supplier id exists, and
                // it is looked up in the local supplier store rather than fetched.
                if (!TextUtils.isEmpty(templateData.getSupplierId())) {
                        /*填充关联供应商*/
                        this.templateData.supplierToOne.setTarget(SupplierDao.getInstance()
                                .findById(this.templateData.getSupplierId()));
                }
                // Saving after the links are set makes the stored record carry them, and saving
                // before refreshTemplates lets the reload read the new row.
                ProductTemplateDao.create().save(this.templateData);
                presenter.getView().refreshTemplates();
                presenter.getView().showLoading();
        }

        @Override
        protected void onFailure(ErrorResponse response) {
                presenter.getView().showLoading();
                presenter.getView().showMessage(response.getMsg());
        }

        @Override
        protected void onResult(ApiResponse response) {
                presenter.getView().showLoading();
                presenter.getView().showMessage(response.getMessage());
        }
}
