/*
 * Pairs a LoadView-bounded view with its BaseActivity, both given at construction; only the
 * activity stays publicly reassignable.
 */
package com.albefen.lcyg.dxb.core.base;

public class PresenterHolder <V extends LoadView>{
    /**
     * 当前视图
     */
    private V view;

    public BaseActivity activity;

    public PresenterHolder(V view, BaseActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public V getView() {
        return view;
    }
}
