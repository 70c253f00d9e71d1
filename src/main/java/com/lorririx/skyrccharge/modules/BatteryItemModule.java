/*
 * Holds one battery entry: its name, a position, a list of option modules, a set of program values
 * and two maxima, each read and written through a plain getter and setter with no checks. The
 * integer value fields carry the same names as the ProgramBean fields that the settings rows read
 * and write. Because the class implements Serializable, writing an instance fails unless the
 * options list and each of its elements can be serialized too.
 */
package com.lorririx.skyrccharge.modules;

import java.io.Serializable;
import java.util.List;

public class BatteryItemModule implements Serializable {

    private String name;

    private int position;
    /**
     * getOptions hands back this same list, so changes made through it alter this object, and it
     * stays null until setOptions is called.
     */
    private List<BatteryOptionsModule> options;

    /**
     * These four share their names with the ProgramBean fields that StratMoreItemViewModel scales
     * by 1000.
     */
    private int chargeCurrent;
    private int dischargeCurrent;
    private int voltageCharge;
    private int voltageDischarge;
    private int trickleCurrent;
    private int repeakNumber;
    private int cycleNumber;
    private int cycleModel;
    /**
     * Matches the ProgramBean field written for option id 7.
     */
    private int v;

    /**
     * These are stored separately from the current fields, and nothing here limits chargeCurrent
     * or dischargeCurrent to them.
     */
    private int changeMax;
    private int dischangeMax;

    public int getChangeMax() {
        return changeMax;
    }

    public void setChangeMax(int changeMax) {
        this.changeMax = changeMax;
    }

    public int getDischangeMax() {
        return dischangeMax;
    }

    public void setDischangeMax(int dischangeMax) {
        this.dischangeMax = dischangeMax;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public int getCycleModel() {
        return cycleModel;
    }

    public void setCycleModel(int cycleModel) {
        this.cycleModel = cycleModel;
    }

    public int getCycleNumber() {
        return cycleNumber;
    }

    public void setCycleNumber(int cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public int getRepeakNumber() {
        return repeakNumber;
    }

    public void setRepeakNumber(int repeakNumber) {
        this.repeakNumber = repeakNumber;
    }

    public int getTrickleCurrent() {
        return trickleCurrent;
    }

    public void setTrickleCurrent(int trickleCurrent) {
        this.trickleCurrent = trickleCurrent;
    }

    public int getVoltageDischarge() {
        return voltageDischarge;
    }

    public void setVoltageDischarge(int voltageDischarge) {
        this.voltageDischarge = voltageDischarge;
    }

    public int getVoltageCharge() {
        return voltageCharge;
    }

    public void setVoltageCharge(int voltageCharge) {
        this.voltageCharge = voltageCharge;
    }

    public int getDischargeCurrent() {
        return dischargeCurrent;
    }

    public void setDischargeCurrent(int dischargeCurrent) {
        this.dischargeCurrent = dischargeCurrent;
    }

    public int getChargeCurrent() {
        return chargeCurrent;
    }

    public void setChargeCurrent(int chargeCurrent) {
        this.chargeCurrent = chargeCurrent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<BatteryOptionsModule> getOptions() {
        return options;
    }

    public void setOptions(List<BatteryOptionsModule> options) {
        this.options = options;
    }

}
