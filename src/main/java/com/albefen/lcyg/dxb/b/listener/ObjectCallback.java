/*
 * Single-method callback that hands one Object value to a listener.
 */
package com.albefen.lcyg.dxb.b.listener;

/**
 * object回调
 */
public interface ObjectCallback {

    void onObjectValue(Object Object);

}
