package com.lorlerio.financialapp.activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 多步骤页面的容器，流程结束时一起关闭
 */
public class CacheActivity {

    public static List<Activity> activityList = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Finishes every registered activity and empties the list, so the next flow starts clean.
     */
    public static void finishActivity() {
        // Iterates over a copy, so an activity may register or finish while this runs.
        List<Activity> activities = new ArrayList<Activity>(activityList);
        activityList.clear();
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
