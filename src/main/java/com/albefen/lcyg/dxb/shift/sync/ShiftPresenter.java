/*
 * Records shifts locally and uploads them. addShift saves one shift and posts every stored shift.
 * createHandoverShift builds a handover record from saved times and keeps it local only.
 * uploadShifts posts whatever is stored. The two callbacks then delete the records the server
 * confirms, so confirmed shifts leave the local store.
 */
package com.albefen.lcyg.dxb.shift.sync;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.shift.bean.Shift;
import com.albefen.lcyg.dxb.shift.data.ShiftDao;
import com.albefen.lcyg.dxb.shift.view.ShiftView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 上下班记录表
 */
public class ShiftPresenter extends PresenterHolder<ShiftView> {

    public ShiftPresenter(ShiftView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * 添加上班记录
     *
     * @param shift 上班记录
     */
    public void addShift(Shift shift) {
        // The stored list is read before the save, so a shift not yet stored appears in it once.
        // Saving before the request keeps the shift locally even if the upload fails.
        List<Shift> shifts = new ArrayList<>(ShiftDao.getInstance().getAll());
        shifts.add(shift);
        ShiftDao.getInstance().save(shift);

        final String url = "https://service.example/api/tenant/shifts";

        ApiClient
                .create()
                .postJson(url, JsonUtil.toJson(shifts))
                .subscribe(new ShiftSyncCallback(this, shifts));
    }

    /**
     * 创建交班记录
     */
    public void createHandoverShift() {
        String startTime, endTime;

        startTime = Preferences.getString("handoverStartTime");
        endTime = Preferences.getString("handoverEndTime");
        // With neither time saved there is nothing to record; a single missing time is filled with
        // the current time.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            return;
        }

        Date now = new Date();
        if (TextUtils.isEmpty(startTime)) {
            startTime = DateUtils.format(now);
        }
        if (TextUtils.isEmpty(endTime)) {
            endTime = DateUtils.format(now);
        }

        // innerId comes from the end time, so a second call with the same end time finds the
        // earlier record and adds nothing.
        if (ShiftDao.getInstance().findById(DateUtils.toInnerId(endTime)) != null) {
            return;
        }

        Shift handoverShift = new Shift();
        handoverShift.setInnerId(DateUtils.toInnerId(endTime));
        handoverShift.setId(DateUtils.toId(endTime));
        handoverShift.setCreatedUser(Preferences.getString("employeeID"));
        handoverShift.setOnDutyTime(DateUtils.toDate(startTime));
        handoverShift.setOffDutyTime(DateUtils.toDate(endTime));

        ShiftDao.getInstance().save(handoverShift);
    }

    public void uploadShifts(boolean isNeed) {
        // isNeed false or an empty store ends at onSyncFailed without any request.
        if (!isNeed) {
            this.getView().onSyncFailed();
            return;
        }

        List<Shift> shifts = ShiftDao.getInstance().getAll();
        if (shifts.isEmpty()) {
            this.getView().onSyncFailed();
            return;
        }

        final String url = "https://service.example/api/tenant/shifts";

        ApiClient
                .create()
                .postJson(url, JsonUtil.toJson(shifts))
                .subscribe(new ShiftDeleteCallback(this, shifts));
    }

}
