/*
 * Plain holder for a device description: its type and name, a channel count, menu and password
 * values as ints, a list of BatteryModule entries and one SettingModule. Every value is read and
 * written through getters and setters with no validation.
 */
package com.lorririx.skyrccharge.modules;

import java.util.List;

/**
 * 设备Module
 */
public class DeviceModule {

    private String DeviceType;//设备类型
    private String DeviceName;
    private int channel;//有几个通道
    private int menu;
    private int passwordEnable;
    private List<BatteryModule> batterys;// 电池类型
    private SettingModule setting;


    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        // The field name is capitalised, so the lowercase parameter does not shadow it and no
        // "this." is needed.
        DeviceType = deviceType;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getMenu() {
        return menu;
    }

    public void setMenu(int menu) {
        this.menu = menu;
    }

    public void setPasswordEnable(int pw) {
        this.passwordEnable = pw;
    }

    public int getPasswordEnable() {
        return this.passwordEnable;
    }

    /**
     * Returns the stored list itself, so callers share it with this object.
     */
    public List<BatteryModule> getBatterys() {
        return batterys;
    }

    public void setBatterys(List<BatteryModule> batterys) {
        this.batterys = batterys;
    }

    public SettingModule getSetting() {
        return setting;
    }

    public void setSetting(SettingModule setting) {
        this.setting = setting;
    }

}
