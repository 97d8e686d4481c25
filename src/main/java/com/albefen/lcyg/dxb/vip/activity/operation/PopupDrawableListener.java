package com.albefen.lcyg.dxb.vip.activity.operation;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the status text's right drawable: e shows stateIconAlt and f restores stateIcon. The left,
 * top and bottom drawables are set to null each time.
 */
class PopupDrawableListener extends h_2{
    final VipHistoryDocActivity activity;
    PopupDrawableListener(VipHistoryDocActivity activity) {
      this.activity=activity;
    }

    @Override
    public void e(BasePopupView basePopupView) {
      activity.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIconAlt, null);
    }

    @Override
    public void f(BasePopupView basePopupView) {
      activity.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon, null);
    }
  }
