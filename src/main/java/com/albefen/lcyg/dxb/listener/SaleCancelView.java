/*
 * Loading-view contract notified with the Sale returned after a cancellation.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.sale.bean.Sale;

public interface SaleCancelView extends LoadView {
    void showCancelled(Sale data);
}
