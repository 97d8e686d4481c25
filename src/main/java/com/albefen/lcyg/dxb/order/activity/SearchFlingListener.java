/*
 * On each fling of the customer list, hides the keyboard and clears the search field's focus,
 * which sets notFocused. Returning false lets the RecyclerView still perform the fling.
 */
package com.albefen.lcyg.dxb.order.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;

class SearchFlingListener extends RecyclerView.OnFlingListener {

    final OrderVipSelectedActivity activity;

    SearchFlingListener(OrderVipSelectedActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        KeyboardUtils.hideKeyboard(activity.binding.recyclerView);
        activity.binding.searchInput.clearFocus();
        return false;
    }
}
