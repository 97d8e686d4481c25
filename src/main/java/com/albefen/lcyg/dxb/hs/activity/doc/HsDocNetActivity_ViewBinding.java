/*
 * Hooks HsDocNetActivity's views to its handlers. search_cancel and sale_statics get listeners
 * that call onViewClick, search_icon gets DocNetClickListener, and search_edit gets
 * SearchTextWatcher. unbind undoes each hookup and clears each field before the base class
 * unbinds.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class HsDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private HsDocNetActivity target;

  private View closeView;

  private View searchToggleView;

  private View saleStaticsView;

  private View searchEditView;

  private TextWatcher searchTextWatcher;

  @UiThread
  public HsDocNetActivity_ViewBinding(HsDocNetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and puts the description string in
    // that error.
    view = Utils.findRequiredView(source, R.id.search_icon, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DocNetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClick'");
    searchToggleView = view;
    view.setOnClickListener(new SearchToggleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sale_statics, "method 'onViewClick'");
    saleStaticsView = view;
    view.setOnClickListener(new StatisticsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtTextChanged'");
    searchEditView = view;
    searchTextWatcher = new SearchTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(searchTextWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one nulls target, so the steps below never run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    searchToggleView.setOnClickListener(null);
    searchToggleView = null;
    saleStaticsView.setOnClickListener(null);
    saleStaticsView = null;
    ((TextView) searchEditView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchEditView = null;

    super.unbind();
  }
}
