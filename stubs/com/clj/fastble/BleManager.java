// Stand-in for FastBle's BleManager (not served); scan, connect, notify, MTU and write go to the simulated standin.Charger, answers come on the main looper.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

import standin.Charger;

/**
 * One simulated charger and at most one link to it. Bluetooth is on unless the system property
 * standin.bluetooth is "off" (read at every call). Delays, in looper time: connect 50 ms,
 * notify and MTU 10 ms, the reply 30 ms after a write.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private int scanRound;
    private BleScanCallback scanCallback;
    private List<BleDevice> scanResults;

    private Charger charger;
    private BleDevice device;
    private int connectState;
    private int mtu = 23;
    private BleGattCallback gattCallback;
    private BleNotifyCallback notifyCallback;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        context = application;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public Context getContext() {
        return context;
    }

    public boolean isSupportBle() {
        // Always true in this stub, whereas FastBle asks the package manager whether the device
        // has the Bluetooth LE feature.
        return true;
    }

    public boolean isBlueEnable() {
        // FastBle asks the system Bluetooth adapter whether it is enabled; this stub looks at
        // nothing but the property.
        return !"off".equals(System.getProperty("standin.bluetooth"));
    }

    public BleManager enableLog(boolean enable) {
        // This setter and the next three ignore their arguments and only return this, while
        // FastBle stores the values for its logging, reconnect count and timeouts.
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        return this;
    }

    public BleManager setOperateTimeout(int time) {
        return this;
    }

    /**
     * A new charger is made from the system properties at every scan; it is found when its name
     * fits the scan rule. The scan ends after the rule's time, or at cancelScan.
     */
    public void scan(BleScanCallback callback) {
        if (!isBlueEnable()) {
            main(() -> callback.onScanStarted(false), 0);
            return;
        }
        if (connectState == 0) {
            charger = new Charger(context);
        }
        int round = ++scanRound;
        scanState = BleScanState.STATE_SCANNING;
        scanCallback = callback;
        scanResults = new ArrayList<>();
        main(() -> callback.onScanStarted(true), 0);
        if (scanRule.matches(charger.getName())) {
            BleDevice found = new BleDevice(charger.getName(), charger.getMac());
            main(() -> {
                if (round == scanRound && scanState == BleScanState.STATE_SCANNING) {
                    scanResults.add(found);
                    callback.onScanning(found);
                }
            }, 100);
        }
        main(() -> finishScan(round), scanRule.getScanTimeOut());
    }

    private void finishScan(int round) {
        if (round == scanRound && scanState == BleScanState.STATE_SCANNING) {
            scanState = BleScanState.STATE_IDLE;
            scanCallback.onScanFinished(scanResults);
        }
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public void cancelScan() {
        int round = scanRound;
        main(() -> finishScan(round), 0);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        return connect(bleDevice.getMac(), callback);
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        if (charger == null) {
            charger = new Charger(context);
        }
        BleDevice target = new BleDevice(charger.getName(), mac);
        callback.onStartConnect();
        if (!isBlueEnable() || !charger.getMac().equals(mac) || connectState != 0) {
            main(() -> callback.onConnectFail(target, new OtherException("no charger to connect to at " + mac)), 50);
            return null;
        }
        device = target;
        connectState = 1;
        gattCallback = callback;
        main(() -> {
            if (device == target && connectState == 1) {
                connectState = 2;
                mtu = 23;
                callback.onConnectSuccess(target, null, 0);
            }
        }, 50);
        // Always null in this stub, and onConnectSuccess gets a null gatt as well; FastBle hands
        // back the BluetoothGatt of the connection.
        return null;
    }

    public boolean isConnected(BleDevice bleDevice) {
        return getConnectState(bleDevice) == 2;
    }

    /**
     * 0 disconnected, 1 connecting, 2 connected.
     */
    public int getConnectState(BleDevice bleDevice) {
        if (bleDevice == null || device == null || !device.getMac().equals(bleDevice.getMac())) {
            return 0;
        }
        return connectState;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        if (!isConnected(bleDevice)) {
            main(() -> callback.onNotifyFailure(new OtherException("not connected")), 10);
            return;
        }
        // The service and characteristic UUIDs are ignored here, so a wrong UUID never makes this
        // fail as it can in FastBle.
        notifyCallback = callback;
        main(callback::onNotifySuccess, 10);
    }

    public boolean stopNotify(BleDevice bleDevice, String serviceUuid, String notifyUuid) {
        if (!isConnected(bleDevice) || notifyCallback == null) {
            return false;
        }
        notifyCallback = null;
        return true;
    }

    public void setMtu(BleDevice bleDevice, int requiredMtu, BleMtuChangedCallback callback) {
        if (!isConnected(bleDevice)) {
            main(() -> callback.onSetMTUFailure(new OtherException("not connected")), 10);
            return;
        }
        mtu = Math.min(requiredMtu, charger.getMaxMtu());
        int changed = mtu;
        main(() -> callback.onMtuChanged(changed), 10);
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        write(bleDevice, serviceUuid, writeUuid, data, true, callback);
    }

    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, boolean split, BleWriteCallback callback) {
        write(bleDevice, serviceUuid, writeUuid, data, split, true, 0, callback);
    }

    /**
     * The charger takes the whole write as one frame; its reply reaches the notify callback, if
     * one is set, cut into notifications of mtu - 3 bytes.
     */
    public void write(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        if (!isConnected(bleDevice)) {
            main(() -> callback.onWriteFailure(new OtherException("not connected")), 0);
            return;
        }
        byte[] reply = charger.answer(data);
        // Split, pacing and interval are ignored, so data of any length goes as one write and is
        // reported as packet 1 of 1; FastBle with split on cuts longer data into packets of its
        // split size, 20 bytes by default, and reports each one.
        main(() -> callback.onWriteSuccess(1, 1, data), 0);
        BleNotifyCallback receiver = notifyCallback;
        if (reply == null || receiver == null) {
            return;
        }
        int size = mtu - 3;
        main(() -> {
            for (int i = 0; i < reply.length && receiver == notifyCallback; i += size) {
                byte[] packet = new byte[Math.min(size, reply.length - i)];
                System.arraycopy(reply, i, packet, 0, packet.length);
                receiver.onCharacteristicChanged(packet);
            }
        }, 30);
    }

    /**
     * Nothing is waiting to be written here: every write is answered at once.
     */
    public void cancelWrite() {
    }

    public void read(BleDevice bleDevice, String serviceUuid, String readUuid, BleReadCallback callback) {
        // Always fails in this stub, whatever the arguments; FastBle reads the given
        // characteristic.
        main(() -> callback.onReadFailure(new OtherException("the charger has no readable characteristic")), 0);
    }

    public void disconnect(BleDevice bleDevice) {
        if (getConnectState(bleDevice) != 0) {
            endLink(true);
        }
    }

    /**
     * The charger drops the link by itself (out of range, switched off), as a test makes it do.
     */
    public void dropLink() {
        if (connectState != 0) {
            endLink(false);
        }
    }

    private void endLink(boolean active) {
        BleDevice gone = device;
        BleGattCallback callback = gattCallback;
        device = null;
        connectState = 0;
        notifyCallback = null;
        gattCallback = null;
        main(() -> callback.onDisConnected(active, gone, null, 0), 0);
    }

    public void disconnectAllDevice() {
        disconnect(device);
    }

    public void destroy() {
        disconnectAllDevice();
        scanRound++;
        scanState = BleScanState.STATE_IDLE;
    }

    private static void main(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
