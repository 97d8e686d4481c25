package com.albefen.lcyg.dxb.notice.presenter;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.notice.view.CountView;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.Preferences;

/**
 * Counts the announcements published since the list was last read ("announcementTime"; never read
 * counts all). Runs in the background with the timer sync: no loading dialog and no error tip.
 */
public class AnnouncementCountPresenter extends PresenterHolder<CountView> {

    public AnnouncementCountPresenter(CountView view, BaseActivity activity) {
        super(view, activity);
    }

    public void loadAnnouncementCount() {
        ApiClient.createWithHeaders(FormParams.mapOf("Lcyg-Query-Count", "1"))
                .getForm("https://app.example/api/tenant/announcements",
                        new String[]{"st", "pageIndex", "pageSize"},
                        new String[]{NumberParser.orDefault(Preferences.getString2("announcementTime"), "0"), "1", "1"})
                .subscribe(new HttpObserver(activity) {
                    @Override
                    protected void onStart(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    protected void onDataReceived(ApiResponse response) {
                        Long total = response.getTotal();
                        getView().showCount(total == null ? 0 : total.intValue());
                    }

                    @Override
                    protected void onFailure(ErrorResponse response) {
                    }

                    @Override
                    protected void onResult(ApiResponse response) {
                    }
                });
    }
}
