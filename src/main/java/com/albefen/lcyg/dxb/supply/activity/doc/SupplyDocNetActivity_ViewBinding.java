/*
 * Butter Knife binding that sends clicks on the rl_caption view to
 * SupplyDocNetActivity.onViewClicked through a debouncing listener, on top of the base activity's
 * bindings.
 */
package com.albefen.lcyg.dxb.supply.activity.doc;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class SupplyDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {

  private SupplyDocNetActivity target;

  private View view;

  @UiThread
  public SupplyDocNetActivity_ViewBinding(SupplyDocNetActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredView throws if the layout lacks rl_caption, and the given text names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.rl_caption, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice fails fast, because the first call clears target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.view.setOnClickListener(null);
    this.view = null;

    // This view's listener is cleared before the superclass releases its own bindings.
    super.unbind();
  }
}
