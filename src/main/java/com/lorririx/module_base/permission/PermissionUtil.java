/*
 * Checks Android runtime permissions and either answers an OnPermissionListener at once or starts
 * PermissionActivity with the permissions still missing. The two Bluetooth variants choose their
 * permission set by API level. The other two variants check the caller's array. Every entry point
 * first overwrites the static listener field, so only the latest caller's listener is held there.
 * The variants without "Request" in their name never start an activity and call denied or granted
 * before returning.
 */
package com.lorririx.module_base.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class PermissionUtil {

    /**
     * Keeps only the permissions of the API-level set that are not yet granted. For example, on
     * API 31 with only BLUETOOTH_CONNECT granted, SCAN and ADVERTISE are sent to
     * PermissionActivity. granted() runs here only when nothing is missing.
     */
    public static void checkBlePermissionsAndRequest(Context context, String[] previousNeed, OnPermissionListener requestListener) {
        listener = requestListener;
        ArrayList<String> needPerSet = new ArrayList<>();
        String[] needPer;
        // Android 12 (S) made Bluetooth scan, advertise and connect separate runtime permissions.
        // Earlier versions need location permission for Bluetooth scanning instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            needPer = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            needPer = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        }
        for (int i = 0; i < needPer.length; i++) {
            if (ContextCompat.checkSelfPermission(context, needPer[i]) != PackageManager.PERMISSION_GRANTED) {
                needPerSet.add(needPer[i]);
            }
        }
        if (needPerSet.size() != 0) {
            // Copies the list into an array in check order, because the intent extra is a
            // String[].
            String[] currentRequestPer = new String[needPerSet.size()];
            for (int j = 0; j < needPerSet.size(); j++) {
                currentRequestPer[j] = needPerSet.get(j);
            }
            Intent sIntent = new Intent(context, PermissionActivity.class);
            sIntent.putExtra("permission", currentRequestPer);
            // Starting an activity from a context that is not an Activity, such as the
            // Application, throws without FLAG_ACTIVITY_NEW_TASK.
            sIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(sIntent);
        } else {
            requestListener.granted();
        }
    }

    /**
     * Runs the same check as checkBlePermissionsAndRequest but never prompts. Missing permissions
     * go straight to denied() in the order SCAN, ADVERTISE, CONNECT or FINE, COARSE.
     */
    public static void checkBlePermissions(Context context, String[] previousNeed, OnPermissionListener requestListener) {
        listener = requestListener;
        ArrayList<String> needPerSet = new ArrayList<>();
        String[] needPer;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            needPer = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT
            };
        } else {
            needPer = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        }
        for (int i = 0; i < needPer.length; i++) {
            if (ContextCompat.checkSelfPermission(context, needPer[i]) != PackageManager.PERMISSION_GRANTED) {
                needPerSet.add(needPer[i]);
            }
        }
        if (needPerSet.size() != 0) {
            String[] currentRequestPer = new String[needPerSet.size()];
            for (int j = 0; j < needPerSet.size(); j++) {
                currentRequestPer[j] = needPerSet.get(j);
            }
            requestListener.denied(currentRequestPer);
        } else {
            requestListener.granted();
        }
    }

    /**
     * Checks the caller's array instead of a fixed set. An empty array calls granted() at once,
     * and a name listed twice and not granted is requested twice.
     */
    public static void checkAndRequest(Context context, String[] previousNeed, OnPermissionListener requestListener) {
        PermissionUtil.listener = requestListener;
        ArrayList<String> needPerSet = new ArrayList<>();
        // previousNeed must not be null, since its length is read directly.
        for (int i = 0; i < previousNeed.length; i++) {
            if (ContextCompat.checkSelfPermission(context, previousNeed[i]) != PackageManager.PERMISSION_GRANTED) {
                needPerSet.add(previousNeed[i]);
            }
        }
        if (needPerSet.size() != 0) {
            String[] currentRequestPer = new String[needPerSet.size()];
            for (int j = 0; j < needPerSet.size(); j++) {
                currentRequestPer[j] = needPerSet.get(j);
            }
            Intent sIntent = new Intent(context, PermissionActivity.class);
            sIntent.putExtra("permission", currentRequestPer);
            sIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(sIntent);
        } else {
            requestListener.granted();
        }
    }

    /**
     * Prompt-free form of checkAndRequest that reports the still-missing subset straight to
     * denied().
     */
    public static void check(Context context, String[] previousNeed, OnPermissionListener requestListener) {
        PermissionUtil.listener = requestListener;
        ArrayList<String> needPerSet = new ArrayList<>();
        for (int i = 0; i < previousNeed.length; i++) {
            if (ContextCompat.checkSelfPermission(context, previousNeed[i]) != PackageManager.PERMISSION_GRANTED) {
                needPerSet.add(previousNeed[i]);
            }
        }
        if (needPerSet.size() != 0) {
            String[] currentRequestPer = new String[needPerSet.size()];
            for (int j = 0; j < needPerSet.size(); j++) {
                currentRequestPer[j] = needPerSet.get(j);
            }
            requestListener.denied(currentRequestPer);
        } else {
            requestListener.granted();
        }
    }

    /**
     * Set by every method before its check, even when that method then answers synchronously.
     */
    public static OnPermissionListener listener;

    /**
     * Receives either granted(), when every checked permission is held, or denied() with the ones
     * still missing.
     */
    public interface OnPermissionListener {
        void granted();

        void denied(String[] needPermission);
    }
}
