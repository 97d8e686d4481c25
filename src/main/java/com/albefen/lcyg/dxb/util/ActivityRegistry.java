/*
 * Keeps a process-wide static list of activities that callers add and remove themselves. It also
 * checks whether a given activity class is at the top of the running task.
 */
package com.albefen.lcyg.dxb.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.albefen.lcyg.dxb.core.application.App;

import java.util.ArrayList;
import java.util.List;

public class ActivityRegistry {

    private static List<Activity> activities = new ArrayList<>();

    /**
     * Returns the live list itself, not a copy, so callers see and can change the registry
     * directly.
     */
    public static List<Activity> getActivities() {
        return activities;
    }

    public static void removeActivity(Activity activity) {
        if (activities != null && activities.size() != 0) {
            activities.remove(activity);
        }
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Reads only the most recent task and compares fully qualified class names. A missing
     * ActivityManager leaves the name null, so the method returns false.
     */
    public static boolean isTopActivity(Class cls) {
        ActivityManager manager =
                (ActivityManager)App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        String cmpNameTemp = null;

        if (null != manager) {
            cmpNameTemp =
                    manager.getRunningTasks(1).get(0).topActivity.getClassName();
        }
        return cls.getName().equals(cmpNameTemp);
    }
}
