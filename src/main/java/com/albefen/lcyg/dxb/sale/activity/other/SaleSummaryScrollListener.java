/*
 * Enables the pull-to-refresh layout only while the horizontal supplier strip is idle, so dragging
 * or flinging the strip cannot start a refresh.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class SaleSummaryScrollListener extends RecyclerView.OnScrollListener {

    final SaleSummaryActivity activity;

    SaleSummaryScrollListener(SaleSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        activity.binding.refreshLayout.setEnabled(newState == RecyclerView.SCROLL_STATE_IDLE);
    }
}
