/*
 * Declares the app's local data contract. It covers looking up and holding the current device
 * description, a password and name per machine, saved charge programs and curves per machine, and
 * fixed label lists for battery options.
 */
package com.lorririx.skyrccharge.data.local;

import com.lorririx.skyrccharge.bean.CurveBean;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.modules.DeviceModule;

import java.util.List;

public interface LocalDataSource {
    /**
     * Picks a device description whose type appears in the given Bluetooth name.
     */
    public DeviceModule getLocalDeviceInfo(String blueName);

    public DeviceModule getDeviceInfo();

    public void setDeviceInfo(DeviceModule module);

    public String getPassword(MachineBean info);

    //修改机器密码
    public void setPassword(MachineBean info, String passwd);

    //修改机器表明
    public void setName(MachineBean info, String name);

    public String getName(MachineBean info);

    /**
     * Programs and curves are read per machine, while saves and deletes take the bean itself.
     */
    public List<ProgramBean> getProgramBeans(MachineBean machineBean);

    public void upgradeOrInsert(ProgramBean bean);

    public void delProgramBean(ProgramBean bean);

    public List<CurveBean> getCurveBeans(MachineBean machineBean);

    public void upgradeOrInsertCurve(CurveBean bean);

    public void delCurveBean(CurveBean bean);

    public String[] getBatteryType();

    public String[] getBatteryOperationLi();

    public String[] getBatteryOperationNi();

    public String[] getBatteryOperationNiMoon();

    public String[] getBatteryOperationPb();

    public String[] getBatteryCycleType();

    public String[] getBatteryCells();

    /**
     * Shutdown hook for the source.
     */
    public void exit();


}
