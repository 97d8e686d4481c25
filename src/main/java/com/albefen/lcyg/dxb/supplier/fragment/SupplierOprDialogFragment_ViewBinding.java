/*
 * Looks up nine clickable views in SupplierOprDialogFragment's layout and gives each a separate
 * listener class that forwards to onViewClicked. The views are kept in fields so unbind can detach
 * the listeners. Only the constructor's order fixes which field holds which view: for example,
 * rightPop_item_settle is held in editView and rightPop_item_close in refundView. unbind clears
 * target first, so a second call throws IllegalStateException instead of touching nulled fields.
 */
package com.albefen.lcyg.dxb.supplier.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SupplierOprDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value marks the bindings as cleared.
   */
  private SupplierOprDialogFragment target;

  private View editView;

  private View depositView;

  private View cardView;

  private View supplierPayView;

  private View delView;

  private View supplierPurchaseView;

  private View payBillView;

  private View purchaseMessageView;

  private View refundView;

  @UiThread
  public SupplierOprDialogFragment_ViewBinding(SupplierOprDialogFragment target, View source) {
    this.target = target;

    View view;
    // An id missing from the layout stops binding at that lookup, leaving the views bound before
    // it already wired.
    view = Utils.findRequiredView(source, R.id.rightPop_item_settle, "method 'onViewClicked'");
    editView = view;
    view.setOnClickListener(new SupplierOprClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.rightPop_item_adjust, "method 'onViewClicked'");
    depositView = view;
    view.setOnClickListener(new SupplierOprClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.rightPop_item_adjust_zhuanban, "method 'onViewClicked'");
    cardView = view;
    view.setOnClickListener(new SupplierOprClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.rightPop_item_order, "method 'onViewClicked'");
    supplierPayView = view;
    view.setOnClickListener(new SupplierOprClickListenerFour(this, target));
    view = Utils.findRequiredView(source, R.id.rightPop_item_fanD, "method 'onViewClicked'");
    delView = view;
    view.setOnClickListener(new SupplierOprClickListenerFive(this, target));
    view = Utils.findRequiredView(source, R.id.rightPop_item_detail, "method 'onViewClicked'");
    supplierPurchaseView = view;
    view.setOnClickListener(new SupplierOprClickListenerSix(this, target));
    view = Utils.findRequiredView(source, R.id.rightPop_item_sz, "method 'onViewClicked'");
    payBillView = view;
    view.setOnClickListener(new SupplierOprClickListenerSeven(this, target));
    view = Utils.findRequiredView(source, R.id.listAdapter_more, "method 'onViewClicked'");
    purchaseMessageView = view;
    // listAdapter_more is bound here like the rightPop items and also appears in the fragment's
    // @OnClick list.
    view.setOnClickListener(new SupplierOprClickListenerEight(this, target));
    view = Utils.findRequiredView(source, R.id.rightPop_item_close, "method 'onViewClicked'");
    refundView = view;
    view.setOnClickListener(new SupplierOprClickListenerNine(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Detaching each listener drops its reference to the fragment, and nulling the field releases
    // the view.
    editView.setOnClickListener(null);
    editView = null;
    depositView.setOnClickListener(null);
    depositView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    supplierPayView.setOnClickListener(null);
    supplierPayView = null;
    delView.setOnClickListener(null);
    delView = null;
    supplierPurchaseView.setOnClickListener(null);
    supplierPurchaseView = null;
    payBillView.setOnClickListener(null);
    payBillView = null;
    purchaseMessageView.setOnClickListener(null);
    purchaseMessageView = null;
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
