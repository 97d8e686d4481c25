/*
 * Asks the server for the announcement total and subtracts the stored read count to get the unread
 * count. Only the total in the response is used, so a page of size 1 is requested. Every observer
 * method except onDataReceived is empty, which keeps the check free of dialogs and tips.
 */
package com.albefen.lcyg.dxb.notice.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.notice.view.CountView;
import com.albefen.lcyg.dxb.util.Preferences;

/**
 * Counts the announcements not yet read: all of them less the number the list last showed
 * ("announcementCount"). Runs in the background with the timer sync: no loading dialog, no error tip.
 */
public class AnnouncementCountPresenter extends PresenterHolder<CountView> {

    public AnnouncementCountPresenter(CountView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadAnnouncementCount() {
        // The Lcyg-Query-Count header of "1" goes with this request, and onDataReceived reads the
        // total from the response.
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Count", "1"))
                .getForm("https://app.example/api/tenant/announcements",
                        new String[]{"pageIndex", "pageSize"}, new String[]{"1", "1"})
                .subscribe(new HttpObserver(activity) {
                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    protected void onDataReceived(ApiResponse response) {
                        // A null total counts as 0. With a total of 15 and 12 stored, the result
                        // is 3. With a total of 10 and 12 stored, showCount receives −2, since
                        // nothing clamps the value.
                        Long total = response.getTotal();
                        getView().showCount((total == null ? 0 : total.intValue()) - Preferences.getInt("announcementCount", 0));
                    }

                    // Errors are dropped and the view keeps its last count.
                    @Override
                    protected void onFailure(ErrorResponse response) {
                    }

                    @Override
                    protected void onResult(ApiResponse response) {
                    }
                });
    }
}
