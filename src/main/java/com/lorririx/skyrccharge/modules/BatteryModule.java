package com.lorririx.skyrccharge.modules;

import java.io.Serializable;
import java.util.List;

/**
 * One battery type of a device (DeviceModule.batterys), filled by Gson. Serializable because
 * SelectChargeBean carries it in Bundles.
 */
public class BatteryModule implements Serializable {
    /**
     * Name of the string resource that labels the type, e.g. nimh.
     */
    private String name;
    /**
     * The charger's type index, also the index of this entry in DeviceModule.batterys.
     */
    private int position;
    /**
     * "Li", "Ni" or "Pb" (Constant.BATTERY_TYPE_*).
     */
    private String type;
    private List<Integer> cells;
    private List<BatteryItemModule> model;
    private boolean showState;

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public List<Integer> getCells() {
        return cells;
    }

    public List<BatteryItemModule> getModel() {
        return model;
    }

    public boolean isShowState() {
        return showState;
    }
}
