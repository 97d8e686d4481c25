package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

/**
 * The second overload adds a boxed id that can be null.
 */
public interface VipListView extends LoadView {

    void showVips(List<Vip> vips);

    void showVips(List<Vip> vips, Long id);
}
