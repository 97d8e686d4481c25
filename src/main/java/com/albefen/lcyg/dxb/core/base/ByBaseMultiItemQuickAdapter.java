package com.albefen.lcyg.dxb.core.base;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.albefen.lcyg.dxb.b.listener.IntCallback;
import com.albefen.lcyg.dxb.core.ui.EmptyView;

import java.util.List;

/**
 * The multi-layout form of ByBaseQuickAdapter: rows pick their layout by item type, and a click
 * on the data-empty view reports 1 to the empty-click listener.
 */
public abstract class ByBaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> {
    protected BaseActivity mContext;
    private IntCallback emptyClickListener;
    private View dataEmptyView;

    public ByBaseMultiItemQuickAdapter(BaseActivity context, @Nullable List<T> data) {
        super(data);
        this.mContext = context;
    }

    /**
     * Puts the data-empty view back in place, so an empty page shows "no data" and not a
     * network error left from an earlier load.
     */
    public void reset() {
        if (dataEmptyView == null) {
            dataEmptyView = new EmptyView(mContext, EmptyView.EmptyTip.DATA).createView();
            dataEmptyView.setOnClickListener(view -> {
                if (emptyClickListener != null) {
                    emptyClickListener.onIntValue(1);
                }
            });
        }
        setEmptyView(dataEmptyView);
    }

    public void resetState() {
        reset();
    }

    public void setOnEmptyOrErrorClickListener(IntCallback callback) {
        this.emptyClickListener = callback;
    }
}
