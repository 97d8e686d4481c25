/*
 * Connects SzSubmitActivity's views to its handlers. The type and remark buttons get debouncing
 * click listeners that both forward to onViewClicked, which switches on the view id, and the
 * amount field gets a TextWatcher whose after-change callback forwards to afterTextChanged. Each
 * view and the watcher are kept in fields so unbind can detach exactly what was attached; unbind
 * may run once.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SzSubmitActivity_ViewBinding implements Unbinder {
  private SzSubmitActivity target;

  private View viewTypeButton;

  private View viewRemarkButton;

  private View viewEditText;

  private TextWatcher editTextWatcher;

  @UiThread
  public SzSubmitActivity_ViewBinding(final SzSubmitActivity target, View source) {
    this.target = target;

    View view;
    // The description names the handler so a missing view id fails with a readable message.
    view = Utils.findRequiredView(source, R.id.type_button, "method 'onViewClicked'");
    viewTypeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_button, "method 'onViewClicked'");
    viewRemarkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_text, "method 'afterTextChanged'");
    viewEditText = view;
    // Only the after-change callback forwards; the other two are required by the interface and do
    // nothing.
    editTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SzSubmitActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTypeButton.setOnClickListener(null);
    viewTypeButton = null;
    viewRemarkButton.setOnClickListener(null);
    viewRemarkButton = null;
    ((TextView) viewEditText).removeTextChangedListener(editTextWatcher);
    editTextWatcher = null;
    viewEditText = null;
  }
}
