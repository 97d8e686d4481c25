/*
 * Receives parsed UpgradeInfo, or null from UpgradeObserver when no newer version exists.
 */
package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.LoadView;

public interface UpgradeView extends LoadView {
    void onUpgradeInfoLoaded(UpgradeInfo upgradeInfo);
}
