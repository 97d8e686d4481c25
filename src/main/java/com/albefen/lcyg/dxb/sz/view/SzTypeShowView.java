/*
 * List result view that shows a single SzPayRecord.
 */
package com.albefen.lcyg.dxb.sz.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;

public interface SzTypeShowView extends ListResultView {

    void showType(SzPayRecord e);
}
