/*
 * Backs one row of the program settings list. The constructor picks a program field by the option
 * module's id, loads it into an AddSubtractionButton.SubtractionBean together with the module's
 * limits, step and unit, and the listener writes each new value back into the parent view model's
 * programBean by the same id. Ids 0 to 2 hold currents and voltages stored as integers in
 * thousandths and shown divided by 1000. Ids 3 to 7 are stored and shown unscaled. For id 2 the
 * module name "voltage_discharge" selects the discharge voltage, and any other name selects the
 * charge voltage.
 */
package com.lorririx.skyrccharge.model.startmore;

import com.lorririx.module_base.base.BaseItemViewModel;
import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.module_base.command.BindingConsumer;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.modules.BatteryOptionsModule;
import com.lorririx.skyrccharge.view.AddSubtractionButton;

public class StratMoreItemViewModel extends BaseItemViewModel<StratMoreViewModel> {

    public AddSubtractionButton.SubtractionBean bean;
    public String name = "";
    private final BatteryOptionsModule optionsModule;

    /**
     * Stores the button's new value in bean, then converts it back to the program's integer form.
     * For example, 1.5 on a current row becomes 1500.
     */
    public BindingCommand<Float> listener = new BindingCommand<Float>(new BindingConsumer<Float>() {
        @Override
        public void call(Float aFloat) {
            bean.setSelectNum(aFloat);
            // An id outside 0 to 7 matches no case, so nothing is written to programBean.
            switch (optionsModule.getId()) {
                case 0:
                    mBvm.programBean.setChargeCurrent((int) (bean.getSelectNum() * 1000));
                    break;
                case 1:
                    mBvm.programBean.setDischargeCurrent( (int)(bean.getSelectNum() *1000));
                    break;
                case 2:
                    // 电压
                    if( optionsModule.getName().equals("voltage_discharge" ) ){
                        // The name check must match the one in the constructor, or the row would
                        // show one voltage and save into the other.
                        mBvm.programBean.setVoltageDischarge( (int) (bean.getSelectNum() * 1000) );
                    }else{
                        mBvm.programBean.setVoltageCharge( (int)( bean.getSelectNum() * 1000)  );
                    }
                    break;
                case 3:
                    mBvm.programBean.setTrickleCurrent( (int) (bean.getSelectNum() * 1));
                    break;
                case 4:
                    mBvm.programBean.setCycleModel( (int) (bean.getSelectNum() * 1));
                    break;
                case 5:
                    mBvm.programBean.setCycleNumber( (int) (bean.getSelectNum() * 1));
                    // Only the cycle count is also passed to the parent view model besides being
                    // stored in programBean.
                    mBvm.setCycleNumber(aFloat);
                    break;
                case 6:
                    mBvm.programBean.setRepeakNumber( (int) (bean.getSelectNum() * 1));
                    break;
                case 7:
                    mBvm.programBean.setV( (int) (bean.getSelectNum() * 1));
                    break;
            }

        }
    });

    public StratMoreItemViewModel(StratMoreViewModel viewModel, BatteryOptionsModule module) {
        super(viewModel);

        // The module id indexes the parent's parameter array, so an id beyond its length throws
        // ArrayIndexOutOfBoundsException before anything else is set.
        name = mBvm.getParamentAll()[module.getId()];
        optionsModule = module;

        bean = new AddSubtractionButton.SubtractionBean();
        switch (module.getId()) {
            case 0:
                bean.setSelectNum(mBvm.programBean.getChargeCurrent() / 1000f);
                break;
            case 1:
                bean.setSelectNum(mBvm.programBean.getDischargeCurrent() / 1000f);
                break;
            case 2:
                if( module.getName().equals("voltage_discharge") ){
                    bean.setSelectNum(mBvm.programBean.getVoltageDischarge() / 1000f);
                }else{
                    bean.setSelectNum(mBvm.programBean.getVoltageCharge() / 1000f);
                }

                break;
            case 3:
                bean.setSelectNum(mBvm.programBean.getTrickleCurrent());
                break;
            case 4:
                bean.setSelectNum(mBvm.programBean.getCycleModel());
                // Only the cycle model row gets a string array, taken from
                // R.array.batteryCycleType.
                bean.setArray( mBvm.getApplication().getResources().getStringArray(R.array.batteryCycleType) );
                break;
            case 5:
                bean.setSelectNum(mBvm.programBean.getCycleNumber());
                break;
            case 6:
                bean.setSelectNum(mBvm.programBean.getRepeakNumber());
                break;
            case 7:
                bean.setSelectNum(mBvm.programBean.getV());
                break;
        }

        bean.setMaxNum(module.getMax());
        bean.setMinNum(module.getMin());
        bean.setUnit(module.getUnit());
        bean.setSpan(module.getStep());
        // number of decimals shown, taken from the fractional part of the step
        if( module.getStep() % 1 == 0 ){
            bean.setDec( 0 );
        }else{
            // Example: a step of 0.05 leaves 0.05, whose string "0.05" is 4 characters long;
            // subtracting 2 for "0." gives 2 decimals.
            bean.setDec( ((module.getStep() % 1) + "").length() -2  );
        }
        // The flag is true only when the module reports exactly 1.
        bean.setHavaFirstString(module.getIsHavaFirstString() == 1);

    }
}
