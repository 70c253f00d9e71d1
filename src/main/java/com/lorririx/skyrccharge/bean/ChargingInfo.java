/*
 * Carries one snapshot of a channel's live readings, such as capacity, duration, voltage,
 * temperatures, resistance, status and charge count, as plain int fields with matching getters and
 * setters. Nothing is converted or checked, so each value keeps whatever scale the caller stored.
 */
package com.lorririx.skyrccharge.bean;

public class ChargingInfo {

    /**
     * Every field is a primitive int, so an instance that was never filled reads as all zeros
     * rather than failing, and a zero cannot be told apart from a reading that never arrived.
     */
    private int capacity;
    private int duration;
    private int voltage;
    private int electricity;
    private int exTemp;
    private int inTemp;
    private int inResistance;
    private int inUsb;
    private int statu;
    private int chargeCount;
    private int chargerStatu;


    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public int getElectricity() {
        return electricity;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public int getExTemp() {
        return exTemp;
    }

    public void setExTemp(int exTemp) {
        this.exTemp = exTemp;
    }

    public int getInTemp() {
        return inTemp;
    }

    public void setInTemp(int inTemp) {
        this.inTemp = inTemp;
    }

    public int getInResistance() {
        return inResistance;
    }

    public void setInResistance(int inResistance) {
        this.inResistance = inResistance;
    }

    public int getInUsb() {
        return inUsb;
    }

    public void setInUsb(int inUsb) {
        this.inUsb = inUsb;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public int getChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(int chargeCount) {
        this.chargeCount = chargeCount;
    }

    public int getChargerStatu() {
        return chargerStatu;
    }

    public void setChargerStatu(int chargerStatu) {
        this.chargerStatu = chargerStatu;
    }
}
