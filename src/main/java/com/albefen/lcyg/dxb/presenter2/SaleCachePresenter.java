/*
 * Reads the locally stored sale put for a customer code from SalePutDao and shows it in the view,
 * with no network request.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.listener.SalePutView;

public class SaleCachePresenter extends PresenterHolder<SalePutView> {

    public SaleCachePresenter(SalePutView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadSaleCache(String customerId) {
        getView().showPut(SalePutDao.create().findByCode(customerId));
    }

}
