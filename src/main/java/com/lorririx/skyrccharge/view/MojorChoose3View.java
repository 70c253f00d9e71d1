/*
 * Builds a four-wheel picker for discharge settings from a list of BatteryModule: battery type,
 * cell count, current and voltage. setWheelOptions fills the type wheel, and on each type change
 * setList2 rebuilds the cell, current and voltage wheels from that type's model named discharge.
 * setData sets the port and the discharge-online flag that cap the current range, then rebuilds
 * for the first type. The lists list2 to list4 back both the wheels and the getOptions methods,
 * and getSelectChargeBean packs the chosen type, cell count and discharge model into a
 * SelectChargeBean.
 */
package com.lorririx.skyrccharge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.databinding.LayoutMojorChoose3Binding;
import com.lorririx.skyrccharge.modules.BatteryItemModule;
import com.lorririx.skyrccharge.modules.BatteryModule;
import com.lorririx.skyrccharge.modules.BatteryOptionsModule;
import com.lorririx.skyrccharge.utils.ArithUtil;
import com.lorririx.skyrccharge.utils.StaticUtils;
import com.lorririx.skyrccharge.view.pickerView.ArrayWheelAdapter;
import com.lorririx.skyrccharge.view.pickerView.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MojorChoose3View extends LinearLayout {
    private Context mContext;
    private LayoutMojorChoose3Binding mBinding;

    public MojorChoose3View(Context context) {
        this(context, null);
    }

    public MojorChoose3View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MojorChoose3View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_mojor_choose3, null, false);
        addView(mBinding.getRoot());
    }

    private List<BatteryModule> modules;
    private ArrayList<String> list1 = new ArrayList<>();
    private ArrayList<String> list2 = new ArrayList<>();
    private ArrayList<String> list3 = new ArrayList<>();
    private ArrayList<String> list4 = new ArrayList<>();
    private int port = 1;
    private boolean dischargeOnline = false;

    /**
     * Always rebuilds from the first type, not the selected one, and does nothing until
     * setWheelOptions has supplied modules.
     */
    public void setData(boolean dischargeOnline, int port){
        this.dischargeOnline = dischargeOnline;
        this.port = port;
        setList2(0);
    }

    public void setWheelOptions(List<BatteryModule> modules) {
        // A null list keeps the previous modules and wheels; an empty list clears list1 but leaves
        // the old type adapter and the dependent wheels untouched.
        if (modules == null) {
            return;
        }
        this.modules = modules;
        list1.clear();
        if (modules != null && modules.size() != 0) {

            for (int i = 0; i < modules.size(); i++) {
                // Each module name is mapped to a string resource id and shown as that resource's
                // text.
                list1.add(getResources().getString(StaticUtils.getStringIdByName(modules.get(i).getName())));
            }
            mBinding.options1.setAdapter(new ArrayWheelAdapter(list1, 4));
            mBinding.options1.setCurrentItem(0);
            mBinding.options1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // After the dependent wheels are rebuilt, all three return to their first
                    // entry.
                    setList2(index);
                    mBinding.options2.setCurrentItem(0);
                    mBinding.options3.setCurrentItem(0);
                    mBinding.options4.setCurrentItem(0);
                }
            });
        }
        mBinding.options1.setVisibility(View.VISIBLE);
        mBinding.options2.setVisibility(View.VISIBLE);
        mBinding.options3.setVisibility(View.VISIBLE);
        mBinding.options4.setVisibility(View.VISIBLE);
        setList2(0);
    }

    public void setNextClick(BindingCommand click) {
        mBinding.majorNext.setVisibility(View.VISIBLE);
        mBinding.majorNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                click.execute();
            }
        });
    }

    public int[] getCurrentItems() {
        int[] datas = new int[4];
        datas[0] = mBinding.options1.getCurrentItem();
        datas[1] = mBinding.options2.getCurrentItem();
        datas[2] = mBinding.options3.getCurrentItem();
        datas[3] = mBinding.options4.getCurrentItem();
        return datas;
    }


    public SelectChargeBean getSelectChargeBean() {
        SelectChargeBean bean = new SelectChargeBean();
        int options1 = mBinding.options1.getCurrentItem();
        int options2 = mBinding.options2.getCurrentItem();
        int options3 = mBinding.options3.getCurrentItem();
        int options4 = mBinding.options4.getCurrentItem();
        // Requires setWheelOptions to have supplied modules and every wheel index to fit its list;
        // the mode is the last model named discharge, or null when there is none.
        bean.setBatteryType(modules.get(mBinding.options1.getCurrentItem()));
        bean.setCell(bean.getBatteryType().getCells().get(mBinding.options2.getCurrentItem()));
        BatteryItemModule itemModule = null;
        for (int i = 0; i < bean.getBatteryType().getModel().size(); i++) {
            if (bean.getBatteryType().getModel().get(i).getName().equals("discharge")) {
                itemModule = bean.getBatteryType().getModel().get(i);
            }
        }

        bean.setMode(itemModule);
        return bean;
    }

    private void setList2(int position) {
        if (modules == null || modules.size() == 0) {
            return;
        }
        list2.clear();
        list3.clear();
        list4.clear();
        for (int i = 0; i < modules.get(position).getCells().size(); i++) {
            list2.add(modules.get(position).getCells().get(i) + "");
        }

        if (list2 != null && list2.size() != 0) {

            // Keeps the cell wheel's current index when the new list is long enough and otherwise
            // clamps it to the last entry; for example, index 5 with three cell counts becomes 2.
            int index = mBinding.options2.getCurrentItem();
            if (index >= list2.size() - 1) {
                index = list2.size() - 1;
            }
            mBinding.options2.setAdapter(new ArrayWheelAdapter(list2));
            mBinding.options2.setCurrentItem(index);
        }

        int buttonPosition = 0;
        // If several models are named discharge the last one wins; with none, model 0 is used.
        for (int j = 0; j < modules.get(position).getModel().size(); j++) {
            if (modules.get(position).getModel().get(j).getName().equals("discharge")) {
                buttonPosition = j;
            }
        }
        List<BatteryOptionsModule> optionsModules = modules.get(position).getModel().get(buttonPosition).getOptions();
        float current_max = 0;
        float current_min = 0;
        float current_step = 0;
        float vol_max = 0;
        float vol_min = 0;
        float vol_step = 0;
        // Option id 1 gives the current range and id 2 the voltage range; a range missing from the
        // options keeps step 0, and its wheel is hidden below.
        for (int k = 0, size1 = optionsModules.size(); k < size1; k++) {

            if (optionsModules.get(k).getId() == 1) {
                current_max = optionsModules.get(k).getMax();
                current_min = optionsModules.get(k).getMin();
                current_step = optionsModules.get(k).getStep();
            } else if (optionsModules.get(k).getId() == 2) {
                vol_max = optionsModules.get(k).getMax();
                vol_min = optionsModules.get(k).getMin();
                vol_step = optionsModules.get(k).getStep();
            }
        }

        if(current_step != 0){
            mBinding.options3.setVisibility(View.VISIBLE);
            // The current list stops at 2 A whatever the option's max, or at 40 A when discharge
            // is online on port 1; for example, min 0.5 and step 0.5 on port 2 give 0.5A, 1.0A,
            // 1.5A, 2.0A.
            float current_max_s = 2;
            if(dischargeOnline && port == 1){
                current_max_s = 40;
            }
            while (current_min <= current_max_s) {
                // Labels use the default locale, so the decimal separator may not be a period.
                list3.add(String.format(Locale.getDefault(),"%.1f",current_min) + "A");
                current_min = ArithUtil.add(current_min,current_step);
            }

            mBinding.options3.setAdapter(new ArrayWheelAdapter(list3));
            mBinding.options3.setCurrentItem(0);
        }else{
            mBinding.options3.setVisibility(View.INVISIBLE);
        }

        if(vol_step != 0){
            mBinding.options4.setVisibility(View.VISIBLE);
            // Voltage entries run from the option's min up to its max inclusive, one step apart.
            while (vol_min <= vol_max) {
                list4.add(String.format(Locale.getDefault(),"%.1f",vol_min) + "V");
                vol_min = ArithUtil.add(vol_min,vol_step);
            }
            mBinding.options4.setAdapter(new ArrayWheelAdapter(list4));
        }else{
            mBinding.options4.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Returns the type wheel's index as a float, not a value taken from the type.
     */
    public float getOptions1(){
        return mBinding.options1.getCurrentItem();
    }

    public int getOptions2(){
        int index = mBinding.options2.getCurrentItem();
        // An index past the list yields -1 here, while the current and voltage getters yield 0 in
        // the same case.
        if(index >= list2.size()){
            return -1;
        }

        return StaticUtils.getInt(list2.get(index));
    }

    public int getOptions3(){
        int index = mBinding.options3.getCurrentItem();
        if(index >= list3.size()){
            return 0;
        }
        return StaticUtils.getInt(list3.get(index));
    }

    public int getOptions4(){
        int index = mBinding.options4.getCurrentItem();
        if(index >= list4.size()){
            return 0;
        }
        return StaticUtils.getInt(list4.get(index));
    }
}
