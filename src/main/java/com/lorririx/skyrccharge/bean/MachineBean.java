/*
 * Describes one charger for the UI: its BLE device and connection state, identity and firmware
 * upgrade data, device type, password flags, programs, channels and system settings. It extends
 * the data-binding BaseObservable, and only some setters raise change events. The four
 * system-setting setters and setVer notify all bound properties, setConnectState notifies only its
 * own property, and the rest change silently. System settings travel as raw bytes:
 * setSystemSettingData reads them in and getSystemSettingData writes them out.
 */
package com.lorririx.skyrccharge.bean;

import androidx.databinding.BaseObservable;

import com.clj.fastble.data.BleDevice;
import com.lorririx.skyrccharge.app.DeviceNotify;
import com.lorririx.skyrccharge.app.DeviceType;
import com.lorririx.skyrccharge.modules.DeviceModule;

import java.util.ArrayList;

public class MachineBean extends BaseObservable {

    private String mac;
    private String name;
    private BleDevice device;
    private int connectState;
    /**
     * Port numbers start at 1, and getCurChannel subtracts 1 to index the channel list, so a port
     * of 0 or a port above the channel count fails there.
     */
    private int port = 1;
    private String sixteenCode;
    private String machineSn;
    private float ver;
    private String url;
    private float newVer;
    private boolean forceUp;
    private boolean isShowForceUp = false;
    private int upgradePack = 0;
    private int checksum;
    private DeviceType deviceType;
    private boolean isB6nanoOrD200s;
    private String password = "5793";
    private boolean isCheckPassWord = true;
    private boolean isShowPassWord = false;
    private boolean isMtu = false;
    private boolean isNewFirmware = false;

    /**
     * The programs, channels, ncs, deviceModule and setting fields start as null and must be set
     * before use, unlike the option lists below, which start empty.
     */
    private ArrayList<ProgramBean> programs;
    private ArrayList<ChannelInfo> channels;

    private DeviceModule deviceModule;

    private NcBean[] ncs;

    private int chargeCutOffVoltage = 0;
    private int dischargeCutOffVoltage = 9;
    private int voltageChange = 5;
    private float trickleCurrent = 0f;
    private boolean dischargeOnline = false;

    private ArrayList<String> optionsTypes = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsCells = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsModels = new ArrayList<>();
    private SetBean setting ;

    public boolean isDischargeOnline() {
        return dischargeOnline;
    }

    public void setDischargeOnline(boolean dischargeOnline) {
        this.dischargeOnline = dischargeOnline;
    }

    public SetBean getSetting() {
        return setting;
    }

    public void setSetting(SetBean setting) {
        this.setting = setting;
    }

    public int getChargeCutOffVoltage() {
        return chargeCutOffVoltage;
    }

    public void setChargeCutOffVoltage(int chargeCutOffVoltage) {
        this.chargeCutOffVoltage = chargeCutOffVoltage;
        notifyChange();
    }

    public int getDischargeCutOffVoltage() {
        return dischargeCutOffVoltage;
    }

    public void setDischargeCutOffVoltage(int dischargeCutOffVoltage) {
        this.dischargeCutOffVoltage = dischargeCutOffVoltage;
        notifyChange();
    }

    public int getVoltageChange() {
        return voltageChange;
    }

    public void setVoltageChange(int voltageChange) {
        this.voltageChange = voltageChange;
        notifyChange();
    }

    public float getTrickleCurrent() {
        return trickleCurrent;
    }

