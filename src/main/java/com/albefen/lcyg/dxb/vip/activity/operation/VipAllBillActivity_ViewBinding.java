/*
 * Connects VipAllBillActivity's submit button and search field to their handlers through listener
 * objects, and detaches those listeners in unbind. The submit button calls onViewClicked through a
 * debounced listener. The search field reports focus changes and text edits. The views and the
 * text watcher are kept in fields so that unbind can remove exactly what was added. unbind can run
 * only once.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipAllBillActivity_ViewBinding implements Unbinder {
  private VipAllBillActivity target;

  private View view2131296697;

  private View view2131296696;

  private TextWatcher view2131296696TextWatcher;

  @UiThread
  public VipAllBillActivity_ViewBinding(final VipAllBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    view2131296697 = view;
    // ViewClickedListener calls the no-argument onViewClicked, which runs a search with the
    // field's current text.
    view.setOnClickListener(new ViewClickedListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
    view2131296696 = view;
    ((View) view).setOnFocusChangeListener(new SearchFocusListener(this, target));
    // The watcher is stored because removing it later needs the same instance.
    view2131296696TextWatcher = new SearchTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(view2131296696TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    ((View) view2131296696).setOnFocusChangeListener(null);
    ((TextView) view2131296696).removeTextChangedListener(view2131296696TextWatcher);
    view2131296696TextWatcher = null;
    view2131296696 = null;
  }
}
