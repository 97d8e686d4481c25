/*
 * Turns the server's permission response for one employee into a flat list of CashierItem rows for
 * the view. The data is serialized to JSON again and parsed as a list of groups, each group a list
 * of PermissionData. Every group becomes one item built with (4, 0), followed by one item built
 * with (2, entry) for each of its entries. The view also receives the group count and the optional
 * "permission" value from the response's extra fields.
 */
package com.albefen.lcyg.dxb.staff.presenter;

import com.alibaba.fastjson.JSON;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.PermissionData;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.JsonUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class EmployeePermissionCallback extends HttpObserver {
    final EmployeePermissionPresenter presenter;

    EmployeePermissionCallback(EmployeePermissionPresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        // The JSON round trip lets fastjson convert whatever getData returned into the typed
        // nested lists that the token describes.
        List<List<PermissionData>> result =
                JSON.parseObject(JsonUtil.toJson(response.getData()),
                        new EmployeeListTypeToken(this));
        List<CashierItem> items = new ArrayList<>();
        for (List<PermissionData> permissionDataList : result) {
            // 每组权限前插入一个分组项
            items.add(new CashierItem(4, 0));
            for (PermissionData permissionData : permissionDataList) {
                items.add(new CashierItem(2, permissionData));
            }
        }
        String permission = null;
        Map others = response.getOthers();
        if (others != null && others.containsKey("permission"))
            permission = String.valueOf(others.get("permission"));
        presenter.getView().showLoading();
        // Example: groups of 3 and 2 entries give 7 items and a group count of 2.
        presenter.getView().showItems(items,result.size(), permission);
    }

    @Override
    protected void onFailure(ErrorResponse errorResponse) {
        presenter.getView().showLoading();
        presenter.getView().showError(errorResponse.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
