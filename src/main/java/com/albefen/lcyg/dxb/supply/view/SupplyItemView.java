/*
 * List-result view that is also told to show an edit or a delete for one supply record.
 */
package com.albefen.lcyg.dxb.supply.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

public interface SupplyItemView extends ListResultView {
    void showEdit(SupplyRecord record);
    void showDelete(SupplyRecord record);
}
