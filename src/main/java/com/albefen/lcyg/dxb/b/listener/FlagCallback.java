package com.albefen.lcyg.dxb.b.listener;

/**
 * @ClassName FlagCallback
 * @Description 标识变化回调
 */
public interface FlagCallback {

    /**
     * Called with the new flag value when it changes.
     */
    void onFlagChanged(boolean flag);
}
