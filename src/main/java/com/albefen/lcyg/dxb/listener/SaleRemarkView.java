/*
 * List-result view that receives a Sale together with its remark text.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.ListResultView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

public interface SaleRemarkView extends ListResultView {
    void showRemark(Sale sale, String remark);
}
