package com.albefen.lcyg.dxb.inventory.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.employee.view.InventoryListView;

/**
 * 盘库单列表actions
 */
public class InventoryListPresenter extends PresenterHolder<InventoryListView> {
    /**
     * 设置view mActivity
     *
     * @param view     view层实例
     * @param activity 当前activity
     */
    public InventoryListPresenter(InventoryListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 加载盘库单列表
     *
     * @param startDate 查询开始日期
     * @param endDate   查询截止日期
     * @param content   翻页参数 pt，仅在 showPaged 为 true 时发送
     * @param showAll   为 true 时开始请求不显示加载状态
     * @param showPaged 为 true 时发送 pt，结果不带统计信息
     */
    public void loadInventoryPage(String startDate, String endDate, String content, boolean showAll, boolean showPaged) {
        // pt is sent only for paged loads. Otherwise null takes its place in the argument array.
        String pt = showPaged ? content : null;
        // Values line up by index with the names passed to getForm: pt, pageSize fixed at 10, st,
        // et, and sortType desc. Reordering either array breaks the pairing.
        String[] requestArgs = {pt, "10", DateUtils.formatStartDate(startDate), DateUtils.formatEndDate(endDate, true), "desc"};
        ApiClient.create()
                .getForm("https://api.example/api/tenant/inventories", new String[]{"pt", "pageSize", "st", "et", "sortType"}, requestArgs)
                .subscribe(new InventoryListCallback(this, activity, showAll, showPaged));
    }
}
