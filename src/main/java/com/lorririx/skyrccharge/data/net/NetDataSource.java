/*
 * Declares two asynchronous network lookups, the app version and a device description by type,
 * each answered through a listener.
 */
package com.lorririx.skyrccharge.data.net;

import com.lorririx.skyrccharge.listener.OnAppVersionListener;
import com.lorririx.skyrccharge.listener.OnDeviceInfoListener;

public interface NetDataSource {
    public void getAppVersion(OnAppVersionListener listener);

    public void getNetDeviceInfo(String type,OnDeviceInfoListener listener);

}
