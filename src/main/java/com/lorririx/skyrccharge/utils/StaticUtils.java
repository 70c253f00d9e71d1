/*
 * Collects static helpers for the charger app: toasts and alerts, Handler messaging, lookups in
 * string arrays and resources, text-to-number parsing, battery percentage estimates, and
 * conversions between channel numbers and bit masks. The methods are independent of each other.
 * Only the double-click guard keeps state, in one static timestamp shared by every caller.
 */
package com.lorririx.skyrccharge.utils;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.ChannelInfo;
import com.lorririx.skyrccharge.bean.MachineBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class StaticUtils {
    /**
     * Time in ms of the last click that isFastDoubleClick accepted; zero until the first one.
     */
    private static long lastClickTime;

    /**
     * 判断程序是否在后台运行
     */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested; an empty list counts as not in the background.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            // Background means the top task's top activity belongs to another package.
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only accepted clicks (those returning false) move lastClickTime, so rapid taps are
        // measured from the last accepted one. With a click accepted at 0 ms, taps at 500 and 900
        // return true and a tap at 1200 returns false. A difference of exactly 0 counts as a new
        // click, and because the field is static, a click on one button blocks every other button
        // for that second.
        if (0L < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * toast
     */
    public static void showToast(Context context, int int_res) {
        Toast.makeText(context, context.getResources().getString(int_res), Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 获取字符串数组放入对应ArrayList里面
     */
    public static ArrayList getArrayList(Context context, int int_res) {
        ArrayList arrayList = new ArrayList();
        String[] array = context.getResources().getStringArray(int_res);
        //将array的内容转变为ArrayList类型
        for (String string : array) {
            arrayList.add(string);
        }
        return arrayList;
    }

    public static void sendMsg(Handler mHandler, int what, int value) {
        // obtain takes a pooled Message; it is sent only when the handler is non-null.
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = value;
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }

    public static void sendMsg(Handler mHandler, int what, byte[] value) {
        Message msg = Message.obtain();
        msg.what = what;
        Bundle bundle = new Bundle();
        // Receivers must read the array back with the key "byte".
        bundle.putByteArray("byte", value);
        msg.setData(bundle);
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
    }

    public static void sendMsgDelayed(Handler mHandler, int what, int value, long time) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = value;
        if (mHandler != null) {
            // time is a delay in milliseconds from now.
            mHandler.sendMessageDelayed(msg, time);
        }
    }

    /**
     * 在数组中查找数据类型并作为返回值
     */
    public static int findStringKey(String key, String[] array) {
        // The match ignores case and the first one wins. No match also returns 0, so a miss looks
        // the same as index 0, and a null key throws.
        for (int i = 0; i < array.length; i++) {
            if (key.equalsIgnoreCase(array[i])) {
                return i;
            }
        }
        return 0;
    }

    public static int findStringKey(String key, ArrayList<String> array) {
        for (int i = 0; i < array.size(); i++) {
            if (key.equalsIgnoreCase(array.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取数组最大值和最小值，放入arrayList中
     */
    public static ArrayList<Float> getMaxMin(ArrayList<Float> arr) {
        // The result is [max, min], or empty for an empty list; for example, [3, 1, 5] gives [5,
        // 1]. The else-if cannot miss a minimum, because a value above the running max is also
        // above the running min.
        ArrayList<Float> al = new ArrayList<Float>();
        if (arr.size() > 0) {
            float temp = arr.get(0);
            float temp_min = arr.get(0);
            for (int i = 0; i < arr.size(); i++) {
                if (arr.get(i) > temp) {
                    temp = arr.get(i);
                } else if (arr.get(i) < temp_min) {
                    temp_min = arr.get(i);
                }
            }
            al.add(temp);
            al.add(temp_min);
        }

        return al;
    }

    public static String parseStatus(Context context, int status) {
        String string_status = "";
        // Only status 3 has a label; every other value gives an empty string.
        switch (status) {
            case 3:
                string_status = context.getResources().getString(R.string.finish);
                break;
        }
        return string_status;
    }

    public static int getInt(String string) {
        String regEx = "[^0-9]||.";
        Pattern p = Pattern.compile(regEx);

        // The pieces left after splitting are joined and parsed, so text that joins to nothing or
        // to a non-integer throws NumberFormatException.
        String[] res = p.split(string);
        String str = "";
        int a;
        for (int i = 0; i < res.length; i++) {
            str = str + res[i];
        }
        a = Integer.parseInt(str);
        return a;
    }

    /**
     * Unparsable text, including null, gives 0. A decimal comma (as String.format writes in many
     * languages) reads as a point.
     */
    public static float getFloat(String string) {
        float value;
        try {
            value = Float.parseFloat(string.replace(',', '.'));
        } catch (Exception e) {
            value = 0;
        }
        return value;
    }

    public static int getBatteryFuelGauge(ArrayList<String> arrayList, int[] voltage, String batteryType, int mVoltage) {
        int i = 0;
        int max_mV = 0;
        // arrayList needs at least seven entries because index 6 is always read. The first four
        // entries scale mVoltage: 4100 with entry 1 gives 4100*42/41 = 4200, and an unmatched type
        // leaves max_mV at 0.
        if (batteryType.equals(arrayList.get(0))) {
            max_mV = mVoltage;
        } else if (batteryType.equals(arrayList.get(1))) {
            max_mV = mVoltage * 42 / 41;
        } else if (batteryType.equals(arrayList.get(2))) {
            max_mV = mVoltage * 7 / 6;
        } else if (batteryType.equals(arrayList.get(3))) {
            max_mV = mVoltage * 84 / 87;
        }

        // The result is the first index whose table value reaches max_mV, or voltage.length when
        // none does.
        for (i = 0; i < voltage.length; i++) {
            if (max_mV <= voltage[i]) {
                break;
            }
        }

        // Entry 6 ignores the table and scales linearly: 2100 mV gives (2100-1800)/6 = 50, below
        // 1800 gives 0, and 2400 or more gives 99.
        if (batteryType.equals(arrayList.get(6))) {
            if (mVoltage < 1800) {
                i = 0;
            } else if (mVoltage < 2400) {
                i = (mVoltage - 1800) / 6;
            } else {
                i = 99;
            }
        }

        return i;
    }

    public static int getBatteryFuelGaugeB6evo(MachineBean machineBean) {
        int[] big = {4200, 4100, 3600, 4350};//maxV
        int[] small = {3209, 3209, 3000, 3209};//minV
        ChannelInfo channelInfo = machineBean.getCurChannel();
        // Integer per-cell average, so a cell count of 0 throws ArithmeticException; type indexes
        // both tables and must be 0 to 3.
        int averageV = channelInfo.getCharging().getVoltage() / channelInfo.getCell();
        int type = channelInfo.getType();
        LogUtil.error("StaticUtils.java", "getBatteryFuelGaugeB6evo 334\t: " + averageV + "\t" + small[type] + "\t" + big[type] + "\t");
        // Linear between the per-type bounds: type 0 at 3700 mV gives (3700-3209)/(4200-3209)*100
        // ≈ 49.5, truncated to 49.
        int i = (int) ((averageV - small[type]) / (big[type] * 1.0f - small[type]) * 100);
        // In state 1, a value of 100 or more drops by one (100 becomes 99) and a negative becomes
        // 1; other states return the value as computed.
        if (channelInfo.getState() == 1) {
            if (i >= 100) {
                i = i - 1;
            } else if (i < 0) {
                i = 1;
            }
        }
        return i;
    }

    public static int getIntValue(TextView textView, int value) {
        String s = textView.getText().toString();
        // Drops the last value characters before parsing; for example, "85%" with 1 gives 85.
        s = s.substring(0, s.length() - value);
        return Integer.parseInt(s);
    }

    /**
     * 充电器断开连接提示
     */
    public static void timeOutPrompt(Context context) {
        try {
            // Not cancelable, so it closes only through OK; any failure while building or showing
            // it is printed and swallowed.
            new AlertDialog.Builder(context).setTitle(R.string.alert)
                    .setMessage(getString(context, R.string.charger_disconnted)).setCancelable(false)
                    .setNegativeButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static String getApplicationName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getApplicationContext()
                    .getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName = (String) packageManager
                .getApplicationLabel(applicationInfo);
        return applicationName;
    }

    public static int getStringIdByName(String imageName) {
        int resId = R.string.app_name;
        try {
            // Looks up an R.string field by name through reflection; the fields are static, so the
            // object passed to getInt is ignored. A name with no field keeps app_name, except
            // "Parallel Charging", which maps to parallel_charging.
            Field field = R.string.class.getField(imageName);
            resId = field.getInt(field.getName());
        } catch (IllegalArgumentException | SecurityException | NoSuchFieldException
                | IllegalAccessException e) {
            if (imageName.equals("Parallel Charging")) {
                resId = R.string.parallel_charging;
            } else {
                e.printStackTrace();
            }
        }
        return resId;
    }

    public static final boolean isOPenGps(final Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // gps
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        // network
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either the GPS or the network location provider is enabled.
        return gps || network;
    }

    public static double fahrenheit(int celsius) {
        // For example, 25 °C gives 77.0.
        double fahrenheit = celsius * 1.8 + 32;
        return fahrenheit;
    }

    /**
     * Channels 1 to 4 become the one-bit masks 1, 2, 4 and 8; any other value gives 1.
     */
    public static byte transformMasque(int mask) {
        if (mask == 1) {
            mask = 1;
        } else if (mask == 2) {
            mask = 2;
        } else if (mask == 3) {
            mask = 4;
        } else if (mask == 4) {
            mask = 8;
        } else {
            mask = 1;
        }
        return (byte) mask;
    }

    /**
     * 2200地址1，4地址转换 0 1 2 3/0 1
     */
    public static byte transformMasqueForNC2200(int mask) {
        // Channels 1 to 4 become 0 to 3; any other value gives 1, the same as channel 2.
        if (mask == 1) {
            mask = 0;
        } else if (mask == 2) {
            mask = 1;
        } else if (mask == 3) {
            mask = 2;
        } else if (mask == 4) {
            mask = 3;
        } else {
            mask = 1;
        }
        return (byte) mask;
    }

    public static int transformNum(int num) {
        // Reverses transformMasque, with the lowest set bit winning: 6 gives 2 and 8 gives 4, and
        // a value with none of the low four bits set gives 1.
        if ((num & 1) == 1) {
            num = 1;
        } else if ((num & 2) == 2) {
            num = 2;
        } else if ((num & 4) == 4) {
            num = 3;
        } else if ((num & 8) == 8) {
            num = 4;
        } else {
            num = 1;
        }
        return num;
    }
}
