/*
 * Binds three click targets and a search text watcher on top of the base list bindings, keeping
 * each view and listener in a field so unbind can detach them. The constructor looks up each view
 * by id through ButterKnife, which fails when the id is absent from the layout. It attaches
 * listener objects built from this binding and the target. unbind may run only once: it clears the
 * target, removes every listener, drops the view references and then lets the base class release
 * its own.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class VipSettlementDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
    private VipSettlementDocNetActivity target;
    private View closeId;
    private View openId;
    private View fabId;
    private View etSearchView;
    private TextWatcher etSearch;

    @UiThread
    public VipSettlementDocNetActivity_ViewBinding(VipSettlementDocNetActivity target, View source) {
        super(target, source);
        // Kept so unbind can detect a second call.
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.search_icon, "method 'onViewClicked'");
        this.closeId = view;
        view.setOnClickListener(new VipSettlementDocNetClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
        this.openId = view;
        view.setOnClickListener(new VipSettlementDocNetClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.btn_doc_statistics, "method 'onViewClicked'");
        this.fabId = view;
        view.setOnClickListener(new VipSettlementDocNetClickListener3(this, target));
        // The watcher is stored in a field because removeTextChangedListener needs the same
        // instance that was added.
        view = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtTextChanged'");
        this.etSearchView = view;
        this.etSearch = new VipSettlementDocNetSearchTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(this.etSearch);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared fields.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.closeId.setOnClickListener(null);
        this.closeId = null;
        this.openId.setOnClickListener(null);
        this.openId = null;
        this.fabId.setOnClickListener(null);
        this.fabId = null;
        ((TextView) this.etSearchView).removeTextChangedListener(this.etSearch);
        this.etSearch = null;
        this.etSearchView = null;
        // Base bindings are released last, after this class's own listeners are removed.
        super.unbind();
    }
}
