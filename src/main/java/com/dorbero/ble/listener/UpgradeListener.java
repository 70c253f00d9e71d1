/*
 * Callbacks for an upgrade's running counts and for its outcome.
 */
package com.dorbero.ble.listener;

/**
 * Progress of BleUtil.upgrade.
 */
public interface UpgradeListener {
    void upgrading(int current, int total);

    void success();

    void fail();
}
