/*
 * Holds the app's shared constants: Bluetooth UUIDs, string keys, setting codes, twelve-hex-digit
 * device identifiers, battery type strings, drawable and locale lists, and a fuel lookup table.
 * Several fields are not final (detailBid, LANGUAGES, yMax, yMin, voltageArray, XPoint, YPoint,
 * isAppGallery). They act as global mutable state that any code can reassign or write into.
 */
package com.lorririx.skyrccharge.app;

import com.lorririx.skyrccharge.R;

import java.util.Locale;

public final class Constant {
    public static final boolean IS_TEST = false;
    public static final boolean IS_TEST_UPGRADE = false;

    /**
     * Both UUIDs use the Bluetooth base UUID pattern, with short forms 0xFFE0 for the service and
     * 0xFFE1 for the write characteristic.
     */
    public static final String UUID_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String UUID_WRITE = "0000ffe1-0000-1000-8000-00805f9b34fb";

    public static final String SP_FIRST_LOCATION = "FIRST_LOCATION";
    public static final String CHARGER_LINK_NAME = "BLECharger";
    public static final String BEAN = "BEAN";
    public static final String SELECT = "select";
    public static final String IS_EDIT = "IS_EDIT";
    public static final String PORT = "PORT";
    /**
     * These setting codes cover 0 to 11 once each, plus 21 and 96; they are not in numeric order.
     */
    public static final int CAPACITY = 2;
    public static final int BALANCE = 6;
    public static final int SAFETY_TIMER = 1;
    public static final int REST_TIME = 0;
    public static final int PROTECT_TEM = 5;
    public static final int DC_ENABLE = 8;
    public static final int INPUT_POWER = 7;
    public static final int INPUT_LOW = 4;
    public static final int SOUND = 3;
    public static final int DC_VOLTAGE = 10;
    public static final int DC_CURRENT = 11;
    public static final int DC_POWER = 9;
    public static final int FACTORY_SETTING = 21;
    public static final int UPDATE = 96;

    /**
     * Four decimal digits, the form that queryChannelInfo and editPassword in Cmd parse one digit
     * per byte.
     */
    public static final String DEFAULT_PASSWORD = "5793";

    public static final String DB_NAME = "device.db";

    public static final String UPGRADE_NAME = "NC2200App_FW0108_HW02.bin";

    public static final String QUEST_APP_VERSION_URL = "http://upgrade-api.example/api/upgrade";
    public static final String QUEST_DEVICE_INFO_URL = "http://charger-api.example/api/charger";
    public static final String URL = "http://firmware.example";
    public static int detailBid = 0;
    public static final long BLE_SCAN_TIME = 5000;

    /**
     * Each identifier is a 12-hex-digit string. Every DeviceType name has one, and d200nexMetal is
     * the only one without a matching DeviceType constant.
     */
    public static final String acc6 = "313030313332";
    public static final String d100 = "313030313331";
    public static final String q200 = "313030313034";
    public static final String q200neo = "313030313937";
    public static final String q200v2 = "313030313538";
    public static final String b6nano = "313030313334";
    public static final String d1001 = "000000000000";
    public static final String b6evo = "313030313638";
    public static final String d260 = "313030313735";
    public static final String d200s = "313030313436";
    public static final String b6nax = "313030313734";
    public static final String nc2200 = "313030313831";
    public static final String d200nex = "313030313936";
    public static final String d200nexMetal = "313030323033";
    public static final String t1000 = "313030313832";
    public static final String BATTERY_TYPE_LI = "Li";
    /**
     * Cmd.startCharge compares the selected battery type against BATTERY_TYPE_Ni and
     * BATTERY_TYPE_LI with equals, so these strings must match exactly, case included.
     */
    public static final String BATTERY_TYPE_Ni = "Ni";
    public static final String BATTERY_TYPE_PB = "Pb";

    /**
     * Nine circle drawables, indexed 0 to 8.
     */
    public static final int[] INFO_COLORS = new int[]{
            R.drawable.circle_shape1,
            R.drawable.circle_shape2,
            R.drawable.circle_shape3,
            R.drawable.circle_shape4,
            R.drawable.circle_shape5,
            R.drawable.circle_shape6,
            R.drawable.circle_shape7,
            R.drawable.circle_shape8,
            R.drawable.circle_shape9
    };
    /**
     * 100 strictly ascending values from 3240 to 4190. The spacing is 45 at first, then 5, then 3,
     * then 5 again, and 10 over the top entries.
     */
    public static final int[] lipoFuelArray = {3240, 3285, 3330, 3375, 3420, 3465, 3510, 3555, 3600, 3645, 3690,
            3695,
            3700,
            3705,
            3710,
            3715,
            3720,
            3725,
            3730,
            3735,
            3740,
            3745,
            3750,
            3755,
            3760,
            3765,
            3770,
            3775,
            3780,
            3785, 3790, 3793, 3796, 3799, 3802, 3805, 3808, 3811, 3814, 3817, 3820, 3823, 3826, 3829, 3832, 3835, 3838, 3841, 3844, 3847, 3850, 3855, 3860, 3865, 3870, 3875, 3880, 3885, 3890, 3895, 3900, 3905, 3910, 3915, 3920, 3925, 3930, 3935, 3940, 3945, 3950, 3955, 3960, 3965, 3970, 3975, 3980, 3985, 3990, 3995, 4000, 4010, 4020, 4030, 4040, 4050, 4060, 4070, 4080, 4090, 4100, 4110, 4120, 4130, 4140, 4150, 4160, 4170, 4180, 4190};

    /**
     * Twelve locales with English first. The field is not final, so the whole array can be swapped
     * at runtime.
     */
    public static Locale[] LANGUAGES = new Locale[]{
            Locale.ENGLISH,
            Locale.CHINA,
            Locale.TAIWAN,
            new Locale("nb"),//挪威
            new Locale("es"),//西班牙
            Locale.FRENCH,
            new Locale("cs"),//捷克
            new Locale("pl"),//波兰
            Locale.JAPAN,
            Locale.GERMAN,
            new Locale("sv"),//svenska 瑞典
            Locale.ITALIAN,
    };

    /**
     * Four entries each, the same count as voltageArray's rows; each of those rows starts as 120
     * zeros.
     */
    public static int[] yMax = {1000, 1000, 1000, 1000};
    public static int[] yMin = {0, 0, 0, 0};

    public static float[][] voltageArray = new float[4][120];
    public static int XPoint = 72;
    public static int YPoint = 328;

    public static boolean isAppGallery = false;

}
