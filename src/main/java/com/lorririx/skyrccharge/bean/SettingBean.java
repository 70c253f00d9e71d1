/*
 * Carries a block of charger setting values as floats and on/off flags with no validation, unit
 * conversion or change notification; callers read and write each one through its accessor. The one
 * coupling between members is that setting the temperature also updates the isTemp flag, so the
 * order of those two calls matters.
 */
package com.lorririx.skyrccharge.bean;

public class SettingBean {
    /**
     * Every field starts at 0 or false until set; nothing here ties an enable flag to its matching
     * value.
     */
    private float time;
    private float power;
    private float capacity;
    private float voltageLow;
    private float temperature;
    private float dcVoltage;
    private float dcCurrent;
    private float dcPower;
    private float recycle;
    private boolean systemEnable;
    private boolean capacityEnable;
    private boolean timeEnable;
    private boolean keydownEnable;
    private boolean balanced;
    /**
     * Derived by setTemperature but also writable through setTemp, so whichever of the two runs
     * last decides it.
     */
    private boolean isTemp;
    private boolean dcEnable;
    private float resistance;

    public float getRecycle() {
        return recycle;
    }

    public void setRecycle(float recycle) {
        this.recycle = recycle;
    }

    public boolean isTimeEnable() {
        return timeEnable;
    }

    public void setTimeEnable(boolean timeEnable) {
        this.timeEnable = timeEnable;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public boolean isCapacityEnable() {
        return capacityEnable;
    }

    public void setCapacityEnable(boolean capacityEnable) {
        this.capacityEnable = capacityEnable;
    }

    public float getCapacity() {
        return capacity;
    }

    public void setCapacity(float capacity) {
        this.capacity = capacity;
    }

    public boolean isKeydownEnable() {
        return keydownEnable;
    }

    public void setKeydownEnable(boolean keydownEnable) {
        this.keydownEnable = keydownEnable;
    }

    public boolean isSystemEnable() {
        return systemEnable;
    }

    public void setSystemEnable(boolean systemEnable) {
        this.systemEnable = systemEnable;
    }

    public float getVoltageLow() {
        return voltageLow;
    }

    public void setVoltageLow(float voltageLow) {
        this.voltageLow = voltageLow;
    }

    public boolean isBalanced() {
        return balanced;
    }

    public void setBalanced(boolean balanced) {
        this.balanced = balanced;
    }

    public float getPower() {
        return power;
    }

    public void setPower(float power) {
        this.power = power;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
        // Marks the temperature as set whenever it is non-zero: 45f makes isTemp true and 0f makes
        // it false; -0f compares equal to 0, so it also gives false.
        this.isTemp = temperature!=0;
    }

    public boolean isTemp() {
        return isTemp;
    }

    public void setTemp(boolean temp) {
        // Changes only the flag; a later setTemperature call replaces this choice.
        isTemp = temp;
    }

    public float getResistance() {
        return resistance;
    }

    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    public boolean isDcEnable() {
        return dcEnable;
    }

    public void setDcEnable(boolean dcEnable) {
        this.dcEnable = dcEnable;
    }

    public float getDcPower() {
        return dcPower;
    }

    public void setDcPower(float dcPower) {
        this.dcPower = dcPower;
    }

    public float getDcVoltage() {
        return dcVoltage;
    }

    public void setDcVoltage(float dcVoltage) {
        this.dcVoltage = dcVoltage;
    }

    public float getDcCurrent() {
        return dcCurrent;
    }

    public void setDcCurrent(float dcCurrent) {
        this.dcCurrent = dcCurrent;
    }
}
