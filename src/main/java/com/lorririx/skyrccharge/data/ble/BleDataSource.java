/*
 * Declares the operations the app runs on a charger: scanning, connecting, querying and changing
 * settings, starting and stopping charges, and upgrading firmware. Apart from scan, cancelScan and
 * exit, each call after setMachine takes the MachineBean it acts on. Only getMachine returns
 * anything. Outcomes come back as events raised on the MachineBean, with ids listed in BR.
 */
package com.lorririx.skyrccharge.data.ble;

import com.dorbero.ble.listener.BleScanListener;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.bean.SetBean;

public interface BleDataSource {
    public MachineBean getMachine();

    public void setMachine(MachineBean machine);

    public void scan(BleScanListener callback);

    public void cancelScan();

    public void conncect(MachineBean machine);

    public void getMachineInfo(MachineBean machine);

    public void initDatas(MachineBean machine);

    public void queryChannelInfo(MachineBean machine, int port);

    public void queryChannelStatus(MachineBean machine, int port);

    public void queryVoltageInfo(MachineBean machine);

    public void querySystemInfo(MachineBean machine);

    public void queryChargeCount(MachineBean machine);

    public void setSystemInfo(MachineBean machine, int cmd, int data1, int data2, int data3);

    public void startCharge(MachineBean machine, ProgramBean programBean);

    public void startCharge(MachineBean machine, ProgramBean programBean, SelectChargeBean selectChargeBean);

    public void snPrepare(MachineBean machine, int port, String sn);

    public void snStart(MachineBean machine, int port, String sn);

    public void stopCharge(MachineBean machine);

    public void changePwd(MachineBean machine, String pwd);

    /**
     * When the version query finishes, the event BR.ver is raised on the machine.
     */
    public void getServerVersion(MachineBean machine, boolean isShowDialog);

    public void getNc300Data(MachineBean machine, int port);

    /**
     * The upgrade outcomes arrive as the BR events upgrading, upgradePack, upgradingSuccess and
     * upgradingFail.
     */
    public void upgreadePerpape(MachineBean machine);

    public void upgrading(MachineBean machine, byte[] data);

    public void upgradeEnd(MachineBean machine);

    public void exit();

    public void setTURBO(MachineBean machine);

    public void querySettingParametersForNC2200(MachineBean machine, SetBean setBean);

    public void settingParametersForNC2200(MachineBean machine, SetBean setBean);

    public void setSystemSetting(MachineBean machine);

    public void querySystemSetting(MachineBean machine);

    public void reset(MachineBean machine);
}
