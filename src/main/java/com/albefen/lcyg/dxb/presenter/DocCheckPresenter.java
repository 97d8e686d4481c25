/*
 * Builds the check URL from the document type, number and state code, then subscribes a
 * DocCheckCallback that carries the outcome to the SaveView.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.callback.SaveView;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;

import java.text.MessageFormat;

public class DocCheckPresenter extends PresenterHolder<SaveView> {

    public DocCheckPresenter(SaveView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * docState must not be null, since its code() fills the last path segment.
     */
    public void checkDoc(String docType, String docNo, DocState docState) {
        ApiClient.create()
                .get(MessageFormat.format("https://service.example/api/tenant/docs/{0}/{1}/check/{2}", docType, docNo, docState.code()))
                .subscribe(new DocCheckCallback(this, activity));
    }
}
