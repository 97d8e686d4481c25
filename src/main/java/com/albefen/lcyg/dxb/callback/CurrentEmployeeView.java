/*
 * LoadView callback that receives the current Employee once it has loaded.
 */
package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.employee.bean.Employee;

public interface CurrentEmployeeView extends LoadView {
    void onCurrentEmployeeLoaded(Employee employee);
}
