/*
 * Shows one generic ErrorDialog over whichever activity the module's ActivityManager reports as
 * current. The dialog lives in a static field shared by both showError overloads and dismissError.
 * A request made while a dialog is showing is ignored, and a dismissed dialog is dropped so the
 * next request builds a new one bound to the then-current activity.
 */
package com.lorririx.skyrccharge.utils;

import android.app.Activity;

import com.lorririx.module_base.utils.ActivityManager;
import com.lorririx.skyrccharge.view.ErrorDialog;

public class ErrorShow {
    /**
     * Holds at most one dialog; null before the first show and after dismissError.
     */
    private static ErrorDialog dialog;

    public static void showError() {
        //  显示通用错误提示弹窗
        Activity activity = ActivityManager.getInstance().getCurActivity();
        // Checked before posting because runOnUiThread needs a live activity to post to.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //  弹窗已经显示，不在重复显示
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                // Read again on the UI thread because the current activity may have changed or
                // finished between posting and running.
                Activity activity = ActivityManager.getInstance().getCurActivity();
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                // Releases a dialog that still exists but is no longer showing, so the field never
                // points at a stale window.
                dismissError();

                try {
                    dialog = new ErrorDialog(activity);
                    //  显示通用提示弹窗
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    public static void showError(String msg) {
        //  显示通用错误提示弹窗
        Activity activity = ActivityManager.getInstance().getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //  弹窗已经显示，不在重复显示
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                Activity activity = ActivityManager.getInstance().getCurActivity();
                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                dismissError();

                try {
                    dialog = new ErrorDialog(activity);
                    //  显示通用提示弹窗
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    public static void dismissError() {
        //  关闭通用错误提示弹窗
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
