/*
 * Serves as the app's single data gateway. One lazily created instance holds a local, a network
 * and a BLE data source and implements all three interfaces, forwarding most calls to the matching
 * source. The network methods report results through listener callbacks rather than return values.
 * Callers must obtain the instance through getInstance with all three sources before using any
 * method.
 */
package com.lorririx.skyrccharge.data;

import androidx.annotation.NonNull;

import com.dorbero.ble.listener.BleScanListener;
import com.lorririx.module_base.base.BaseRepository;
import com.lorririx.module_base.utils.ActivityManager;
import com.lorririx.skyrccharge.bean.CurveBean;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.bean.SetBean;
import com.lorririx.skyrccharge.data.ble.BleDataSource;
import com.lorririx.skyrccharge.data.local.LocalDataSource;
import com.lorririx.skyrccharge.data.net.NetDataSource;
import com.lorririx.skyrccharge.data.net.NetDataSourceImpl;
import com.lorririx.skyrccharge.listener.OnAppVersionListener;
import com.lorririx.skyrccharge.listener.OnDeviceInfoListener;
import com.lorririx.skyrccharge.modules.DeviceModule;

import java.util.List;

public class Repository extends BaseRepository implements BleDataSource, LocalDataSource, NetDataSource {

    /**
     * Declared volatile so that the double-checked null test in getInstance never sees a partly
     * constructed repository from another thread.
     */
    private static volatile Repository INSTANCE = null;
    /**
     * The three sources are fixed at construction; the forwarding methods below read them and
     * never replace them.
     */
    private final LocalDataSource mLocalDataSource;
    private final NetDataSource mNetDataSource;
    private final BleDataSource mBleDataSource;

    /**
     * Private, so instances come only from getInstance. The network source is typed as the
     * concrete NetDataSourceImpl here but is stored and used only through the NetDataSource
     * interface.
     */
    private Repository(@NonNull LocalDataSource mLocalDataSource, @NonNull NetDataSourceImpl mNetDataSource, @NonNull BleDataSource mBleDataSource) {
        this.mLocalDataSource = mLocalDataSource;
        this.mNetDataSource = mNetDataSource;
        this.mBleDataSource = mBleDataSource;
    }

