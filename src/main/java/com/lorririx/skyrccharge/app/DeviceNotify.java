/*
 * Defines 34 int codes numbered 0x01 to 0x22 with no gaps or repeats. They cover connection,
 * query, charge, password, serial, upgrade, turbo, system setting and reset results. They are a
 * separate numbering from Cmd's command bytes: QUERY_CHANNEL_STATU is 0x06 here but 0x55 there, so
 * the two sets must not be mixed. A new code should take 0x23 to keep them unique.
 */
package com.lorririx.skyrccharge.app;

public class DeviceNotify {
    //查询连接状态
    public static final int CONNECT_STATU = 0x01;
    //查询机械
    public static final int MACHINE_INFO = 0x02;
    //查询通道
    public static final int CHANNEL_INFO = 0x03;
    //启动充电失败
    public static final int START_CHARGE_FAIL = 0x04;
    public static final int PORT = 0x05;
    public static final int QUERY_CHANNEL_STATU = 0x06;
    public static final int QUERY_VOLTAGE_INFO = 0x07;
    public static final int QUERY_SYSTEM_INFO = 0x08;
    public static final int SET_SYSTEM_INFO = 0x09;
    public static final int START_CHARGE_SUCCESS = 0x0A;
    public static final int STOP_CHARGE = 0x0B;
    public static final int EDIT_PASSWORD_SUCCESS = 0x0C;
    public static final int EDIT_PASSWORD_FAIL = 0x0D;
    public static final int SN_PREPARE_SUCCESS = 0x0E;
    public static final int SN_PREPARE_FAIL = 0x0F;
    public static final int GET_CHARGE_NUMBER = 0x10;
    public static final int QUEST_SERVER = 0x11;
    public static final int UPGRADE_PREPARE_SUCCESS = 0x12;
    public static final int UPGRADE_FAIL = 0x13;
    public static final int UPGRADING_SUCCESS = 0x14;
    public static final int UPGRADE_SUCCESS = 0x15;
    public static final int NOTIFY_CANCEL = 0x16;
    public static final int NOTIFY_START = 0x17;
    public static final int UPGRADE_CANCEL = 0x18;
    public static final int NC_CHANGE_NOTIFY = 0x19;
    public static final int CHANGE_CHANNEL = 0x1A;
    public static final int SET_CHARGER_INFO = 0x1B;
    public static final int QUEST_CHARGER_INFO = 0x1C;
    public static final int SET_TURBO = 0x1D;
    public static final int SETTING_SYSTEM = 0x1E;
    public static final int QUERY_SYSTEM = 0x1F;
    public static final int RESET = 0x20;
    public static final int HAVE_NEW_VERSION = 0x21;
    public static final int UPGRADING_FIRST_SEND_SUCCESS = 0x22;


}
