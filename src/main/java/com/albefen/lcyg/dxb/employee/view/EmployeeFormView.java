/*
 * Product-list view contract that is also told when a save has finished.
 */
package com.albefen.lcyg.dxb.employee.view;

import com.albefen.lcyg.dxb.callback.ProductListView;

public interface EmployeeFormView extends ProductListView {

    void onSaveFinished();
}
