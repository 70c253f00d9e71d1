package com.lorririx.skyrccharge.modules;

/**
 * One row of a device's system settings (SettingModule), filled by Gson. For version, step is the
 * firmware upgrade packet size (16, 56 or 64).
 */
public class SettingItemModule {
    private float step;
    private float defaultX;
    private float max;
    private float min;
    /**
     * 1 shows the row.
     */
    private int visible;

    public float getStep() {
        return step;
    }

    public float getDefaultX() {
        return defaultX;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public int isVisible() {
        return visible;
    }
}
