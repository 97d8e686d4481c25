/*
 * Holds the tenant-manager screen's views: six RelativeLayout buttons, six numbered item TextViews
 * and a ByToolbar, each stored once from the constructor. The field and parameter order is neither
 * alphabetical nor in item-number order, so pair views by name, not by position.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.core.ui.ByToolbar;

public abstract class ActivitySettingTenantManagerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnDelete;
    @NonNull
    public final TextView sixthItemText;
    @NonNull
    public final RelativeLayout btnClose;
    @NonNull
    public final TextView fifthItemText;
    @NonNull
    public final RelativeLayout btnRename;
    @NonNull
    public final TextView secondItemText;
    @NonNull
    public final TextView fourthItemText;
    @NonNull
    public final RelativeLayout btnClearAll;
    @NonNull
    public final RelativeLayout btnCreate;
    @NonNull
    public final TextView firstItemText;
    @NonNull
    public final RelativeLayout btnClearHistory;
    @NonNull
    public final TextView thirdItemText;
    @NonNull
    public final ByToolbar toolbar;

    /**
     * RelativeLayout and TextView parameters alternate, six of each, so the subclass must pass
     * them in exactly this sequence; for example, sixthItemText comes right after btnDelete, not
     * firstItemText.
     */
    protected ActivitySettingTenantManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btnDelete
        , TextView sixthItemText
        , RelativeLayout btnClose
        , TextView fifthItemText
        , RelativeLayout btnRename
        , TextView secondItemText
        , TextView fourthItemText
        , RelativeLayout btnClearAll
        , RelativeLayout btnCreate
        , TextView firstItemText
        , RelativeLayout btnClearHistory
        , TextView thirdItemText
        , ByToolbar toolbar
    ) {
        // Only view fields are set here; no included binding is registered, so this binding has no
        // child to pass rebinds on to.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.sixthItemText = sixthItemText;
        this.btnClose = btnClose;
        this.fifthItemText = fifthItemText;
        this.btnRename = btnRename;
        this.secondItemText = secondItemText;
        this.fourthItemText = fourthItemText;
        this.btnClearAll = btnClearAll;
        this.btnCreate = btnCreate;
        this.firstItemText = firstItemText;
        this.btnClearHistory = btnClearHistory;
        this.thirdItemText = thirdItemText;
        this.toolbar = toolbar;
    }
}
