/*
 * Links the arrow view in the fragment's layout to onViewClicked through a debouncing click
 * listener, and detaches it on unbind.
 */
package com.albefen.lcyg.dxb.sz.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SzTypeSummaryFragment_ViewBinding implements Unbinder {
  private SzTypeSummaryFragment target;

  private View arrowView;

  @UiThread
  public SzTypeSummaryFragment_ViewBinding(final SzTypeSummaryFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks an arrow view, naming onViewClicked in the message.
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
    // Unbinding twice throws; the first call clears the target and listener so taps no longer
    // reach the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
