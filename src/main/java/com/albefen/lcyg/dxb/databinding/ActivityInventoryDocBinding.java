/*
 * Exposes typed references to a layout's ByToolbar and TextView, stored in final fields by the
 * protected constructor; no included layout is involved.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivityInventoryDocBinding extends ViewDataBinding {
    @NonNull
    public final ByToolbar toolbar;
    @NonNull
    public final TextView countText;

    /**
     * The subclass passes slot 1 as toolbar and slot 2 as countText.
     */
    protected ActivityInventoryDocBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ByToolbar toolbar
        , TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.countText = countText;
    }
}
