/*
 * Room stores one row of this class per saved curve. Along with the port, cell count, type,
 * voltage and current, each row holds three float series for drawing. It is Serializable, so a
 * whole curve can be put in an Intent or Bundle.
 */
package com.lorririx.skyrccharge.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A saved test curve of one port of a device. The float lists are stored through
 * utils.Converters.
 */
@Entity
public class CurveBean implements Serializable {
    /**
     * Leave id null for a new curve; Room then assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String title;
    private String name;
    private String mac;
    private String time;
    private int port;
    private int cells;
    private int type;
    private float voltage;
    private float current;
    private ArrayList<Float> voltageHours;
    private ArrayList<Float> ampHours;
    private ArrayList<Float> watHours;

    /**
     * Room builds rows through this no-argument constructor and fills them through the setters.
     */
    public CurveBean() {
    }

    /**
     * Room ignores this constructor. Fields it does not set stay null or 0 until their setters are
     * called.
     */
    @Ignore
    public CurveBean(String title, ArrayList<Float> voltageHours, ArrayList<Float> ampHours, ArrayList<Float> watHours) {
        this.title = title;
        this.voltageHours = voltageHours;
        this.ampHours = ampHours;
        this.watHours = watHours;
    }

    /**
     * Room reads and writes the private fields through these accessors, so each name must match
     * its field.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getCells() {
        return cells;
    }

    public void setCells(int cells) {
        this.cells = cells;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getVoltage() {
        return voltage;
    }

    public void setVoltage(float voltage) {
        this.voltage = voltage;
    }

    public float getCurrent() {
        return current;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public ArrayList<Float> getVoltageHours() {
        return voltageHours;
    }

    public void setVoltageHours(ArrayList<Float> voltageHours) {
        this.voltageHours = voltageHours;
    }

    public ArrayList<Float> getAmpHours() {
        return ampHours;
    }

    public void setAmpHours(ArrayList<Float> ampHours) {
        this.ampHours = ampHours;
    }

    public ArrayList<Float> getWatHours() {
        return watHours;
    }

    public void setWatHours(ArrayList<Float> watHours) {
        this.watHours = watHours;
    }
}
