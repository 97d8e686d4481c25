package com.albefen.lcyg.dxb.sale.activity.in;

import com.lxj.xpopup.c.h_2;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnBinding;

/**
 * Switches the secondImage arrow icon and refreshes the cart as the popup's state changes.
 */
class SaleReturnPopupListener extends h_2 {

    final SaleReturnActivity activity;

    SaleReturnPopupListener(SaleReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(BasePopupView popupView) {
        super.c(popupView);
        ((ActivitySaleReturnBinding) activity.binding).secondImage.setImageResource(R.drawable.ic_arrow_counts);
    }

    @Override
    public void d(BasePopupView popupView) {
        super.d(popupView);
        ((ActivitySaleReturnBinding) activity.binding).secondImage.setImageResource(R.drawable.ic_arrow_header);
    }

    @Override
    public void e(BasePopupView popupView) {
        super.e(popupView);
        // Reloads the cart rows and shows the put button again.
        activity.shopCartPopup.refreshAdapter();
        activity.shopCartPopup.setPutBtnGone(false);
    }
}
