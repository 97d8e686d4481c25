/*
 * Extends BaseQuickAdapter with lazily built empty and network-error views. Taps on either view
 * are reported through one IntCallback: 1 for the empty view, 2 for the error view. Each view is
 * created once and reused as the adapter's empty view.
 */
package com.albefen.lcyg.dxb.core.base;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.b.listener.IntCallback;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.ui.NetworkErrorView;

import java.util.List;

public abstract class ByBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * Null when the constructor without a BaseActivity is used, and then handed as null to
     * EmptyView and NetworkErrorView.
     */
    protected BaseActivity mContext;
    private IntCallback emptyClickListener;
    private View dataEmptyView;
    private View errorEmptyView;

    public ByBaseQuickAdapter(BaseActivity context, int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public ByBaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void showDataEmpty() {
        showEmptyView(EmptyView.EmptyTip.DATA);
    }

    /**
     * The view is built with the first tip only. A later call with another tip reuses it, so after
     * DATA every call still shows the DATA view.
     */
    public void showEmptyView(EmptyView.EmptyTip tip) {
        if (dataEmptyView == null) {
            dataEmptyView = new EmptyView(mContext, tip).createView();
            dataEmptyView.setOnClickListener(view -> {
                if (emptyClickListener != null) {
                    emptyClickListener.onIntValue(1);
                }
            });
        }
        setEmptyView(dataEmptyView);
    }

    public void showErrorEmpty() {
        if (errorEmptyView == null) {
            errorEmptyView = new NetworkErrorView(mContext).createView();
            errorEmptyView.setOnClickListener(view -> {
                if (emptyClickListener != null) {
                    emptyClickListener.onIntValue(2);
                }
            });
        }
        setEmptyView(errorEmptyView);
    }

    /**
     * A null callback makes taps on both views do nothing.
     */
    public void setOnEmptyOrErrorClickListener(IntCallback callback) {
        this.emptyClickListener = callback;
    }

    /**
     * Passes no layout id to the base adapter.
     */
    public ByBaseQuickAdapter(BaseActivity context, @Nullable List<T> data) {
        super(data);
        this.mContext = context;
    }

}
