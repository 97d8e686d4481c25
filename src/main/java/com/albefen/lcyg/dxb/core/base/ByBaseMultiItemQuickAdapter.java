package com.albefen.lcyg.dxb.core.base;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The multi-layout form of ByBaseQuickAdapter: rows pick their layout by item type, and a click
 * on the data-empty view reports 1 to the empty-click listener. It extends ByBaseQuickAdapter so
 * the list screens (SimpleListDataBaseActivity) take it as their adapter.
 */
public abstract class ByBaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends ByBaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public ByBaseMultiItemQuickAdapter(BaseActivity context, @Nullable List<T> data) {
        super(context, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    /**
     * Puts the data-empty view back in place, so an empty page shows "no data" and not a
     * network error left from an earlier load.
     */
    public void reset() {
        showDataEmpty();
    }

    public void resetState() {
        reset();
    }
}
