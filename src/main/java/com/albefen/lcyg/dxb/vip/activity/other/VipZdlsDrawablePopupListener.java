package com.albefen.lcyg.dxb.vip.activity.other;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityVipZdlsBinding;

/**
 * Keeps the footer text's trailing drawable in step with the popup: onShow sets drawableDown and onDismiss sets
 * drawableUp.
 */
class VipZdlsDrawablePopupListener extends SimpleCallback {
  final VipZdlsActivity activity;

  VipZdlsDrawablePopupListener(VipZdlsActivity paramVipZdlsActivity) {
    this.activity = paramVipZdlsActivity;
  }

  /**
   * Only the right-hand drawable is set; left, top and bottom are cleared to null.
   */
  public void onShow(BasePopupView paramBasePopupView) {
    ((ActivityVipZdlsBinding)this.activity.binding).footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.drawableDown, null);
  }

  public void onDismiss(BasePopupView paramBasePopupView) {
    ((ActivityVipZdlsBinding)this.activity.binding).footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.drawableUp, null);
  }
}
