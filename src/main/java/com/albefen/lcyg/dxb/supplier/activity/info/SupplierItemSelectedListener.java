/*
 * Selection listener for SupplierActivity that turns the chosen position into its enableFlag and
 * resets the search box.
 */
package com.albefen.lcyg.dxb.supplier.activity.info;

import android.view.View;
import android.widget.AdapterView;

class SupplierItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final SupplierActivity activity;

    SupplierItemSelectedListener(SupplierActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 sets enableFlag to true and any other position sets it to false. The search
        // text is then emptied and unfocused.
        activity.enableFlag = position == 0;
        activity.binding.searchInput.clearFocus();
        activity.binding.searchInput.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
