/*
 * Popup callback that keeps the title's right-hand icon in step with the popup's state. It reads
 * the activity's binding and its two drawable fields directly, so all three must be set before any
 * popup using this callback is shown.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.databinding.ActivityVipPaySummaryDetailBinding;

/**
 * 弹出框回调，切换标题右侧的图标
 */
class PaySummaryDrawableListener extends SimpleCallback {
    final VipPaySummaryDetailActivity activity;

    //构造函数
    PaySummaryDrawableListener(VipPaySummaryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(BasePopupView popupView) {
        // onShow shows footerDrawable at the right of the title, and onDismiss restores headerDrawable.
        activity.binding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                activity.footerDrawable, null);
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        // Passing null for the left, top and bottom slots clears any icon there, so after
        // dismissal only the end icon remains on the title.
        activity.binding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                activity.headerDrawable, null);
    }
}
