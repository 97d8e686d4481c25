/*
 * Connects the activity's header star view to onViewClicked through XjDocNetClickListener and
 * clears that listener and the references on unbind.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class HsXjDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private HsXjDocNetActivity target;

  private View headerRightStar;

  @UiThread
  public HsXjDocNetActivity_ViewBinding(final HsXjDocNetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_right_star, "method 'onViewClicked'");
    headerRightStar = view;
    view.setOnClickListener(new XjDocNetClickListener(this, target));
  }

  @Override
  public void unbind() {
    HsXjDocNetActivity target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // The listener is removed before super.unbind so the view no longer calls back into the
    // activity.
    headerRightStar.setOnClickListener(null);
    headerRightStar = null;

    super.unbind();
  }
}
