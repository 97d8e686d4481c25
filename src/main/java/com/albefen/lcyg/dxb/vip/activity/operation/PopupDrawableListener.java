package com.albefen.lcyg.dxb.vip.activity.operation;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Swaps the status text's right drawable: onShow shows stateIconAlt and onDismiss restores stateIcon. The left,
 * top and bottom drawables are set to null each time.
 */
class PopupDrawableListener extends SimpleCallback{
    final VipHistoryDocActivity activity;
    PopupDrawableListener(VipHistoryDocActivity activity) {
      this.activity=activity;
    }

    @Override
    public void onShow(BasePopupView basePopupView) {
      activity.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIconAlt, null);
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {
      activity.binding.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.stateIcon, null);
    }
  }
