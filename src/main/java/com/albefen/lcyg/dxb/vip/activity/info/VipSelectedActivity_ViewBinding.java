/*
 * Hooks three views of a VipSelectedActivity layout up to listener objects when constructed, and
 * takes those listeners off again in unbind. Two views get debounce-free click listeners built
 * from this binding and the target. The search field gets a focus listener and a text watcher.
 * Each view is kept in a field so that unbind can reach it later. unbind may run only once,
 * because target is cleared on the first call.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class VipSelectedActivity_ViewBinding implements Unbinder {
  private VipSelectedActivity target;

  private View view2131296697;

  private View view2131296427;

  private View view2131296696;

  /**
   * Held so that unbind can pass removeTextChangedListener the same watcher object that was added.
   */
  private TextWatcher view2131296696TextWatcher;

  @UiThread
  public VipSelectedActivity_ViewBinding(final VipSelectedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.clear_iv, "method 'onViewClicked'");
    view2131296697 = view;
    view.setOnClickListener(new VipSelectedActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.show_iv, "method 'onViewClicked'");
    view2131296427 = view;
    view.setOnClickListener(new VipSelectedActivityAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_et, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
    view2131296696 = view;
    ((View) view).setOnFocusChangeListener(new VipSelectedActivityFocusListener(this, target));
    view2131296696TextWatcher = new VipSelectedTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(view2131296696TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a failure in a later step still marks the binding as cleared.
    target = null;

    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    ((View) view2131296696).setOnFocusChangeListener(null);
    ((TextView) view2131296696).removeTextChangedListener(view2131296696TextWatcher);
    view2131296696TextWatcher = null;
    view2131296696 = null;
  }
}
