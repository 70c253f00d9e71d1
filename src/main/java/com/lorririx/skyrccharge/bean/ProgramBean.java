/*
 * Stores a saved charge program for a device port as a Room entity row, each private field with
 * its getter and setter pair mapped to a column. Because it implements Serializable, instances can
 * also be written with Java serialization. Reading and writing happen only through the plain
 * accessors, and no value is range-checked here.
 */
package com.lorririx.skyrccharge.bean;

import java.io.Serializable;

/**
 * With no tableName given, Room names the table after the class.
 */
@androidx.room.Entity
public class ProgramBean implements Serializable {

    /**
     * A boxed Long so a new program can carry null; Room then generates the key on insert, and the
     * id is known only after that insert.
     */
    @androidx.room.PrimaryKey(autoGenerate = true)
    private Long id;
    private String name;
    /**
     * Stored as plain text; no format check is done on it.
     */
    private String mac;
    private int port;
    private int type;
    private int cells;
    private int model;
    private int chargeCurrent;
    private int dischargeCurrent;
    private int voltageCutVol;
    private int voltageCharge;
    private int voltageDischarge;
    private int trickleCurrent;
    private int repeakNumber;
    private int cycleNumber;
    private int cycleModel;
    /**
     * Persisted and printed by toString like the other int fields.
     */
    private int v;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    /**
     * Usually left null for new rows so autoGenerate assigns the key; an id that already exists
     * makes the insert hit that row, and the outcome depends on the conflict strategy of the
     * insert call.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCells() {
        return cells;
    }

    public void setCells(int cells) {
        this.cells = cells;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getChargeCurrent() {
        return chargeCurrent;
    }

    public void setChargeCurrent(int chargeCurrent) {
        this.chargeCurrent = chargeCurrent;
    }

    public int getDischargeCurrent() {
        return dischargeCurrent;
    }

    public void setDischargeCurrent(int dischargeCurrent) {
        this.dischargeCurrent = dischargeCurrent;
    }

    public int getVoltageCutVol() {
        return voltageCutVol;
    }

    public void setVoltageCutVol(int voltageCutVol) {
        this.voltageCutVol = voltageCutVol;
    }

    public int getVoltageCharge() {
        return voltageCharge;
    }

    public void setVoltageCharge(int voltageCharge) {
        this.voltageCharge = voltageCharge;
    }

    public int getVoltageDischarge() {
        return voltageDischarge;
    }

    public void setVoltageDischarge(int voltageDischarge) {
        this.voltageDischarge = voltageDischarge;
    }

    public int getTrickleCurrent() {
        return trickleCurrent;
    }

    public void setTrickleCurrent(int trickleCurrent) {
        this.trickleCurrent = trickleCurrent;
    }

    public int getRepeakNumber() {
        return repeakNumber;
    }

    public void setRepeakNumber(int repeakNumber) {
        this.repeakNumber = repeakNumber;
    }

    public int getCycleNumber() {
        return cycleNumber;
    }

    public void setCycleNumber(int cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public int getCycleModel() {
        return cycleModel;
    }

    public void setCycleModel(int cycleModel) {
        this.cycleModel = cycleModel;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    /**
     * Meant for logging: it leaves out id, name, mac, voltageCharge and voltageDischarge, and
     * prints model under the label operation.
     */
    @Override
    public String toString() {
        return "ProgramBean{" +
                "port=" + port +
                ", type=" + type +
                ", cells=" + cells +
                ", operation=" + model +
                ", chargeCurrent=" + chargeCurrent +
                ", dischargeCurrent=" + dischargeCurrent +
                ", voltageCutVol=" + voltageCutVol +
                ", trickleCurrent=" + trickleCurrent +
                ", repeakNumber=" + repeakNumber +
                ", cycleNumber=" + cycleNumber +
                ", cycleModel=" + cycleModel +
                ", v=" + v +
                '}';
    }
}
