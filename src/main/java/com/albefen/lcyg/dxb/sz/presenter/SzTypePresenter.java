/*
 * Drives the type list screen. It fetches types from the server, and creates, updates and deletes
 * single types, pairing each request with a callback that updates the local SzTypeDao store and
 * the view. The local store serves as the fallback when a fetch fails, read through
 * showCachedTypes.
 */
package com.albefen.lcyg.dxb.sz.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sz.dao.SzTypeDao;
import com.albefen.lcyg.dxb.sz.bean.SzType;
import com.albefen.lcyg.dxb.sz.view.SzTypeListView;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.List;

public class SzTypePresenter extends PresenterHolder<SzTypeListView> {

    public SzTypePresenter(SzTypeListView view, BaseActivity activity) {
        super(view, activity);
    }

    /** 显示本地数据 */
    public void showCachedTypes(boolean enableFlag) {
        // Reads only the types whose enabled state matches enableFlag; SzTypeListCallback also
        // calls this method after a failed fetch.
        List<SzType> types = SzTypeDao.create().findByEnabled(enableFlag);
        getView().showTypeList(types);
    }

    /**
     * Asks for page 1 with a page size of 10000, so the whole list arrives in one reply as long as
     * it holds no more than 10000 types. enableFlag is sent as the text "true" or "false".
     */
    public void fetchTypes(boolean enableFlag) {
        ApiClient.create()
                .getForm("https://app.example/api/tenant/supplier-sz-types",
                        new String[]{"pageIndex", "pageSize", "enableFlag"},
                        new String[]{"1", "10000", String.valueOf(enableFlag)})
                .subscribe(new SzTypeListCallback(this, activity, enableFlag));
    }

    /**
     * Sends the type as JSON in a PATCH request; on success, SzTypeCreateCallback stores this same
     * object locally.
     */
    public void updateType(SzType type) {
        ApiClient.create().patchJson("https://app.example/api/tenant/supplier-sz-types", JsonUtil.toJson(type))
                .subscribe(new SzTypeCreateCallback(this, activity, type));
    }

    /**
     * Sends the type as JSON in a POST request; on success, SzTypeUpdateCallback stores the object
     * parsed from the reply, not this argument.
     */
    public void addType(SzType type) {
        ApiClient.create().postJson("https://app.example/api/tenant/supplier-sz-types", JsonUtil.toJson(type))
                .subscribe(new SzTypeUpdateCallback(this, activity));
    }

    public void deleteType(SzType type) {
        // The type's id, turned into text, is sent as the path value of the DELETE request.
        ApiClient.create().deleteWithPath("https://app.example/api/tenant/supplier-sz-types", String.valueOf(type.getId()))
                .subscribe(new SzTypeDeleteCallback(this, activity, type));
    }
}
