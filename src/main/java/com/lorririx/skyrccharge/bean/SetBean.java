/*
 * Holds editable port settings for data binding and converts them to and from device byte buffers.
 * Each setter clamps its value and calls notifyChange so bound views refresh; setData fills the
 * fields from a received packet and getDatas builds the buffer to send back. position is not part
 * of either notification or parsing and must be set before getDatas.
 */
package com.lorririx.skyrccharge.bean;

import androidx.databinding.BaseObservable;

public class SetBean extends BaseObservable {
    /**
     * Discharge bounds applied by setDischargeE; setData uses a literal 1000 as its upper bound.
     */
    private int DISCHERGER_MIN=100;
    private int  DISCHERGER_MAX=1000;
    private int model=0;
    private int capacity=500;
    private int chargeE=200;
    private int dischargeE=100;
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
        notifyChange();
    }

    public int getCapacity() {
        return capacity;
    }

    /**
     * Clamps to 500..3200: 400 becomes 500 and 5000 becomes 3200.
     */
    public void setCapacity(int capacity) {

        if (capacity<500){
            this.capacity = 500;
        }
        else if (capacity>3200){
            this.capacity = 3200;
        }else {
            this.capacity = capacity;
        }
        notifyChange();
    }

    public int getChargeE() {
        return chargeE;
    }

    public void setChargeE(int chargeE) {

        if (chargeE<200){
            this.chargeE = 200;
        }else if (chargeE>2000){
            this.chargeE = 2000;
        }else {
            this.chargeE = chargeE;
        }
        notifyChange();
    }

    public int getDischargeE() {
        return dischargeE;
    }

    public void setDischargeE(int dischargeE) {
        if (dischargeE<DISCHERGER_MIN){
            this.dischargeE = DISCHERGER_MIN;
        }else if (dischargeE>DISCHERGER_MAX){
            this.dischargeE = DISCHERGER_MAX;
        }else {
            this.dischargeE = dischargeE;
        }
        notifyChange();
    }

    /*
    data[4] 模式, data[5..6] 充电功率, data[7..8] 放电电流, data[9..10] 电量，前字节高8位,后字节低8位
    放电电流最大：1000mA，充电功率最大：2000，电量最大：3200mAh
     */
    public void setData(byte[] data) {
        // Unlike the setters, only upper bounds are applied here, so a packet value below 200 for
        // charge, 100 for discharge or 500 for capacity is kept as received.
        model=data[4]&0xff;
        chargeE = (data[5]&0xff)*256+(data[6]&0xff);
        dischargeE = (data[7]&0xff)*256+(data[8]&0xff);
        capacity = (data[9]&0xff)*256+(data[10]&0xff);
        if (chargeE>2000){
            chargeE=2000;
        }
        if (dischargeE>1000){
            dischargeE=1000;
        }
        if (capacity>3200){
            capacity=3200;
        }
        notifyChange();
    }

    public byte[] getDatas() {
        // Builds a 17-byte body, big-endian for two-byte values: chargeE 1500 is 0x05DC and gives
        // 0x05 then 0xDC. Fields skipped for the current mode stay zero, as do bytes 8 to 16, and
        // position keeps only its low 8 bits.
        byte[] data = new byte[17];
        data[0] = (byte) position;
        data[1] = (byte) model; //运行模式
        if (model != 4 && model != 2) { //如果Break-in模式,充电功率设为0,不用设置
            int number = chargeE;
            data[2] = (byte) ((number>>8)&0xff);
            data[3] = (byte) (number&0xff);
        }
        if (model != 4 && model != 1) { //如果Break-in模式,放电功率设为0,不用设置
            int number = dischargeE;
            data[4] = (byte) ((number>>8)&0xff);
            data[5] = (byte) (number&0xff);
        }
        if (model == 4) {
            int number = capacity;
            data[6] =(byte)(number>>8&0xff);
            data[7] = (byte) (number&0xff);
        }
        return data;
    }
}
