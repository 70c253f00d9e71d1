/*
 * Maps a charge program's battery type and mode onto the UI. It returns either the resource array
 * of advanced parameters to show, or the selection indexes for type, cell count and mode in the
 * device's picker lists. Type codes fall into three groups (0–3, 4–5 and 6–7), and mode numbering
 * differs per device, so the mode index is remapped by device.
 */
package com.lorririx.skyrccharge.utils;

import android.content.Context;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.DeviceType;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;

import java.util.ArrayList;

public class ProgramUtil {
    /**
     * 获取高级参数
     * */
    public static String[] getMoreParameter(Context context, int type, int mode, DeviceType deviceType) {
        if (type == 0 || type == 1 || type == 2 || type == 3) {
            if (mode == 0 || mode == 1 || mode == 4) {
                return getStringArray(context, R.array.paramentLiCharge);
            } else if (mode == 2) {
                return getStringArray(context, R.array.paramentLiDischarge);
            } else if (mode == 3) {
                return getStringArray(context, R.array.paramentLiStorage);
            }
        } else if (type == 4 || type == 5) {
            if (mode == 0 || mode == 1) {
                return getStringArray(context, R.array.paramentNiCharge);
            } else if (mode == 2) {
                return getStringArray(context, R.array.paramentNiDischarge);
            } else if (mode == 3) {
                return getStringArray(context, R.array.paramentNiRepeak);
            } else if (mode == 4) {
                if (deviceType == DeviceType.b6evo) {
                    return getStringArray(context, R.array.paramentNiB6evoCycle);
                } else {
                    return getStringArray(context, R.array.paramentNiCycle);
                }
            }
        } else if (type == 6 || type == 7) {
            // In types 6 and 7, every mode except 1 shows the charge parameters.
            if (mode != 1) {
                return getStringArray(context, R.array.paramentPbCharge);
            } else {
                return getStringArray(context, R.array.paramentPbDischarge);
            }
        }
        // Type/mode pairs that match no branch fall through to a one-element array whose entry is
        // null.
        return new String[1];
    }

    private static String[] getStringArray(Context context, int batteryParament) {
        String[] array = context.getResources().getStringArray(batteryParament);
        return array;
    }

    /**
     * 获取预设程序选中那个
     * */
    public static int[] getProgramSelect(MachineBean machineBean, int type, int cell, int mode) {
        // res holds {type, cell index, mode index}; res[1] stays 0 when the cell count is not
        // among the options.
        int[] res = new int[3];
        res[0] = type;
        ArrayList<String> options = machineBean.getOptionsCells().get(res[0]);
        String cellStr = cell + "";

        for (int i = 0; i < options.size(); ++i) {
            if (cellStr.equals(options.get(i))) {
                res[1] = i;
                break;
            }
        }

        boolean b6 = false;
        if (machineBean.getDeviceType() == DeviceType.b6evo) {
            b6 = true;
        }

        // Types 0–3 use the mode unchanged; types above 7 match no branch and leave res[2] at 0.
        if (res[0] <= 3) {
            res[2] = mode;
        } else if (res[0] <= 5) {
            res[2] = mode;
            if (b6) {
                // On the b6evo, modes other than 0, 2, 3 and 4 default to one position lower. For
                // example, type 4 with mode 2 gives 1, while mode 4 gives 3 for type 4 and 2 for
                // type 5.
                res[2] = mode - 1;
                if (mode == 0) {
                    res[2] = 0;
                } else if (mode == 2) {
                    res[2] = 1;
                } else if (mode == 3) {
                    res[2] = 2;
                } else if (mode == 4) {
                    if (res[0] == 5) {
                        res[2] = 2;
                    } else {
                        res[2] = 3;
                    }
                }
            } else if (machineBean.isB6nanoOrD200s()) {
                // For isB6nanoOrD200s devices, modes 2 and 4 become 1 and 2, and other modes are
                // kept.
                if (mode == 2) {
                    res[2] = 1;
                } else if (mode == 4) {
                    res[2] = 2;
                }
            }
        } else if (res[0] == 6 || res[0] == 7) {
            res[2] = mode;
            // This test runs before the b6evo one, so a b6evo that also matches here takes these
            // mappings: 2 to 1, 3 to 2, 1 to 3, with others unchanged.
            if (machineBean.isB6nanoOrD200s() || machineBean.getDeviceModule().getSetting().getVersion().getStep() == 64) {
                if (mode == 2) {
                    res[2] = 1;
                } else if (mode == 3) {
                    res[2] = 2;
                } else if (mode == 1) {
                    res[2] = 3;
                }
            } else if (b6){
                // Mode 3 moves to position 1 and mode 1 to position 2.
                if (res[2] == 3){
                    res[2] = 1;
                }else if (res[2] == 1){
                    res[2] = 2;
                }
            }
        }
        return res;
    }

    /**
     * Delegates with the bean's type, cell count and model value as the mode.
     */
    public static int[] getProgramSelect(MachineBean machineBean, ProgramBean programBean) {
        int[] res = getProgramSelect(machineBean, programBean.getType(), programBean.getCells(), programBean.getModel());
        return res;
    }
}
