/*
 * Links the activity's print button to onViewClicked and undoes that link. The constructor finds
 * the required sub_print view inside source and gives it a click listener, and unbind clears the
 * target, removes that listener and drops the view, throwing if it is called a second time.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class BatchSummaryDocNetDetailActivity_ViewBinding implements Unbinder {

  private BatchSummaryDocNetDetailActivity target;
  private View view;

  @UiThread
  public BatchSummaryDocNetDetailActivity_ViewBinding(BatchSummaryDocNetDetailActivity target,
      View source) {
    this.target = target;

    view = Utils.findRequiredView(source, R.id.sub_print, "method 'onViewClicked'");
    view.setOnClickListener(new BatchSummaryDocNetDetailClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    view.setOnClickListener(null);
    view = null;
  }
}
