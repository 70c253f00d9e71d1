/*
 * Implements the local data contract as a lazily built process-wide singleton backed by three
 * stores. A bundled battery.json asset is parsed with Gson for device descriptions. SPUtils
 * key-value storage holds a password and name per machine, keyed by MAC. Database DAOs hold
 * programs and curves, filtered by MAC and port. Battery option labels are loaded once from
 * string-array resources when the instance is built, and the current device is held only in
 * memory.
 */
package com.lorririx.skyrccharge.data.local;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.module_base.utils.SPUtils;
import com.lorririx.module_base.utils.Utils;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.CurveBean;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.data.dao.AppDatabase;
import com.lorririx.skyrccharge.data.dao.CurveBeanDao;
import com.lorririx.skyrccharge.data.dao.ProgramBeanDao;
import com.lorririx.skyrccharge.modules.DeviceModule;
import com.lorririx.skyrccharge.utils.GsonUtil;

import java.util.List;

public class LocalDataSourceImpl implements LocalDataSource {
    /**
     * Volatile, so a thread that sees a non-null instance also sees the static DAOs and arrays
     * assigned before it.
     */
    private static volatile LocalDataSourceImpl INSTANCE = null;
    private MachineBean machine;
    private static ProgramBeanDao programBeanDao;
    private static CurveBeanDao curveBeanDao;
    private DeviceModule device;
    private static String[] batteryType;
    private static String[] batteryOperationLi;
    private static String[] batteryOperationNi;
    private static String[] batteryOperationNiMoon;
    private static String[] batteryOperationPb;
    private static String[] batteryCycleType;
    private static String[] batteryCells;


    /**
     * Uses double-checked locking: the DAOs and label arrays are filled inside the lock before
     * INSTANCE is published. Utils must already hold a context when this first runs.
     */
    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    programBeanDao = AppDatabase.getInstance(Utils.getContext()).getProgramBeanDao();
                    curveBeanDao = AppDatabase.getInstance(Utils.getContext()).getCurveBeanDao();
                    batteryType = getStringArray(R.array.batteryType);
                    batteryOperationLi = getStringArray(R.array.batteryOperationLi);
                    batteryOperationNi = getStringArray(R.array.batteryOperationNi);
                    batteryOperationNiMoon = getStringArray(R.array.batteryOperationNi_b6nano);
                    batteryOperationPb = getStringArray(R.array.batteryOperationPb2);
                    batteryCycleType = getStringArray(R.array.batteryCycleType);
                    batteryCells = getStringArray(R.array.batteryCellsLi);
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }


    @Override
    public void exit() {

    }

    @Override
    public DeviceModule getLocalDeviceInfo(String blueName) {
        LogUtil.error("LocalDataSourceImpl.java", "getLocalDeviceInfo 63\t: " + blueName);
        // Reads and parses the whole asset on every call, with nothing cached.
        final String json = GsonUtil.getJson("battery.json", Utils.getContext());
        List<DeviceModule> list = new Gson().fromJson(json, new TypeToken<List<DeviceModule>>() {
        }.getType());
        // Default when no entry matches: the first entry in the file.
        DeviceModule module = list.get(0);
        for (int i= 0;i<list.size(); i++){
            // This is a substring match, so a name like "XYZ-1234" matches an entry whose type is
            // "XYZ". The first matching entry in file order wins.
            if(blueName.contains(list.get(i).getDeviceType())){
               return list.get(i);
            }
        }
        return module;
    }

    @Override
    public DeviceModule getDeviceInfo() {
        return device;
    }

    @Override
    public void setDeviceInfo(DeviceModule module) {
        device = module;
    }

    @Override
    public String getPassword( MachineBean info) {
        // The key is "password" plus the machine MAC, so each charger keeps its own; with nothing
        // stored, a fixed default string is returned.
        return SPUtils.getInstance().getString("password" + info.getMac(), "5793");
    }

    @Override
    public void setPassword(MachineBean info, String passwd) {
        SPUtils.getInstance().put("password" + info.getMac(), passwd);
    }

    @Override
    public void setName(MachineBean info, String name) {
        // Same key scheme with a "name" prefix; getName falls back to an empty string.
        SPUtils.getInstance().put("name" + info.getMac(), name);
    }

    @Override
    public String getName(MachineBean info) {
        return SPUtils.getInstance().getString("name" + info.getMac(), "");
    }

    @Override
    public List<ProgramBean> getProgramBeans(MachineBean machineBean) {
        // Filters on both MAC and port, so two ports of one charger keep separate program lists;
        // curves are filtered the same way.
        return programBeanDao.loadAllProgrambean(machineBean.getMac(), machineBean.getPort());
    }

    @Override
    public void upgradeOrInsert(ProgramBean bean) {
        // Delegates to the DAO insert; whether an existing row is replaced depends on that DAO's
        // conflict handling.
        programBeanDao.insertProgramBeans(bean);
    }

    @Override
    public void delProgramBean(ProgramBean bean) {
        programBeanDao.delProgram(bean);
    }

    @Override
    public List<CurveBean> getCurveBeans( MachineBean machineBean) {
        return curveBeanDao.loadAllCurveBean(machineBean.getMac(), machineBean.getPort());
    }

    @Override
    public void upgradeOrInsertCurve(CurveBean bean) {
        curveBeanDao.insertCurveBeans(bean);
    }

    @Override
    public void delCurveBean(CurveBean bean) {
        curveBeanDao.delCurve(bean);
    }

    /**
     * Resolves a string-array resource through the app context held by Utils.
     */
    private static String[] getStringArray(int id) {
        return Utils.getContext().getResources().getStringArray(id);
    }

    /**
     * Each label getter returns the same shared array built in getInstance, so any change a caller
     * makes to it is seen by every other caller.
     */
    public String[] getBatteryType() {
        return batteryType;
    }

    public String[] getBatteryOperationLi() {
        return batteryOperationLi;
    }

    public String[] getBatteryOperationNi() {
        return batteryOperationNi;
    }

    public String[] getBatteryOperationNiMoon() {
        return batteryOperationNiMoon;
    }

    public String[] getBatteryOperationPb() {
        return batteryOperationPb;
    }

    public String[] getBatteryCycleType() {
        return batteryCycleType;
    }

    public String[] getBatteryCells() {
        return batteryCells;
    }

}
