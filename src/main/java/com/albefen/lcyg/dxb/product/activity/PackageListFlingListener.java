/*
 * Reacts to a fling on the package activity's RecyclerView by dropping the soft keyboard and input
 * focus before the list scrolls.
 */
package com.albefen.lcyg.dxb.product.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;

class PackageListFlingListener extends RecyclerView.OnFlingListener {
    final ProductPackageActivity activity;

    PackageListFlingListener(ProductPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // 快速滑动列表时隐藏软键盘并清除焦点
        KeyboardUtils.hideKeyboard(activity.binding.recyclerView);
        activity.binding.recyclerView.clearFocus();
        // Returning false leaves the fling unconsumed, so RecyclerView still scrolls with its
        // default behaviour.
        return false;
    }
}
