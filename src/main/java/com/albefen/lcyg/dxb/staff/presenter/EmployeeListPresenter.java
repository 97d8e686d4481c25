package com.albefen.lcyg.dxb.staff.presenter;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.employee.contract.EmployeeListView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;

/**
 * 员工列表处理类
 */
public class EmployeeListPresenter extends PresenterHolder<EmployeeListView> {
    public EmployeeListPresenter(EmployeeListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 加载员工列表
     *
     * @param pageIndex    页码
     * @param showProgress 为 true 时加载第一页不显示加载提示
     * @param keyword      筛选关键字
     * @param enabledOnly  启用状态筛选
     */
    public void loadPage(int pageIndex, boolean showProgress, String keyword, boolean enabledOnly) {
        // Page size is fixed at 10 and every query value is sent as a string: enabledOnly becomes
        // "true" or "false", and the keyword goes as given. The count header is sent on every
        // page, but only the first page's callback uses the total.
        ApiClient.createWithHeaders(
                FormParams.mapOf(
                        "Lcyg-Query-Count", "1"
                )
        ).getForm(
                "https://service.example/api/tenant/employees",
                new String[]{"pageSize", "pageIndex", "kw", "enableFlag"},
                new String[]{"10", String.valueOf(pageIndex), keyword, String.valueOf(enabledOnly)}
        ).subscribe(new EmployeeListCallback(this, activity, showProgress, pageIndex));
    }

    /**
     * 删除员工
     * @param employee 员工
     */
    public void deleteEmployee(Employee employee) {
        // The employee ID is appended to the collection URL as a path segment.
        ApiClient.create().deleteWithPath(
                "https://service.example/api/tenant/employees",
                String.valueOf(employee.getId())
        ).subscribe(new EmployeeDeleteCallback(this, activity, employee));
    }

    /**
     * 编辑返回后刷新该员工: the edit screen has stored the accepted employee locally, so the row
     * is refreshed from there.
     */
    public void handleEditResult(String id) {
        getView().onEmployeeLoaded(EmployeeDao.create().findById(id));
    }
}
