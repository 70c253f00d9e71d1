package com.lorririx.module_base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app's open activities, oldest first. BaseActivity adds each one when it is created and
 * removes it when it is destroyed.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activitys = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activitys.add(activity);
    }

    public void removeActivity(Activity activity) {
        activitys.remove(activity);
    }

    /**
     * Closes every open activity of the given class and drops it from the list.
     */
    public void removeActivity(Class<?> cls) {
        Iterator<Activity> iterator = activitys.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public boolean hasActivity(Class<?> cls) {
        for (Activity activity : activitys) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The most recently created activity still open, or null.
     */
    public Activity getCurActivity() {
        return activitys.isEmpty() ? null : activitys.get(activitys.size() - 1);
    }

    /**
     * A copy, so the caller may finish activities while iterating.
     */
    public List<Activity> getActivitys() {
        return new ArrayList<>(activitys);
    }

    /**
     * Finishes every open activity.
     */
    public void exit() {
        for (Activity activity : getActivitys()) {
            activity.finish();
        }
        activitys.clear();
    }
}
