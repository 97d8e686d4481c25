/*
 * Turns the industry dictionary response from TenantSettingsPresenter.loadIndustryDicts into
 * DictItem objects. It numbers each item by its position and hands the list to the tenant edit
 * view. Loading is shown when the request is subscribed and hidden in each of the three outcomes.
 */
package com.albefen.lcyg.dxb.k.tenant;

import com.albefen.lcyg.dxb.common.bean.DictItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

class IndustryDictCallback extends HttpObserver {
    final TenantSettingsPresenter presenter;

    IndustryDictCallback(TenantSettingsPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getTenantView().showLoading();
    }

    @Override
    protected void onDataReceived(ApiResponse data) {
        // data.getData() is converted by JsonUtil.toBeanList into DictItem objects, in the order
        // the response lists them.
        List<DictItem> dictItems = JsonUtil.toBeanList(data.getData(), DictItem.class);
        // Each index equals the item's list position, so three items get 0, 1 and 2. An empty list
        // skips the loop and shows no entries.
        for (int i = 0; i < dictItems.size(); i++) {
            dictItems.get(i).setIndex(i);
        }
        // The numbering finishes before showList, so the view gets items that already carry their
        // index.
        presenter.getTenantView().hideLoading();
        presenter.getTenantView().showList(dictItems);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getTenantView().hideLoading();
        presenter.getTenantView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse apiResponse) {
        presenter.getTenantView().hideLoading();
        presenter.getTenantView().showMessage(apiResponse.getMessage());
    }
}
