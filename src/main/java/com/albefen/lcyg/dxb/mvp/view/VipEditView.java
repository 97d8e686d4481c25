/*
 * Member edit screen contract: on top of VipView, it receives one Vip to display.
 */
package com.albefen.lcyg.dxb.mvp.view;

import com.albefen.lcyg.dxb.callback.VipView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

public interface VipEditView extends VipView {
    /**
     * 显示会员数据
     */
    void showVip(Vip item);
}
