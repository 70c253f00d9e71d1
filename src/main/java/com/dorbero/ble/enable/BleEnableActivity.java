/*
 * Runs one system Bluetooth-enable request per launch. onCreate starts it, and onActivityResult
 * hands the outcome to the stored listener once and ends the screen.
 */
package com.dorbero.ble.enable;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;

import com.dorbero.ble.listener.BleEnableListener;

/**
 * Asks the system to turn Bluetooth on, reports the answer to the listener held by EnbleUtil and
 * closes.
 */
public class BleEnableActivity extends Activity {
    private static final int REQUEST_ENABLE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts only on a fresh start. After recreation the first request is still
        // pending, and starting another would ask the user twice.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ENABLE) {
            return;
        }
        BleEnableListener listener = EnbleUtil.getEnableListener();
        // The listener is cleared before it is called, so it answers this request only and is not
        // kept once the screen is gone.
        EnbleUtil.setEnableListener(null);
        if (listener != null) {
            if (resultCode == RESULT_OK) {
                listener.success();
            } else {
                listener.fail();
            }
        }
        finish();
    }
}
