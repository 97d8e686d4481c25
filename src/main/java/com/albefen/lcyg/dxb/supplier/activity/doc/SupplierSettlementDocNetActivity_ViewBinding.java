/*
 * Wires the activity's annotated handlers to its views. Three clickable views forward clicks to
 * onViewClicked, and the search field's after-text-changed event goes to onSearchEtTextChanged.
 * The constructor finds each view with findRequiredView and keeps it in a field so unbind can
 * detach the same listener later. unbind clears target first, so a second call throws
 * IllegalStateException. Clicks pass through butterknife's DebouncingOnClickListener before
 * reaching the activity, where NoFastClickAspect checks them again.
 */
package com.albefen.lcyg.dxb.supplier.activity.doc;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class SupplierSettlementDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private SupplierSettlementDocNetActivity target;

  /**
   * Holds the search_icon view.
   */
  private View btnCancel;

  /**
   * Holds the search_cancel view.
   */
  private View btnSearch;

  private View btnDocStatistics;

  private View etSearch;

  private TextWatcher etSearchTextWatcher;

  @UiThread
  public SupplierSettlementDocNetActivity_ViewBinding(final SupplierSettlementDocNetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id; the description string names the
    // handler in that message.
    view = Utils.findRequiredView(source, R.id.search_icon, "method 'onViewClicked'");
    btnCancel = view;
    // All three click listeners forward the same view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    btnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_doc_statistics, "method 'onViewClicked'");
    btnDocStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtTextChanged'");
    etSearch = view;
    // Only afterTextChanged forwards to the activity. The other two callbacks are required by
    // TextWatcher and do nothing.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchEtTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
  }

  @Override
  public void unbind() {
    SupplierSettlementDocNetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners are detached, so a repeated unbind fails fast at the
    // check above.
    this.target = null;

    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnSearch.setOnClickListener(null);
    btnSearch = null;
    btnDocStatistics.setOnClickListener(null);
    btnDocStatistics = null;
    ((TextView) etSearch).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher = null;
    etSearch = null;

    super.unbind();
  }
}
