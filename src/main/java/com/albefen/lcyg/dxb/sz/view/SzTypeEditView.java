/*
 * Load view that can refresh and show one edited SzPayRecord.
 */
package com.albefen.lcyg.dxb.sz.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;

public interface SzTypeEditView extends LoadView {
    void refresh();

    void showEditedType(SzPayRecord e);
}
