package com.dorbero.ble.tool;

import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.dorbero.ble.listener.BleScanListener;

import java.util.ArrayList;
import java.util.List;

public class BleScan {

    private static BleScan instance;

    public static BleScan getInstance() {
        if (instance == null) {
            synchronized (BleScan.class) {
                if (instance == null) {
                    instance = new BleScan();
                }
            }
        }
        return instance;
    }

    private BleScan() {

    }

    /**
     * Scans with the rule given to BleManager.initScanRule and passes the events on.
     *
     * @param support true also reports devices that advertise no name; with false (the app's
     *                only value) they are left out of onScanning and of the finished list
     */
    public void scan(final BleScanListener listener, final boolean support) {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                listener.onScanStarted(success);
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (support || !TextUtils.isEmpty(bleDevice.getName())) {
                    listener.onScanning(bleDevice);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                List<BleDevice> devices = new ArrayList<>();
                for (BleDevice device : scanResultList) {
                    if (support || !TextUtils.isEmpty(device.getName())) {
                        devices.add(device);
                    }
                }
                listener.onScanFinished(devices);
            }
        });
    }
}
