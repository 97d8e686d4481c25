/*
 * On any fling of the employee list, hides the soft keyboard and takes focus off the search input.
 */
package com.albefen.lcyg.dxb.employee.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeeBinding;

class EmployeeListFlingListener extends RecyclerView.OnFlingListener {

    final EmployeeActivity activity;

    EmployeeListFlingListener(EmployeeActivity employeeActivity) {
        this.activity = employeeActivity;
    }

    @Override
    public boolean onFling(int i, int i1) {
        KeyboardUtils.hideKeyboard(((ActivityEmployeeBinding) activity.binding).recyclerView);
        ((ActivityEmployeeBinding) activity.binding).searchInput.clearFocus();
        // Returning false lets RecyclerView carry on with its normal fling.
        return false;
    }
}
