/*
 * Lets a presenter push one total amount, as a double, to the screen.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.core.base.ListResultView;

public interface TotalView extends ListResultView {
    /**
     * 显示总金额
     */
    void showTotal(double amount);
}
