/*
 * Each run posts an EVENT_TIMER_SYNC ActionPayload on the default EventBus, from the Timer's
 * thread; TimerScheduler creates and schedules it.
 */
package com.albefen.lcyg.dxb.util;

import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;

import org.greenrobot.eventbus.EventBus;

import java.util.TimerTask;

/**
 * 同步计时器任务
 */
final class SyncTimerTask extends TimerTask {

    @Override
    public void run() {
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_TIMER_SYNC));
    }
}