    public void setTrickleCurrent(float trickleCurrent) {
        this.trickleCurrent = trickleCurrent;
        notifyChange();
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BleDevice getDevice() {
        return device;
    }

    public void setDevice(BleDevice device) {
        this.device = device;
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
        // Notifies only the connection property rather than every property, so only bindings
        // listening for that id update.
        notifyPropertyChanged(DeviceNotify.CONNECT_STATU);
    }



    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getSixteenCode() {
        return sixteenCode;
    }

    public void setSixteenCode(String sixteenCode) {
        this.sixteenCode = sixteenCode;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public float getVer() {
        return ver;
    }

    public void setVer(float ver) {
        this.ver = ver;
        // Notifies all bound properties when the firmware version changes; setNewVer below does
        // not notify.
        notifyChange();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getNewVer() {
        return newVer;
    }

    public void setNewVer(float newVer) {
        this.newVer = newVer;
    }

    public boolean isForceUp() {
        return forceUp;
    }

    public void setForceUp(boolean forceUp) {
        this.forceUp = forceUp;
    }

    public boolean isShowForceUp() {
        return isShowForceUp;
    }

    public void setShowForceUp(boolean showForceUp) {
        isShowForceUp = showForceUp;
    }

    public int getUpgradePack() {
        return upgradePack;
    }

    public void setUpgradePack(int upgradePack) {
        this.upgradePack = upgradePack;
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
        // The flag is derived here and nowhere else, so it stays false until a device type is set
        // and is recomputed on each call; a null type gives false.
        isB6nanoOrD200s = (deviceType == DeviceType.b6nano || deviceType == DeviceType.d200s);
    }



    public boolean isB6nanoOrD200s() {
        return isB6nanoOrD200s;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isCheckPassWord() {
        return isCheckPassWord;
    }

    public void setCheckPassWord(boolean checkPassWord) {
        isCheckPassWord = checkPassWord;
    }

    public boolean isShowPassWord() {
        return isShowPassWord;
    }

    public void setShowPassWord(boolean showPassWord) {
        isShowPassWord = showPassWord;
    }

    public boolean isMtu() {
        return isMtu;
    }

    public void setMtu(boolean mtu) {
        isMtu = mtu;
    }

    public boolean isNewFirmware() {
        return isNewFirmware;
    }

    public void setNewFirmware(boolean newFirmware) {
        isNewFirmware = newFirmware;
    }

    public ArrayList<ProgramBean> getPrograms() {
        return programs;
    }

    public void setPrograms(ArrayList<ProgramBean> programs) {
        this.programs = programs;
    }

    public ArrayList<ChannelInfo> getChannels() {
        return channels;
    }

    public void setChannels(ArrayList<ChannelInfo> channels) {
        this.channels = channels;
    }

    public ArrayList<String> getOptionsTypes() {
        return optionsTypes;
    }

    public void setOptionsTypes(ArrayList<String> optionsTypes) {
        this.optionsTypes = optionsTypes;
    }

    public ArrayList<ArrayList<String>> getOptionsCells() {
        return optionsCells;
    }

    public void setOptionsCells(ArrayList<ArrayList<String>> optionsCells) {
        this.optionsCells = optionsCells;
    }

    public ArrayList<ArrayList<String>> getOptionsModels() {
        return optionsModels;
    }

    public void setOptionsModels(ArrayList<ArrayList<String>> optionsModels) {
        this.optionsModels = optionsModels;
    }

    public ChannelInfo getCurChannel()
    {
        // Needs channels to be set and to hold at least port entries; otherwise this throws,
        // either for a null list or an index out of range. With port 2 it returns the second
        // channel, at index 1.
        return channels.get(port-1);
    }

    public DeviceModule getDeviceModule() {
        return deviceModule;
    }

    public void setDeviceModule(DeviceModule deviceModule) {
        this.deviceModule = deviceModule;
    }

    public NcBean[] getNcs() {
        return ncs;
    }

    public void setNcs(NcBean[] ncs) {
        this.ncs = ncs;
    }

    /**
     * Parses a settings packet in which bytes 4 to 7 hold voltage change, discharge cut-off,
     * charge cut-off and trickle current, in that order, so the array needs at least 8 bytes. Each
     * byte is masked with 0xFF to read it as 0 to 255; for example, byte 0xC8 becomes 200 rather
     * than -56.
     */
    public void setSystemSettingData(byte[] bytes) {
        voltageChange = bytes[4]&0xFF;
        dischargeCutOffVoltage = bytes[5]&0xFF;
        chargeCutOffVoltage = bytes[6]&0xFF;

        // The unsigned byte is stored as a whole number in the float field, so a trickle current
        // read this way never has a fractional part.
        trickleCurrent = bytes[7]&0xFF;

        // The fields are assigned directly rather than through the setters, so this single
        // notifyChange stands in for the four notifications the setters would raise.
        notifyChange();

    }

    /**
     * Builds a 17-byte packet that starts with 0x04 and then holds the same four values in the
     * order setSystemSettingData reads them, with byte 5 and every later byte left 0.
     */
    public byte[] getSystemSettingData() {
        byte[] bytes = new byte[17];
        bytes[0] = (byte)0x04;
        // The cast keeps only the low 8 bits, so values from 0 to 255 survive: 200 is written as
        // 0xC8 and reads back as 200, while 256 would be written as 0.
        bytes[1] = (byte)voltageChange;
        bytes[2] = (byte)dischargeCutOffVoltage;
        bytes[3] = (byte)chargeCutOffVoltage;
        // The float is cut to its integer part before narrowing, so 2.7 is written as 2.
        bytes[4] = (byte)trickleCurrent;
        bytes[5] = (byte)0x00;

        return bytes;

    }
}
