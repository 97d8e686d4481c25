package com.albefen.lcyg.dxb.vip.activity.other;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityVipZdlsBinding;

/**
 * Keeps the footer text's trailing drawable in step with the popup: e sets drawableDown and f sets
 * drawableUp.
 */
class VipZdlsDrawablePopupListener extends h_2 {
  final VipZdlsActivity activity;

  VipZdlsDrawablePopupListener(VipZdlsActivity paramVipZdlsActivity) {
    this.activity = paramVipZdlsActivity;
  }

  /**
   * Only the right-hand drawable is set; left, top and bottom are cleared to null.
   */
  public void e(BasePopupView paramBasePopupView) {
    ((ActivityVipZdlsBinding)this.activity.binding).footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.drawableDown, null);
  }

  public void f(BasePopupView paramBasePopupView) {
    ((ActivityVipZdlsBinding)this.activity.binding).footerText.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.drawableUp, null);
  }
}
