/*
 * Gives screen code typed references to a layout's toolbar, a RecyclerView and three text views.
 * No includes or variables are involved: the subclass finds each view and hands it to this
 * constructor, which only stores it.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityVipSqzdBinding extends ViewDataBinding {
    @NonNull
    public final TextView fifthText;
    /**
     * Filled from the view whose id is select_all_button.
     */
    @NonNull
    public final TextView firstText;
    /**
     * Filled from the view whose id is rv_list.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final ByToolbar toolbar;

    protected ActivityVipSqzdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fifthText
        , TextView firstText
        , RecyclerView recyclerView
        , TextView sixthText
        , ByToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.recyclerView = recyclerView;
        this.sixthText = sixthText;
        this.toolbar = toolbar;
    }
}
