package com.dorbero.ble.listener;

/**
 * Outcome of BleUtil.enableBle.
 */
public interface BleEnableListener {
    void success();

    void fail();
}
