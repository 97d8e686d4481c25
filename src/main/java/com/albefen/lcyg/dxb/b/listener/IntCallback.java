/*
 * Single-method callback that hands one int value to a listener.
 */
package com.albefen.lcyg.dxb.b.listener;

/**
 * Int回调
 */
public interface IntCallback {

    void onIntValue(int value);

}
