package com.albefen.lcyg.dxb.core.utils.recyclerview;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * List helpers shared by the paged screens. A page shorter than the page size (10 unless given)
 * is the last one, so load-more ends there.
 */
public class RecyclerViewHelper {

    private static final int PAGE_SIZE = 10;

    /**
     * Turns off the change animation, so refreshing a row does not make it flash.
     */
    public static void disableChangeAnimations(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    public static void setup(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        disableChangeAnimations(recyclerView);
    }

    public static void addDivider(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    public static void finishLoadMore(BaseQuickAdapter<?, ?> adapter, int count) {
        finishLoadMore(adapter, count, PAGE_SIZE);
    }

    public static void finishLoadMore(BaseQuickAdapter<?, ?> adapter, int count, int pageSize) {
        if (count < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
