/*
 * Keeps SaleReturnActivity's header arrow and cart popup in step with the popup's lifecycle. The
 * arrow image switches to one drawable just before the popup shows and back to the other just
 * before it dismisses. Once the popup is showing, the cart list is refreshed and the put button is
 * made visible.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.databinding.ActivitySaleReturnBinding;

class SaleReturnPopupListener extends SimpleCallback {

    final SaleReturnActivity activity;

    SaleReturnPopupListener(SaleReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeShow(BasePopupView popupView) {
        super.beforeShow(popupView);
        ((ActivitySaleReturnBinding) activity.binding).secondImage.setImageResource(R.drawable.ic_arrow_counts);
    }

    @Override
    public void beforeDismiss(BasePopupView popupView) {
        super.beforeDismiss(popupView);
        ((ActivitySaleReturnBinding) activity.binding).secondImage.setImageResource(R.drawable.ic_arrow_header);
    }

    @Override
    public void onShow(BasePopupView popupView) {
        super.onShow(popupView);
        // Refreshing on every show means the list reflects cart changes made while the popup was
        // hidden.
        activity.shopCartPopup.refreshAdapter();
        activity.shopCartPopup.setPutBtnGone(false);
    }
}
