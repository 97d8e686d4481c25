/*
 * Declares typed handles for a search layout's views: two LinearLayouts, two TextViews, an
 * EditText and an ImageView, each a public final field set once by the constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommonSearchWithFindLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout docTypeLayout;
    @NonNull
    public final TextView docTypeText;
    @NonNull
    public final TextView searchCancel;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * The views arrive already cast from the subclass's mapped array. Two pairs of parameters
     * share a type, so a swapped argument would still compile but bind the wrong view.
     */
    protected CommonSearchWithFindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout docTypeLayout
        , TextView docTypeText
        , TextView searchCancel
        , EditText searchEdit
        , ImageView searchIcon
        , LinearLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docTypeLayout = docTypeLayout;
        this.docTypeText = docTypeText;
        this.searchCancel = searchCancel;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.titleLayout = titleLayout;
    }
}
