package com.albefen.lcyg.dxb.wechat.view;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.List;

/**
 * The one-argument form adds a later page; the second replaces the list and carries the server's
 * total, boxed so it may be null.
 */
public interface VipListView extends LoadView {

    void showVips(List<Vip> vips);

    void showVips(List<Vip> vips, Long total);
}
