/*
 * Backs one adjustable row of the program-edit list. The constructor uses the options module's id
 * to pick a field of the parent's program bean and loads its current value into an
 * AddSubtractionButton bean, along with the range, unit, step and decimal count. The listener
 * command writes each new value back to that same field. Currents and voltages are stored in
 * thousandths and shown in whole units, so reading divides by 1000 and writing multiplies back.
 * Ids 0 to 7 are handled; any other id leaves the selected number unset and writes nothing.
 */
package com.lorririx.skyrccharge.model.programedit;

import androidx.databinding.ObservableInt;

import com.lorririx.module_base.base.BaseItemViewModel;
import com.lorririx.module_base.command.BindingAction;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.module_base.command.BindingConsumer;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.DeviceType;
import com.lorririx.skyrccharge.bean.MachineBean;
import com.lorririx.skyrccharge.modules.BatteryOptionsModule;
import com.lorririx.skyrccharge.view.AddSubtractionButton;

public class ProgramEditItemViewModel extends BaseItemViewModel<ProgramEditViewModel> {
    public AddSubtractionButton.SubtractionBean bean;
    //是否隐藏图标
    public boolean hide;
    public String cell;
    public String type;
    public String operation;
    private BatteryOptionsModule optionsModule;
    public ProgramEditItemViewModel(ProgramEditViewModel viewModel, BatteryOptionsModule optionsModule) {
        super(viewModel);
        // Field initializers run before the constructor body, so this overrides the empty default
        // declared below. getParamentAll() must have an entry at each module id.
        parameter=viewModel.getParamentAll()[optionsModule.getId()];
        this.optionsModule=optionsModule;
        bean = new AddSubtractionButton.SubtractionBean();
        switch (optionsModule.getId()) {
            case 0:
                //充电
                bean.setSelectNum(viewModel.getProgramBean().getChargeCurrent()/1000.0f);
                break;
            case 1:
                //放电
                bean.setSelectNum(viewModel.getProgramBean().getDischargeCurrent()/1000.0f);
                break;
            case 2:
                //放电电压
                if (optionsModule.getName().equals("voltage_discharge")){
                    bean.setSelectNum(viewModel.getProgramBean().getVoltageDischarge()/1000.0f);
                }else {
                    bean.setSelectNum(viewModel.getProgramBean().getVoltageCharge()/1000.0f);
                }
                break;
            case 3:
                //Trickle
                bean.setSelectNum(viewModel.getProgramBean().getTrickleCurrent());
                break;
            case 4:
                bean.setSelectNum(viewModel.getProgramBean().getCycleModel());
                // Besides its stored value, the cycle model gives the bean the batteryCycleType
                // string array.
                bean.setArray(viewModel.getApplication().getResources().getStringArray(R.array.batteryCycleType));
                break;
            case 5:
                bean.setSelectNum(viewModel.getProgramBean().getCycleNumber());
                break;
            case 6:
                bean.setSelectNum(viewModel.getProgramBean().getRepeakNumber());
                break;
            case 7:
                bean.setSelectNum(viewModel.getProgramBean().getV());
                break;
        }
        MachineBean machineBean=viewModel.getInfo();
        float max = optionsModule.getMax();
        // For charge current only, on q200 or q200v2 machines with more than two ports, the upper
        // limit is halved; a module maximum of 10 becomes 5.
        if (machineBean.getPort() > 2 && (machineBean.getDeviceType() == DeviceType.q200 ||
                machineBean.getDeviceType() == DeviceType.q200v2) && optionsModule.getId() == 0) {
            max = max / 2;
        }
        bean.setMaxNum(max);
        bean.setMinNum(optionsModule.getMin());
        bean.setUnit(optionsModule.getUnit());
        bean.setSpan(optionsModule.getStep());

        // Decimal places come from the step's fractional part. A step of 0.1 leaves a tail of 0.1,
        // whose text "0.1" is 3 characters long, giving 1 decimal; a whole step gives 0.
        float tail = optionsModule.getStep() % 1;
        if (tail == 0) {
            bean.setDec(0);
        } else {
            bean.setDec((tail + "").length() - 2);
        }
        bean.setHavaFirstString(optionsModule.getIsHavaFirstString()==1);
    }
    public ObservableInt first=new ObservableInt(0);
    public ObservableInt second=new ObservableInt(0);
    public String parameter="";

    public BindingCommand<Void> clickCommand =new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A click is passed to the parent's getSelectRes only while first is 0.
            if(first.get()==0){
                mBvm.getSelectRes().call();
            }

        }
    });


    //进度移动的监听
    public BindingCommand<Float> listener = new BindingCommand<>(new BindingConsumer<Float>() {
        @Override
        public void call(Float selectNum) {
            bean.setSelectNum(selectNum);
            switch (optionsModule.getId()) {
            case 0:
                //充电
                mBvm.getProgramBean().setChargeCurrent((int)(bean.getSelectNum()*1000));
                break;
            case 1:
                //放电
                mBvm.getProgramBean().setDischargeCurrent((int)(bean.getSelectNum()*1000));
                break;
            case 2:
                //放电电压
                if (optionsModule.getName().equals("voltage_discharge")){
                    mBvm.getProgramBean().setVoltageDischarge((int)(bean.getSelectNum()*1000));
                }else {
                    mBvm.getProgramBean().setVoltageCharge((int)(bean.getSelectNum()*1000));
                }
                break;
            case 3:
                //Trickle
                mBvm.getProgramBean().setTrickleCurrent((int) bean.getSelectNum());
                break;
            case 4:
                mBvm.getProgramBean().setCycleModel((int) bean.getSelectNum());
                break;
            case 5:
                mBvm.getProgramBean().setCycleNumber((int) bean.getSelectNum());
                // Besides the program bean, the cycle count is also handed to the parent view
                // model directly.
                mBvm.setCycleNumber(selectNum);
                break;
            case 6:
                mBvm.getProgramBean().setRepeakNumber((int) bean.getSelectNum());
                break;
            case 7:
                mBvm.getProgramBean().setV((int) bean.getSelectNum());
                break;
        }
        }
    });
}
