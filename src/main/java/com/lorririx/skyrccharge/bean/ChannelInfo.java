/*
 * Holds the state of one charger channel: status and error codes, battery type, cell count and
 * model, limits, serial and version, plus nested charging readings, settings, a voltage graph and
 * per-cell voltages. The nested objects and lists are created with each instance. Every setter
 * stores the given reference as is, and every getter hands back that same object, so a caller that
 * edits a returned list or bean changes this channel directly.
 */
package com.lorririx.skyrccharge.bean;

import java.util.ArrayList;

public class ChannelInfo {

    private int state;
    private int systemErrorCode;
    private int chargeErrorCode;
    private int type;
    private int cell;
    private int model;
    private int chargeMax;
    /**
     * Starts as an empty string, so the serial is not null before setSn is called, unless null is
     * later passed to it.
     */
    private String sn = "";
    private boolean isShowNotify;
    private int dischargeMax;
    private float version;


    /**
     * The nested objects and lists below are allocated up front, so a new channel can be read and
     * filled in place without null checks; only a setter given null makes them null.
     */
    private ChargingInfo charging = new ChargingInfo();

    private SettingBean setting = new SettingBean();

    private ArrayList<Integer> voltages = new ArrayList<>();
    private ArrayList<Integer> resistances = new ArrayList<>();
    private GraphicBean graphicBean = new GraphicBean();
    private LiCellVoltageBean liCellVoltageBean = new LiCellVoltageBean();


    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
    public int getSystemErrorCode() {
        return systemErrorCode;
    }

    public void setSystemErrorCode(int systemErrorCode) {
        this.systemErrorCode = systemErrorCode;
    }


    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
    public int getChargeErrorCode() {
        return chargeErrorCode;
    }

    public void setChargeErrorCode(int chargeErrorCode) {
        this.chargeErrorCode = chargeErrorCode;
    }



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCell() {
        return cell;
    }

    public void setCell(int cell) {
        this.cell = cell;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getChargeMax() {
        return chargeMax;
    }

    public void setChargeMax(int chargeMax) {
        this.chargeMax = chargeMax;
    }

    public boolean isShowNotify() {
        return isShowNotify;
    }

    public void setShowNotify(boolean showNotify) {
        isShowNotify = showNotify;
    }
    public int getDischargeMax() {
        return dischargeMax;
    }

    public void setDischargeMax(int dischargeMax) {
        this.dischargeMax = dischargeMax;
    }

    public float getVersion() {
        return version;
    }

    public void setVersion(float version) {
        this.version = version;
    }

    public ChargingInfo getCharging() {
        return charging;
    }

    public void setCharging(ChargingInfo charging) {
        this.charging = charging;
    }

    /**
     * Returns the stored list itself, so adding to it changes this channel; a later setVoltages
     * call replaces it, leaving earlier holders with the old list.
     */
    public ArrayList<Integer> getVoltages() {
        return voltages;
    }

    public void setVoltages(ArrayList<Integer> voltages) {
        this.voltages = voltages;
    }

    public ArrayList<Integer> getResistances() {
        return resistances;
    }

    public void setResistances(ArrayList<Integer> resistances) {
        this.resistances = resistances;
    }

    public GraphicBean getGraphicBean() {
        return graphicBean;
    }

    public void setGraphicBean(GraphicBean graphicBean) {
        this.graphicBean = graphicBean;
    }

    public LiCellVoltageBean getLiCellVoltageBean() {
        return liCellVoltageBean;
    }

    public void setLiCellVoltageBean(LiCellVoltageBean liCellVoltageBean) {
        this.liCellVoltageBean = liCellVoltageBean;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }
}
