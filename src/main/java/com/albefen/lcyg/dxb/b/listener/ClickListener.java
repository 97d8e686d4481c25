package com.albefen.lcyg.dxb.b.listener;

import android.view.View;

/**
 * @ClassName ClickListener
 * @Description 自定义点击事件接口（有参数的点击事件）
 */
public interface ClickListener {

    /**
     * Called with the view that was clicked.
     */
    void onClick(View v);
}
