/*
 * Enables the activity's pull-to-refresh layout only while its RecyclerView is idle. It is
 * disabled during dragging or settling, so a list scroll is not taken as a refresh pull.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class BatchSummaryScrollListener extends RecyclerView.OnScrollListener {
    final BatchSummaryActivity activity;

    BatchSummaryScrollListener(BatchSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        activity.binding.refreshLayout.setEnabled(newState == RecyclerView.SCROLL_STATE_IDLE);
    }
}
