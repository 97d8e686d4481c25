/*
 * List result view that is told which SzPayRecord was removed.
 */
package com.albefen.lcyg.dxb.sz.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;

public interface SzTypeRemoveView extends ListResultView {

    void showTypeRemoved(SzPayRecord e);
}
