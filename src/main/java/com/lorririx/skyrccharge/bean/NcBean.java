/*
 * Turns a charger port status packet into raw values, display text and a battery icon for data
 * binding, and keeps a running list of voltage samples. setData is the entry point: it decodes the
 * packet, derives the strings, status text and icon from the charger status and mode, and appends
 * voltage samples while the status is 7 or 8. It then calls notifyChange so bound views re-read
 * every getter. The plain setters store values without notifying. clearList and the flag counter
 * together decide when sampling starts again.
 */
package com.lorririx.skyrccharge.bean;

import androidx.databinding.BaseObservable;

import com.lorririx.module_base.utils.Utils;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.DeviceNotify;

import java.util.ArrayList;

public class NcBean extends BaseObservable {
    private int id;
    /**
     * Raw values as decoded by setData; voltage is in thousandths of a volt, judging by how
     * setData formats it.
     */
    private int electricity;
    private int voltage;
    private int temp;
    private int capacity;
    private int duration;
    private int inResistance;
    private int chargerStatu;
    private int mode;
    private int errorState;
    private String electricityStr;
    private String voltageStr;
    private String tempStr;
    private String capacityStr;
    private String durationStr;
    private String inResistanceStr;
    private String chargerStatuStr;
    private String modeStr;
    /**
     * Counts status 7 or 8 packets that arrive while list is empty; sampling into list begins once
     * it exceeds 3, and clearList puts it back to 0.
     */
    private int flag;//涡轮就用上
    private int statuImg = R.drawable.ic_battery_gray;
    /**
     * Voltage samples added by setData, one per status 7 or 8 packet once flag has passed 3;
     * emptied on status 0 or by clearList.
     */
    private ArrayList<Integer> list =new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getElectricity() {
        return electricity;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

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

    public int getInResistance() {
        return inResistance;
    }

    public void setInResistance(int inResistance) {
        this.inResistance = inResistance;
    }

    public int getChargerStatu() {
        return chargerStatu;
    }

    public void setChargerStatu(int chargerStatu) {
        this.chargerStatu = chargerStatu;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getElectricityStr() {
        return electricityStr;
    }

    public void setElectricityStr(String electricityStr) {
        this.electricityStr = electricityStr;
    }

    public String getVoltageStr() {
        return voltageStr;
    }

    public void setVoltageStr(String voltageStr) {
        this.voltageStr = voltageStr;
    }

    public String getTempStr() {
        return tempStr;
    }

    public void setTempStr(String tempStr) {
        this.tempStr = tempStr;
    }

    public String getCapacityStr() {
        return capacityStr;
    }

    public void setCapacityStr(String capacityStr) {
        this.capacityStr = capacityStr;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public String getInResistanceStr() {
        return inResistanceStr;
    }

    public void setInResistanceStr(String inResistanceStr) {
        this.inResistanceStr = inResistanceStr;
    }


    public int getStatuImg() {
        return statuImg;
    }

    public void setStatuImg(int statuImg) {
        this.statuImg = statuImg;
    }

    public String getChargerStatuStr() {
        return chargerStatuStr;
    }

    public void setChargerStatuStr(String chargerStatuStr) {
        this.chargerStatuStr = chargerStatuStr;
    }

    public String getModeStr() {
        return modeStr;
    }

    public void setModeStr(String modeStr) {
        this.modeStr = modeStr;
    }

    /**
     * Returns the live list, so changes made by a caller and by setData are seen by both.
     */
    public ArrayList<Integer> getList() {
        return list;
    }

    /**
     * Replaces the list reference; later samples go into the new list, and flag keeps its current
     * count.
     */
    public void setList(ArrayList<Integer> list) {
        this.list = list;
    }

    /**
     * 解析端口状态数据，数值从 gduts[4] 起按高字节在前的两字节整数读取
     */
    public void setData(byte[] gduts) {
        // The packet must hold at least 18 bytes. Example: bytes 0x06 and 0x40 at positions 6 and
        // 7 give voltage 6 * 256 + 64 = 1600.
        electricity = (gduts[4]&0xff)*256  +(gduts[5]&0xff);
        voltage = (gduts[6]&0xff)*256  +(gduts[7]&0xff);
        temp = (gduts[8]&0xff)*256 +(gduts[9]&0xff);
        capacity = (gduts[10]&0xff)*256+(gduts[11]&0xff);
        duration = (gduts[12]&0xff)*256+(gduts[13]&0xff);
        inResistance = (gduts[14]&0xff)*256+(gduts[15]&0xff);
        chargerStatu=gduts[16]&0xff;
        mode= gduts[17]&0xff;
        // The error byte is read only from 20-byte packets; for any other length errorState keeps
        // the value from an earlier packet.
        if (gduts.length==20){
            errorState=(gduts[18]&0xff);
        }

        // Caps voltage before it is formatted or sampled, so a raw 1800 shows as 1.700V.
        if (voltage>1700){
            voltage=1700;
        }
        // Reset on every packet so an earlier colour or error icon does not carry over unless a
        // branch below sets it again.
        statuImg=R.drawable.ic_battery_gray;
        // Statuses below 7 carry no live readings, so every value string is blanked; status 0 also
        // empties the sample list.
        if (chargerStatu<7){
            if (chargerStatu==0){
                list.clear();
            }

            voltageStr="";
            tempStr="";
            capacityStr="";
            durationStr="";
            inResistanceStr="";
            electricityStr="";
            if (chargerStatu!=0){
                chargerStatuStr=getString(R.string.readyworking);
            }else {
                chargerStatuStr="";
            }
        }
        else {
            // Divides by 1000 and keeps three decimals: 1600 becomes 1.600V, with the decimal
            // separator taken from the default locale.
            voltageStr =String.format("%.3fV",voltage/1000f);
            tempStr =   temp+ "℃";
            capacityStr =capacity+ "mAh";
            durationStr= getDuration(duration);
            if (chargerStatu==8){
                inResistanceStr="--";
            }else {
                inResistanceStr =inResistance+"mΩ";
            }

            // Trace from an empty list with flag 0: the first three status 7 or 8 packets raise
            // flag to 1, 2 and 3 and store nothing; the fourth raises it to 4 and stores its
            // voltage. From then on the list is not empty, flag stops counting and every such
            // packet adds a sample.
            if (chargerStatu==8||chargerStatu==7){
                if (list.size()==0){
                    flag++;
                }
                if (flag>3){
                    list.add(voltage);
                    // Fires this specific property id for each new sample, separately from the
                    // notifyChange at the end of setData.
                    notifyPropertyChanged(DeviceNotify.NC_CHANGE_NOTIFY);
                }
            }

            electricityStr =electricity + "mA";
            switch (chargerStatu) {
                case 0:
                    chargerStatuStr=  getString(R.string.no_batt);
                    break;
                case 7:
                    chargerStatuStr=   getString(R.string.chargeing); //充电
                    statuImg = R.drawable.ic_battery_red;
                    break;
                case 8:
                    chargerStatuStr=  getString(R.string.dischargeing);//放电
                    statuImg = R.drawable.ic_battery_red;
                    break;
                case 9:
                    chargerStatuStr = getString(R.string.cooling_charger);//冷却
                    statuImg = R.drawable.ic_battery_red;
                    break;
                case 10:
                    chargerStatuStr=getString(R.string.ch_finish);//充电完成
                    statuImg = R.drawable.ic_battery_org;
                    break;
                default:
                    chargerStatuStr=   getString(R.string.readyworking) ;
                    break;
            }
        }

        // A mode outside 0 to 5 leaves modeStr as an earlier packet set it.
        switch (mode){
            case 0:
                modeStr=getString(R.string.no_mode);
                break;
            case 1:
                modeStr=getString(R.string.charge);
                break;
            case 2:
                modeStr=getString(R.string.discharge);
                break;
            // Modes 3, 4 and 5 redo the icon: status 10 gives orange and any other non-zero
            // status, including 1 to 6, gives red, replacing the choice made above.
            case 3:
                modeStr=getString(R.string.refresh);
                if (chargerStatu==10){
                    statuImg = R.drawable.ic_battery_org;
                }
                else if(chargerStatu>0){
                    statuImg = R.drawable.ic_battery_red;
                }
                break;
            case 4:
                modeStr=getString(R.string.break_in);
                if (chargerStatu==10){
                    statuImg = R.drawable.ic_battery_org;
                }
                else if(chargerStatu>0){
                    statuImg = R.drawable.ic_battery_red;
                }
                break;
            case 5:
                modeStr=getString(R.string.turbomode);
                if (chargerStatu==10){
                    statuImg = R.drawable.ic_battery_org;
                }
                else if(chargerStatu>0){
                    statuImg = R.drawable.ic_battery_red;
                }
                break;
        }

        // Checked last so an error state overrides both the icon and the status text chosen above.
        if (errorState==1){
            statuImg=R.drawable.ic_battery_error;
            chargerStatuStr=getString(R.string.error);
        }

        notifyChange();
    }

    /**
     * In turbo mode samples are dropped only while the status is 7; otherwise they are always
     * dropped. Setting flag back to 0 means the next three status 7 or 8 packets again go
     * unsampled.
     */
    public void clearList(boolean isTurbo) {
        if (isTurbo){
          if (chargerStatu==7){
              list.clear();
              flag=0;
          }
        }else {
            list.clear();
            flag=0;
        }

    }

    /**
     * Formats seconds as HH:MM:SS from one hour up, MM:SS from one minute and 00:SS below: 3725
     * gives 01:02:05, 125 gives 02:05 and 42 gives 00:42. The hour field is also reduced modulo
     * 60.
     */
    public static String getDuration(int time) {
        String value=null;
        if (time>=3600){
            value= String.format("%02d:%02d:%02d",(time/60/60)%60,(time/60)%60,time%60);
        }else if (time>=60){
            value= String.format("%02d:%02d",(time/60)%60,time%60);
        }else {
            value= String.format("00:%02d",time%60);
        }
        return value;
    }

    private String getString(int id){
        return Utils.getContext().getString(id);
    }
}
