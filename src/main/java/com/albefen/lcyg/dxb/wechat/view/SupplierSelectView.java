package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

/**
 * Shows the mini-program code image found at the given URL.
 */
public interface SupplierSelectView extends LoadView {

    void showWxaCode(String url);
}
