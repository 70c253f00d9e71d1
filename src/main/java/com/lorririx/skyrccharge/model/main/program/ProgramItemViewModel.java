/*
 * Builds the display text for one saved program row from the program bean and the device's battery
 * description. The constructor looks up the battery type, then the mode within it. From these it
 * writes major as the battery and mode names. It writes secondary as the cell count followed by
 * one field for each option that mode lists, in list order. The two commands post the bean to the
 * parent's showQr and showMore LiveData, which ProgramFragment observes.
 */
package com.lorririx.skyrccharge.model.main.program;

import android.app.Application;

import com.lorririx.module_base.base.BaseItemViewModel;
import com.lorririx.module_base.command.BindingAction;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.modules.BatteryItemModule;
import com.lorririx.skyrccharge.modules.BatteryModule;
import com.lorririx.skyrccharge.modules.BatteryOptionsModule;
import com.lorririx.skyrccharge.utils.StaticUtils;

public class ProgramItemViewModel extends BaseItemViewModel<ProgramViewModel> {

    /**
     * Both strings are overwritten by the constructor, so these initial values are never shown.
     */
    public String major = "12345gf";
    public String secondary  = "12345gf";
    public final ProgramBean bean;
    private final MachineBean machineBean;
    public BindingCommand<Void> qrcodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mBvm.getShowQr().setValue(bean);
        }
    });

    public BindingCommand<Void> clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mBvm.getShowMore().setValue(bean);
        }
    });

    public ProgramItemViewModel(ProgramViewModel programViewModel, ProgramBean temprogramBean, MachineBean machineBean) {
        super(programViewModel);
        bean = temprogramBean;
        this.machineBean = machineBean;
        Application application = programViewModel.getApplication();
        // The program's type selects the battery entry from the device module's battery list.
        BatteryModule batteryModule = machineBean.getDeviceModule().getBatterys().get(temprogramBean.getType());
        // Falls back to the first mode when no mode's position equals the program's model, so the
        // mode list needs at least one entry.
        BatteryItemModule item = batteryModule.getModel().get(0);
        int step = temprogramBean.getModel();
        // The match is by each mode's position value, not its list index. A program with model 3
        // picks the entry whose getPosition() is 3, wherever it sits in the list.
        for (int i = 0; i < batteryModule.getModel().size(); i++) {
            if(batteryModule.getModel().get(i).getPosition() == step){
                item = batteryModule.getModel().get(i);
                break;
            }
        }
        // Both names are stored as resource names and resolved to string ids through StaticUtils,
        // so each name must exist as a string resource.
        major = String.format("%s  %s", application.getString(StaticUtils.getStringIdByName(batteryModule.getName())), application.getString(StaticUtils.getStringIdByName(item.getName())));
        StringBuffer stringBuffer = new StringBuffer();
        // The cell count always comes first. The option fields after it each start with a space,
        // giving text like "Cells:4 Charge:2.5A".
        stringBuffer.append(String.format("%s:%s", StaticUtils.getString(application, R.string.cells1), temprogramBean.getCells() + ""));
        for (int i = 0; i < item.getOptions().size(); i++) {
            switch (item.getOptions().get(i).getId()){
                case 0:
                    // Currents are stored in milliamps and shown in amps with one decimal, so 2500
                    // shows as 2.5A. The default locale decides the decimal mark.
                    stringBuffer.append(String.format(" %s:%.1fA", StaticUtils.getString(application, R.string.charge_current1),temprogramBean.getChargeCurrent() / 1000.0f));
                    break;
                case 1:
                    stringBuffer.append(String.format(" %s:%.1fA",StaticUtils.getString(application, R.string.discharge_current1), temprogramBean.getDischargeCurrent() / 1000.0f));
                    break;
                case 2:
                    // Option id 2 serves both directions. Only the option named "voltage_charge"
                    // shows the charge voltage, and any other name shows the discharge voltage;
                    // 4200 shows as 4.20V.
                    if(item.getOptions().get(i).getName().equals("voltage_charge")){
                        stringBuffer.append(String.format(" %s:%.2fV",StaticUtils.getString(application, R.string.voltage), temprogramBean.getVoltageCharge() / 1000.0f));
                    }else {
                        stringBuffer.append(String.format(" %s:%.2fV", StaticUtils.getString(application, R.string.voltage), temprogramBean.getVoltageDischarge() / 1000.0f));
                    }
                    break;
                case 3:
                    // Trickle current is shown as stored, in milliamps, with no scaling.
                    stringBuffer.append(String.format(" %s:%smA",StaticUtils.getString(application, R.string.track_voltage), temprogramBean.getTrickleCurrent() + ""));
                    break;
                case 4:
                    // Cycle model 0 shows the charge-then-discharge label, and any other value
                    // shows discharge-then-charge.
                    stringBuffer.append(String.format(" %s:%s", StaticUtils.getString(application, R.string.cycle_model),  StaticUtils.getString(application, temprogramBean.getCycleModel() == 0 ? R.string.chg_dchg : R.string.dchg_chg)));
                    break;
                case 5:
                    stringBuffer.append(String.format(" %s:%s", StaticUtils.getString(application, R.string.cycle_number), temprogramBean.getCycleNumber() + ""));
                    break;
                case 6:
                    stringBuffer.append(String.format(" %s:%s", StaticUtils.getString(application, R.string.repeak_number), temprogramBean.getRepeakNumber() + ""));
                    break;
                case 7:
                    // This field has no colon, so the label and value run together.
                    stringBuffer.append(String.format(" %s%s", StaticUtils.getString(application, R.string.v), temprogramBean.getV() + ""));
                    // Option ids outside 0 to 7 add nothing to the text.
                    break;
            }
        }
        secondary = stringBuffer.toString();
    }
}
