package com.albefen.lcyg.dxb.b.listener;

/**
 * Boolean回调
 */
public interface BooleanCallback {

    /**
     * Boolean值回调
     *
     * @param result 返回结果
     */
    void onBooleanValue(boolean result);

}
