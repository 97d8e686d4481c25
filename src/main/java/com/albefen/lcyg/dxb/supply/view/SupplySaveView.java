/*
 * List-result view that is told to show one saved supply record.
 */
package com.albefen.lcyg.dxb.supply.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

public interface SupplySaveView extends ListResultView {
    void showSave(SupplyRecord supply);
}
