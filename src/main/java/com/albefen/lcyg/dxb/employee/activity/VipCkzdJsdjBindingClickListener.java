/*
 * Reacts to a spinner selection on the employee screen by setting the activity's autoLoad flag and
 * resetting the search input.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.view.View;
import android.widget.AdapterView;

import com.albefen.lcyg.dxb.databinding.ActivityEmployeeBinding;

class VipCkzdJsdjBindingClickListener implements AdapterView.OnItemSelectedListener {

    final EmployeeActivity activity;

    VipCkzdJsdjBindingClickListener(EmployeeActivity employeeActivity) {
        this.activity = employeeActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only position 0 turns autoLoad on; selecting position 2, for example, sets it false. The
        // search input is then unfocused and cleared.
        activity.autoLoad = i == 0;
        ((ActivityEmployeeBinding) activity.binding).searchInput.clearFocus();
        ((ActivityEmployeeBinding) activity.binding).searchInput.setText("");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