    /**
     * Builds the repository on the first call only; later calls return that same instance and
     * ignore their arguments. For example, getInstance(a, b, c) followed by getInstance(x, y, z)
     * returns the repository built from a, b and c both times.
     */
    public static Repository getInstance(@NonNull LocalDataSource localDataSource, @NonNull NetDataSourceImpl netDataSource, @NonNull BleDataSource bleDataSource) {
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a repository.
                if (INSTANCE == null) {
                    INSTANCE = new Repository(localDataSource, netDataSource, bleDataSource);
                }
            }
        }
        return INSTANCE;
    }


    /**
     * BLE section: each method here hands its arguments unchanged to the BLE source and returns
     * nothing, so any results must come back outside these calls, for scan through the passed
     * listener.
     */
    @Override
    public void scan(BleScanListener callback) {
        mBleDataSource.scan(callback);
    }

    @Override
    public void cancelScan() {
        mBleDataSource.cancelScan();
    }

    @Override
    public void conncect(MachineBean device) {
        mBleDataSource.conncect(device);
    }

    @Override
    public void getMachineInfo(MachineBean device) {
        mBleDataSource.getMachineInfo(device);
    }

    @Override
    public void initDatas(MachineBean machine) {
        mBleDataSource.initDatas(machine);
    }

    @Override
    public void queryChannelInfo(MachineBean device, int port) {
        mBleDataSource.queryChannelInfo(device, port);
    }

    @Override
    public void queryChannelStatus(MachineBean machine, int port) {
        mBleDataSource.queryChannelStatus(machine, port);
    }

    @Override
    public void queryVoltageInfo(MachineBean device) {
        mBleDataSource.queryVoltageInfo(device);
    }

    @Override
    public void querySystemInfo(MachineBean device) {
        mBleDataSource.querySystemInfo(device);
    }

    @Override
    public void queryChargeCount(MachineBean machine) {
        mBleDataSource.queryChargeCount(machine);
    }

    @Override
    public void setSystemInfo(MachineBean machine, int cellsetton, int buzzer, int temp, int py) {
        mBleDataSource.setSystemInfo(machine, cellsetton, buzzer, temp, py);
    }

    /**
     * Both startCharge overloads forward to the BLE overload with the same parameters; the
     * repository adds no defaults for the missing SelectChargeBean.
     */
    @Override
    public void startCharge(MachineBean machine, ProgramBean programBean) {
        mBleDataSource.startCharge(machine, programBean);
    }

    @Override
    public void startCharge(MachineBean machine, ProgramBean programBean, SelectChargeBean selectChargeBean) {
        mBleDataSource.startCharge(machine, programBean, selectChargeBean);
    }

    @Override
    public void snPrepare(MachineBean machine, int port, String sn) {
        mBleDataSource.snPrepare(machine, port, sn);
    }

    @Override
    public void snStart(MachineBean machine, int port, String sn) {
        mBleDataSource.snStart(machine, port, sn);
    }

    @Override
    public void stopCharge(MachineBean machine) {
        mBleDataSource.stopCharge(machine);
    }

    @Override
    public void changePwd(MachineBean machine, String newPwd) {
        mBleDataSource.changePwd(machine, newPwd);
    }

    /**
     * isTest is passed through unchanged; the repository does not choose a server itself.
     */
    @Override
    public void getServerVersion(MachineBean machine, boolean isTest) {
        mBleDataSource.getServerVersion(machine, isTest);
    }

    /**
     * NC300
     */
    @Override
    public void getNc300Data(MachineBean machine, int dataIndex) {
        mBleDataSource.getNc300Data(machine, dataIndex);
    }

    @Override//升级参数准备
    public void upgreadePerpape(MachineBean machine) {
        mBleDataSource.upgreadePerpape(machine);
    }

    /**
     * The byte array goes to the BLE source in the same call, with no splitting or checking here,
     * so any size limit is the concern of the caller or the BLE source.
     */
    @Override//升级
    public void upgrading(MachineBean machine, byte[] data) {
        mBleDataSource.upgrading(machine, data);
    }

    @Override//升级完成
    public void upgradeEnd(MachineBean machine) {
        mBleDataSource.upgradeEnd(machine);
    }

    @Override
    public MachineBean getMachine() {
        // The current machine comes from the BLE source, not from any field of the repository.
        return mBleDataSource.getMachine();
    }

    @Override
    public void setMachine(MachineBean info) {
    }

    /***************************************本地数据库*********************************************/
    @Override
    public DeviceModule getLocalDeviceInfo(String sn) {
        // Local section: reads and writes forward to the local source, and whatever it returns,
        // null included, is passed back unchanged.
        return mLocalDataSource.getLocalDeviceInfo(sn);
    }

    @Override
    public DeviceModule getDeviceInfo() {
        return mLocalDataSource.getDeviceInfo();
    }

    @Override
    public void setDeviceInfo(DeviceModule deviceInfo) {
        mLocalDataSource.setDeviceInfo(deviceInfo);
    }

    @Override
    public String getPassword(MachineBean machine) {
        // Passwords are read per machine from the local source. changePwd above goes to the BLE
        // source instead, so changing a password on the device and storing it locally take two
        // separate calls.
        return mLocalDataSource.getPassword(machine);
    }

    @Override
    public void setPassword(MachineBean machine, String pwd) {
        mLocalDataSource.setPassword(machine, pwd);
    }


    @Override
    public void setName(MachineBean machine, String name) {
        mLocalDataSource.setName(machine, name);
    }

    @Override
    public String getName(MachineBean machine) {
        return mLocalDataSource.getName(machine);
    }

    @Override
    public List<ProgramBean> getProgramBeans(MachineBean machine) {
        return mLocalDataSource.getProgramBeans(machine);
    }

    @Override
    public void upgradeOrInsert(ProgramBean programBean) {
        // A single call covers both update and insert; the local source decides which one applies.
        mLocalDataSource.upgradeOrInsert(programBean);
    }

    @Override
    public void delProgramBean(ProgramBean programBean) {
        mLocalDataSource.delProgramBean(programBean);
    }


    @Override
    public List<CurveBean> getCurveBeans(MachineBean machine) {
        return mLocalDataSource.getCurveBeans(machine);
    }

    @Override
    public void upgradeOrInsertCurve(CurveBean info) {
        mLocalDataSource.upgradeOrInsertCurve(info);
    }

    @Override
    public void delCurveBean(CurveBean info) {
        mLocalDataSource.delCurveBean(info);
    }


    /********************************* 电池数据 */
    @Override
    public String[] getBatteryType() {
        // The battery option lists are arrays from the local source, returned exactly as received.
        return mLocalDataSource.getBatteryType();
    }

    @Override
    public String[] getBatteryOperationLi() {
        return mLocalDataSource.getBatteryOperationLi();
    }

    @Override
    public String[] getBatteryOperationNi() {
        return mLocalDataSource.getBatteryOperationNi();
    }

    @Override
    public String[] getBatteryOperationNiMoon() {
        return mLocalDataSource.getBatteryOperationNiMoon();
    }

    @Override
    public String[] getBatteryOperationPb() {
        return mLocalDataSource.getBatteryOperationPb();
    }

    @Override
    public String[] getBatteryCycleType() {
        return mLocalDataSource.getBatteryCycleType();
    }

    @Override
    public String[] getBatteryCells() {
        return mLocalDataSource.getBatteryCells();
    }

    @Override
    public void exit() {
        // Activities are closed first, then the BLE source's own exit runs, and only then is the
        // process killed, so BLE teardown happens while the process still lives. An exception from
        // the kill step is printed rather than thrown.
        ActivityManager.getInstance().exit();
        mBleDataSource.exit();
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTURBO(MachineBean machine) {
        // More BLE commands, forwarded like the earlier ones; the NC2200 pair takes a SetBean
        // alongside the machine.
        mBleDataSource.setTURBO(machine);
    }

    @Override
    public void querySettingParametersForNC2200(MachineBean machine, SetBean set) {
        mBleDataSource.querySettingParametersForNC2200(machine, set);
    }

    @Override
    public void settingParametersForNC2200(MachineBean machine, SetBean set) {
        mBleDataSource.settingParametersForNC2200(machine, set);
    }

    @Override
    public void getNetDeviceInfo(String sn, OnDeviceInfoListener listener) {
        // Network section: results reach the listener passed in, so callers get nothing back from
        // the call itself.
        mNetDataSource.getNetDeviceInfo(sn, listener);
    }

    @Override
    public void getAppVersion(OnAppVersionListener listener) {
        mNetDataSource.getAppVersion(listener);
    }

    @Override
    public void setSystemSetting(MachineBean machine) {
        mBleDataSource.setSystemSetting(machine);
    }

    @Override
    public void querySystemSetting(MachineBean machine) {
        mBleDataSource.querySystemSetting(machine);
    }

    @Override
    public void reset(MachineBean machine) {
        // reset is forwarded to the BLE source only, so stored programs and curves are not touched
        // by this method.
        mBleDataSource.reset(machine);
    }
}
