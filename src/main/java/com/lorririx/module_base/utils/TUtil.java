/*
 * Process-wide toast helper that shows short or long toasts for text or string resources, using
 * the Application context from Utils. Each request is posted to the main looper in call order.
 * There, the previous toast is cancelled before a new one is made, so a quick series of calls
 * leaves only the latest message on screen.
 */
package com.lorririx.module_base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class TUtil {

    /**
     * Bound to the main Looper, so calls from any thread reach the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Toast toast = null;
    /**
     * Lock around replacing the toast field; the posted runnables also run one at a time on the
     * main thread.
     */
    private Object synObj = new Object();

    private Context context;

    private static TUtil instance;

    private TUtil(Context context) {
        this.context = context;
    }

    /**
     * Creates the single instance lazily under a class lock. Utils.getContext throws
     * NullPointerException if Utils.init has not run first.
     */
    public static TUtil getInstance() {
        if (null == instance) {
            synchronized (TUtil.class) {
                if (null == instance) {
                    instance = new TUtil(Utils.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Text shown with LENGTH_SHORT; the l overloads use LENGTH_LONG.
     */
    public void s(final String content) {
        show(context, content, Toast.LENGTH_SHORT);
    }

    public void s(final int contentId) {
        show(context, contentId, Toast.LENGTH_SHORT);
    }

    public void l(final String content) {
        show(context, content, Toast.LENGTH_LONG);
    }

    public void l(final int contentId) {
        show(context, contentId, Toast.LENGTH_LONG);
    }

    private void show(final Context context, final String content, final int duration) {

        // The calling thread only posts to the main handler, in call order; all toast work happens
        // on the UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast == null) {
                        toast = Toast.makeText(context, content, duration);
                    } else {
                        // Cancels the toast on screen before making its replacement, so toasts do
                        // not queue up behind each other.
                        toast.cancel();
                        toast = Toast.makeText(context, content, duration);
                        toast.setDuration(duration);
                        toast.setText(content);
                    }
                    toast.show();
                }
            }
        });
    }

    /**
     * Same flow as the text variant, with makeText resolving the string resource id on the main
     * thread.
     */
    private void show(final Context context, final int contentId, final int duration) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast == null) {
                        toast = Toast.makeText(context, contentId, duration);
                    } else {
                        toast.cancel();
                        toast = Toast.makeText(context, contentId, duration);
                        toast.setDuration(duration);
                        toast.setText(contentId);
                    }
                    toast.show();
                }
            }
        });
    }
}
