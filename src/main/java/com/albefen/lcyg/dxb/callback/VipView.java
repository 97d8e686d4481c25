/*
 * LoadView callback that receives a single loaded Vip.
 */
package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

public interface VipView extends LoadView {
    void onVipLoaded(Vip vip);
}
