/*
 * List-result view that is told to show a rejection of one supply record along with its reason
 * text.
 */
package com.albefen.lcyg.dxb.supply.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

public interface SupplyRejectView extends ListResultView {
    void showReject(SupplyRecord supply, String reason);
}
