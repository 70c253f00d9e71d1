package com.lorririx.module_base.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Invisible screen that PermissionUtil starts to ask for the permissions in the "permission"
 * extra. It reports the answer to PermissionUtil.listener (granted, or denied with the refused
 * ones) and closes.
 */
public class PermissionActivity extends Activity {
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permission"), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checked again rather than read from grantResults, which is empty if the request was
        // interrupted.
        List<String> denied = new ArrayList<>();
        for (String permission : getIntent().getStringArrayExtra("permission")) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            PermissionUtil.listener.granted();
        } else {
            PermissionUtil.listener.denied(denied.toArray(new String[0]));
        }
        finish();
    }
}
