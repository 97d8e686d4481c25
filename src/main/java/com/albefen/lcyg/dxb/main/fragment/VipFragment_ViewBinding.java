/*
 * Wires VipFragment's views in the ButterKnife style. A tap on the fab goes to onViewClicked;
 * focus changes on the search field go to onSearchEtFocusChanged and finished text edits go to
 * onSearchEtTextChanged. The views and the watcher are kept in fields so unbind can detach exactly
 * what was attached. Unbind may run only once.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.albefen.lcyg.dxb.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VipFragment_ViewBinding implements Unbinder {

  private VipFragment target;

  private View binding;

  private View binding1;

  private TextWatcher binding2;

  @UiThread
  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the methods in the
    // message, so a layout without the fab or search field fails at bind time.
    view = Utils.findRequiredView(source, R.id.fab, "method 'onViewClicked'");
    binding = view;
    view.setOnClickListener(new VipClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_edit_text, "method 'onSearchEtFocusChanged' and method 'onSearchEtTextChanged'");
    binding1 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onSearchEtFocusChanged(p1);
      }
    });
    // The watcher is stored, not just added inline, because removeTextChangedListener needs the
    // same instance in unbind.
    binding2 = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchEtTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(binding2);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call hits the null target and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Listeners are detached before the view references are dropped. The search field must still
    // be held while its watcher is removed.
    binding.setOnClickListener(null);
    binding = null;
    binding1.setOnFocusChangeListener(null);
    ((TextView) binding1).removeTextChangedListener(binding2);
    binding2 = null;
    binding1 = null;
  }

}
