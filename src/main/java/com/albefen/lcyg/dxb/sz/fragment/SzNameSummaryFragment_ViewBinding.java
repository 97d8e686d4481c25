/*
 * Connects the arrow view in the fragment's layout to onViewClicked through a debouncing click
 * listener, and removes that link on unbind.
 */
package com.albefen.lcyg.dxb.sz.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SzNameSummaryFragment_ViewBinding implements Unbinder {
  private SzNameSummaryFragment target;

  private View arrowView;

  @UiThread
  public SzNameSummaryFragment_ViewBinding(final SzNameSummaryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no arrow view, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.arrow, "method 'onViewClicked'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; the first clears the target and listener so the view no longer calls
    // the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
