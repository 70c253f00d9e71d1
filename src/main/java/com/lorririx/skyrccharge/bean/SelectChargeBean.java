/*
 * Holds one charging choice, a battery type module, a cell count and a mode item module, through
 * plain accessors. Java serialization of an instance succeeds only if both module objects it holds
 * are serializable as well.
 */
package com.lorririx.skyrccharge.bean;

import com.lorririx.skyrccharge.modules.BatteryItemModule;
import com.lorririx.skyrccharge.modules.BatteryModule;

import java.io.Serializable;

public class SelectChargeBean implements Serializable {
    private BatteryModule batteryType;
    private int cell;
    private BatteryItemModule mode;

    public BatteryModule getBatteryType() {
        return batteryType;
    }

    public void setBatteryType(BatteryModule batteryType) {
        this.batteryType = batteryType;
    }

    public int getCell() {
        return cell;
    }

    public void setCell(int cell) {
        this.cell = cell;
    }

    public BatteryItemModule getMode() {
        return mode;
    }

    public void setMode(BatteryItemModule mode) {
        this.mode = mode;
    }
}
