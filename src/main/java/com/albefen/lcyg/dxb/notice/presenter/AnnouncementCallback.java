/*
 * Handles the full announcement list requested by AnnouncementPresenter. The refresh flag decides
 * whether onStart calls showEmpty. On success the list size is stored under "announcementCount"
 * before the rows go to the view. Both failure routes call showLoading and show the message,
 * leaving the stored count unchanged.
 */
package com.albefen.lcyg.dxb.notice.presenter;

import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.notice.bean.Announcement;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;

import java.util.List;

/**
 * Shows the announcements and stores how many have been read under "announcementCount", against
 * which AnnouncementCountPresenter counts the unread ones.
 */
class AnnouncementCallback extends HttpObserver {

    final AnnouncementPresenter presenter;
    /**
     * When refresh is true, the pull-to-refresh spinner stands in for the dialog.
     */
    final boolean refresh;

    AnnouncementCallback(AnnouncementPresenter presenter, BaseActivity activity, boolean refresh) {
        super(activity);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable d) {
        // A pull-to-refresh has its own spinner, so only other loads show the loading dialog.
        if (!refresh) {
            presenter.getView().showEmpty();
        }
    }

    @Override
    protected void onDataReceived(ApiResponse response) {
        List<Announcement> announcements = JsonUtil.toBeanList(response.getData(), Announcement.class);
        // The number of announcements in the list is stored as the read count. For example, 12
        // loaded announcements store 12; a later total of 15 in AnnouncementCountPresenter then
        // shows 3.
        Preferences.putValue("announcementCount", announcements.size());
        // showLoading is called before the rows are handed over.
        presenter.getView().showLoading();
        presenter.getView().showOrders(announcements);
    }

    @Override
    protected void onFailure(ErrorResponse response) {
        // A failure leaves "announcementCount" as it was, so the unread count is unchanged.
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMsg());
    }

    @Override
    protected void onResult(ApiResponse response) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(response.getMessage());
    }
}
