/*
 * Loading-view contract notified with the Sale returned after confirmation.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

public interface SaleConfirmView extends LoadView {
    void showConfirmed(Sale data);
}
