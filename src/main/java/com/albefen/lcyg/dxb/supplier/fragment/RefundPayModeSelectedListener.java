/*
 * Maps the refund dialog's pay mode spinner position onto the fragment's payMode field, which
 * submitRefund later writes into the settlement bill.
 */
package com.albefen.lcyg.dxb.supplier.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.albefen.lcyg.dxb.enums.PayMode;

class RefundPayModeSelectedListener implements AdapterView.OnItemSelectedListener {
    final SupplierRefundDialogFragment fragment;

    RefundPayModeSelectedListener(SupplierRefundDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 3 follow the spinner's item order; any other position, and
        // onNothingSelected, leave the previous payMode in place.
        switch (position) {
            case 0:
                fragment.payMode = PayMode.XJ;
                break;
            case 1:
                fragment.payMode = PayMode.WZF;
                break;
            case 2:
                fragment.payMode = PayMode.ZFB;
                break;
            case 3:
                fragment.payMode = PayMode.YLK;
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
