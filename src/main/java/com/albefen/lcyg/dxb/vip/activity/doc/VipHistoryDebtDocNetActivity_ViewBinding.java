/*
 * Binds the list activity's search and statistics views to its handlers in Butterknife style,
 * after the parent SimpleListDataActivity binding has bound its own views. The constructor
 * attaches three click listeners and one text watcher. It keeps each view reference so that unbind
 * can detach exactly those listeners. Unbind must run only once, and afterwards the binding holds
 * no references.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

public class VipHistoryDebtDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
  private VipHistoryDebtDocNetActivity target;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View searchEditText;

  private TextWatcher searchTextWatcher;

  @UiThread
  public VipHistoryDebtDocNetActivity_ViewBinding(VipHistoryDebtDocNetActivity target, View source) {
    // The parent binding runs first so inherited views are bound before these listeners are added.
    super(target, source);

    this.target = target;

    firstClickView = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    firstClickView.setOnClickListener(new ViewClickDelegate(this, target));
    secondClickView = Utils.findRequiredView(source, R.id.search_icon, "method 'onViewClicked'");
    secondClickView.setOnClickListener(new VipHistoryDebtDocNetClickListener1(this, target));
    thirdClickView = Utils.findRequiredView(source, R.id.btn_show_statistics, "method 'onViewClicked'");
    thirdClickView.setOnClickListener(new VipHistoryDebtDocNetClickListener2(this, target));
    searchEditText = Utils.findRequiredView(source, R.id.search_edit, "method 'onSearchEtTextChanged'");
    // The watcher is kept in a field because removeTextChangedListener needs this same instance.
    searchTextWatcher = new SearchTextWatcher(this, target);
    ((TextView) searchEditText).addTextChangedListener(searchTextWatcher);
  }

  @Override
  public void unbind() {
    // A second unbind call fails here, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;

    secondClickView.setOnClickListener(null);
    secondClickView = null;

    thirdClickView.setOnClickListener(null);
    thirdClickView = null;

    ((TextView) searchEditText).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchEditText = null;

    // The parent's views are released last, after this class's listeners are detached.
    super.unbind();
  }
}
