/*
 * Loading-view contract that receives a single SalePut to display.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.sale.bean.SalePut;

public interface SalePutView extends LoadView {
    void showPut(SalePut data);
}
