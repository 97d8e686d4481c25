/*
 * Adds the statistics click of SaleMlProductActivity on top of the base list screen's bindings.
 * The constructor lets the superclass bind first, then wires statistics to onViewClicked. unbind
 * clears this level before calling super.unbind.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class SaleMlProductActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  /**
   * Kept apart from the superclass's reference and set to null in unbind, so a second call throws
   * before the base bindings are touched.
   */
  private SaleMlProductActivity target;

  private View viewStatistics;

  @UiThread
  public SaleMlProductActivity_ViewBinding(final SaleMlProductActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.statistics, "method 'onViewClicked'");
    viewStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewStatistics.setOnClickListener(null);
    viewStatistics = null;

    super.unbind();
  }
}
