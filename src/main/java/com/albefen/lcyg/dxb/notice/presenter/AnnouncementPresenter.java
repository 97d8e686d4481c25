/*
 * Requests the whole announcement list sorted ascending and hands the reply to
 * AnnouncementCallback, which stores the list size as the read count.
 */
package com.albefen.lcyg.dxb.notice.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.notice.view.NoticeOrderListView;

/**
 * Loads all announcements, oldest first, so the newest one is the last row.
 */
public class AnnouncementPresenter extends PresenterHolder<NoticeOrderListView> {

    public AnnouncementPresenter(NoticeOrderListView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The refresh value is passed to the callback, which then skips showEmpty for a
     * pull-to-refresh.
     */
    public void loadAnnouncements(boolean refresh) {
        // Only sortType is sent, with no page parameters, so the callback's list size counts every
        // announcement returned as read.
        ApiClient.create()
                .getForm("https://app.example/api/tenant/announcements",
                        new String[]{"sortType"}, new String[]{"asc"})
                .subscribe(new AnnouncementCallback(this, activity, refresh));
    }
}
