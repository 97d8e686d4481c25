/*
 * A load view that is also given a single integer count to show.
 */
package com.albefen.lcyg.dxb.notice.view;

import com.albefen.lcyg.dxb.core.base.LoadView;

public interface CountView extends LoadView {

    void showCount(int count);
}
