package com.lorririx.skyrccharge.modules;

import java.io.Serializable;

/**
 * One adjustable parameter of a charge mode (BatteryItemModule.options), filled by Gson. id 0..7
 * picks the ProgramBean field and the R.array.paramentAll label.
 */
public class BatteryOptionsModule implements Serializable {
    private int id;
    private String name;
    private float max;
    private float min;
    private float step;
    private String unit;
    /**
     * 1 shows the "off" text for the value 0.
     */
    private int isHavaFirstString;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getStep() {
        return step;
    }

    public String getUnit() {
        return unit;
    }

    public int getIsHavaFirstString() {
        return isHavaFirstString;
    }
}
