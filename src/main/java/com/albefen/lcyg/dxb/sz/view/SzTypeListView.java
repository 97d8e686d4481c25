/*
 * Load view for the type list; SzTypePresenter and its callbacks call both methods.
 */
package com.albefen.lcyg.dxb.sz.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.sz.bean.SzType;

import java.util.List;

public interface SzTypeListView extends LoadView {
    void showTypeList(List<SzType> types);

    void refreshList();
}
