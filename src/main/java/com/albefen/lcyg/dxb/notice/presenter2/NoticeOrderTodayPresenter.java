/*
 * Shows today's earliest pending notice order and the number pending today, both read from the
 * local store, and sends an order's state change to the server. loadToday runs its two queries
 * synchronously on the calling thread; updateState's reply is dropped through EmptyCallback.
 */
package com.albefen.lcyg.dxb.notice.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.notice.dao.NoticeOrderDao;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.wechat.view.NoticeOrderView;

import java.util.Calendar;
import java.util.Date;

public class NoticeOrderTodayPresenter extends PresenterHolder<NoticeOrderView> {

    public NoticeOrderTodayPresenter(NoticeOrderView view, BaseActivity activity) {
        super(view, activity);
    }

    public void updateState(String id,String state) {
        ApiClient.create()
                .patchForm("https://app.example/api/tenant/notice-orders",
                        new String[]{"id","state"},new String[]{id,state})
                .subscribe(new EmptyCallback(this, activity));
    }

    public void loadToday(){
        Calendar calendar=Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; month and day are not zero-padded in the
        // string.
        String day=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)
                +"-"+calendar.get(Calendar.DAY_OF_MONTH);
        // The two bounds run from the first to the last second of the current day, and both
        // queries below use the same pair.
        Date st= DateUtils.parse(day+" 00:00:00");
        Date et= DateUtils.parse(day+" 23:59:59");
        NoticeOrderDao dao=NoticeOrderDao.getInstance();
        NoticeOrder today=dao.findToday(st,et);
        long pending=dao.countPending(st,et);
        // today is null when no pending order falls in that range, and pending is then 0 since
        // both queries share the filter.
        getView().showNoticeOrder(today,pending);
    }

}
