/*
 * Groups fourteen named settings, each held as its own SettingItemModule field with a plain getter
 * and setter. A DeviceModule holds one of these as its setting. No field is initialised, so each
 * getter returns null until its setter is called. No setter checks or copies its argument.
 */
package com.lorririx.skyrccharge.modules;

/**
 * Unlike BatteryItemModule, it does not implement Serializable, so it cannot be placed in a Bundle
 * through putSerializable as it stands.
 */
public class SettingModule {

    private SettingItemModule time;
    private SettingItemModule capacity;
    private SettingItemModule temperature;
    private SettingItemModule recycle;
    private SettingItemModule voltage;
    private SettingItemModule power;
    private SettingItemModule balanced;
    private SettingItemModule keyboardSound;
    private SettingItemModule systemSound;
    /**
     * Even the version is a SettingItemModule, so it is read and written the same way as the other
     * settings.
     */
    private SettingItemModule version;
    /**
     * The four dc entries are separate fields with no link between them, so nothing here makes
     * dcpower, dcvoltage or dccurrent depend on dcenable.
     */
    private SettingItemModule dcenable;
    private SettingItemModule dcpower;
    private SettingItemModule dcvoltage;
    private SettingItemModule dccurrent;

    /**
     * Returns the stored reference, so changes made through it affect this object and any other
     * holder of the same item.
     */
    public SettingItemModule getTime() {
        return time;
    }

    /**
     * Replaces the reference outright. Passing null clears the setting, and later callers of
     * getTime then see null.
     */
    public void setTime(SettingItemModule time) {
        this.time = time;
    }

    public SettingItemModule getCapacity() {
        return capacity;
    }

    public void setCapacity(SettingItemModule capacity) {
        this.capacity = capacity;
    }

    public SettingItemModule getTemperature() {
        return temperature;
    }

    public void setTemperature(SettingItemModule temperature) {
        this.temperature = temperature;
    }

    public SettingItemModule getRecycle() {
        return recycle;
    }

    public void setRecycle(SettingItemModule recycle) {
        this.recycle = recycle;
    }

    public SettingItemModule getVoltage() {
        return voltage;
    }

    public void setVoltage(SettingItemModule voltage) {
        this.voltage = voltage;
    }

    public SettingItemModule getPower() {
        return power;
    }

    public void setPower(SettingItemModule power) {
        this.power = power;
    }

    public SettingItemModule getBalanced() {
        return balanced;
    }

    public void setBalanced(SettingItemModule balanced) {
        this.balanced = balanced;
    }

    public SettingItemModule getKeyboardSound() {
        return keyboardSound;
    }

    public void setKeyboardSound(SettingItemModule keyboardSound) {
        this.keyboardSound = keyboardSound;
    }

    public SettingItemModule getSystemSound() {
        return systemSound;
    }

    public void setSystemSound(SettingItemModule systemSound) {
        this.systemSound = systemSound;
    }

    public SettingItemModule getVersion() {
        return version;
    }

    public void setVersion(SettingItemModule version) {
        this.version = version;
    }

    public SettingItemModule getDcenable() {
        return dcenable;
    }

    public void setDcenable(SettingItemModule dcenable) {
        this.dcenable = dcenable;
    }

    public SettingItemModule getDcpower() {
        return dcpower;
    }

    public void setDcpower(SettingItemModule dcpower) {
        this.dcpower = dcpower;
    }

    public SettingItemModule getDcvoltage() {
        return dcvoltage;
    }

    public void setDcvoltage(SettingItemModule dcvoltage) {
        this.dcvoltage = dcvoltage;
    }

    public SettingItemModule getDccurrent() {
        return dccurrent;
    }

    public void setDccurrent(SettingItemModule dccurrent) {
        this.dccurrent = dccurrent;
    }
}
