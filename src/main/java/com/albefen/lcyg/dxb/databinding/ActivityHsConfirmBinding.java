/*
 * Holds final, typed references to a screen with a button, a list and four text views. A concrete
 * subclass locates each view and passes it to the constructor, and the references stay fixed after
 * that.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHsConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    protected ActivityHsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , RecyclerView itemList
        , TextView noteView
        , TextView statusView
        , TextView titleView
        , TextView valueView
    ) {
        // The base class receives the observed-field count, which the subclass sets to 0, before
        // the six views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.itemList = itemList;
        this.noteView = noteView;
        this.statusView = statusView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
