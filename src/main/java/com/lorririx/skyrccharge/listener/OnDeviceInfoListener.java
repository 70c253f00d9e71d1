/*
 * Callback pair reporting a DeviceModule on success, or a bare failure.
 */
package com.lorririx.skyrccharge.listener;

import com.lorririx.skyrccharge.modules.DeviceModule;

public interface OnDeviceInfoListener {
    void success(DeviceModule module);
    void fail();

}
