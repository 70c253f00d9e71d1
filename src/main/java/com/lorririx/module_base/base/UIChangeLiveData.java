package com.lorririx.module_base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

/**
 * The events a BaseViewModel sends to its page (BaseActivity / SuperBaseFragment), which observes
 * them and does the work that needs an Activity.
 */
public final class UIChangeLiveData {
    public final SingleLiveData<Map<String, Object>> startNavEvent = new SingleLiveData<>();
    /** CLASS (+ BUNDLE) or INTENT, and CODE: 0 starts normally, any other code for a result. */
    public final SingleLiveData<Map<String, Object>> startActivityEvent = new SingleLiveData<>();
    /** The progress dialog's message. */
    public final SingleLiveData<String> showDialogEvent = new SingleLiveData<>();
    public final SingleLiveData<Void> dismissDialogEvent = new SingleLiveData<>();
    public final SingleLiveData<Void> finishEvent = new SingleLiveData<>();
    public final SingleLiveData<Void> onBackPressedEvent = new SingleLiveData<>();

    /**
     * The screen a startActivityEvent names: its INTENT, or an intent for CLASS carrying BUNDLE.
     */
    public static Intent intentOf(Context context, Map<String, Object> params) {
        Intent intent = (Intent) params.get(ParameterField.INTENT);
        if (intent == null) {
            intent = new Intent(context, (Class<?>) params.get(ParameterField.CLASS));
            Bundle bundle = (Bundle) params.get(ParameterField.BUNDLE);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
        }
        return intent;
    }

    /**
     * Keys of the startNavEvent and startActivityEvent maps.
     */
    public static final class ParameterField {
        public static final String NAV_ID = "NAV_ID";
        public static final String BUNDLE = "BUNDLE";
        public static final String CLASS = "CLASS";
        public static final String CODE = "CODE";
        public static final String INTENT = "INTENT";
    }
}
