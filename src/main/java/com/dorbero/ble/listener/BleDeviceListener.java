package com.dorbero.ble.listener;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Connection and notification events that BleUtil forwards for one device.
 */
public interface BleDeviceListener {
    void onConnectFail(BleDevice bleDevice, BleException exception);

    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);

    void onNotifySuccess();

    void onNotifyFailure(BleException exception);

    /**
     * Every raw notification packet, as received.
     */
    void onNotify(byte[] data);

    /**
     * A whole frame, reassembled by BleUtil when a ReadProtocolConfig is set: the command byte and
     * the frame without its head and tail.
     */
    void onNotifyDecode(byte cmd, byte[] data);
}
