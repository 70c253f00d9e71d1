package com.dorbero.ble.enable;

import com.dorbero.ble.listener.BleEnableListener;

/**
 * Holds the listener of BleUtil.enableBle until BleEnableActivity has the user's answer.
 */
public class EnbleUtil {
    private static BleEnableListener enableListener;

    public static void setEnableListener(BleEnableListener listener) {
        enableListener = listener;
    }

    public static BleEnableListener getEnableListener() {
        return enableListener;
    }
}
