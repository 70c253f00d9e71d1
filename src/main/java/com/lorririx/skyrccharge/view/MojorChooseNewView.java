/*
 * Builds a three-wheel picker from a list of BatteryModule: battery type, cell count and mode.
 * setWheelOptions fills the type wheel and hooks its selection to setList2, which rebuilds the
 * cell-count and mode wheels for the chosen type. getSelectChargeBean then maps the three wheel
 * indexes back to the type, cell count and model objects.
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
import com.lorririx.skyrccharge.databinding.LayoutMojorChooseBinding;
import com.lorririx.skyrccharge.modules.BatteryItemModule;
import com.lorririx.skyrccharge.modules.BatteryModule;
import com.lorririx.skyrccharge.utils.StaticUtils;
import com.lorririx.skyrccharge.view.pickerView.ArrayWheelAdapter;
import com.lorririx.skyrccharge.view.pickerView.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class MojorChooseNewView extends LinearLayout {
    private Context mContext;
    private LayoutMojorChooseBinding mBinding;

    public MojorChooseNewView(Context context) {
        this(context,null);
    }

    public MojorChooseNewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MojorChooseNewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_mojor_choose, null,false);
        addView(mBinding.getRoot());
    }

    private List<BatteryModule> modules;
    public void setWheelOptions(List<BatteryModule> modules){
        // Passing the same list instance again does nothing, so contents changed in place are not
        // reloaded.
        if(this.modules == modules){
            return;
        }
        this.modules = modules;
        ArrayList<String> list1 = new ArrayList<>();
        // With a null or empty list the wheels keep their previous adapters, though this.modules
        // is still replaced.
        if(modules != null && modules.size() != 0){

            for (int i = 0; i < modules.size(); i++) {
                list1.add(getResources().getString(StaticUtils.getStringIdByName(modules.get(i).getName())));
            }
            mBinding.options1.setAdapter(new ArrayWheelAdapter(list1,4));
            mBinding.options1.setCurrentItem(0);
            mBinding.options1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // The cell and mode indexes are not reset here; setList2 keeps them wherever
                    // they still fit.
                    setList2(index);
                }
            });
        }

        mBinding.options1.setVisibility(View.VISIBLE);
        mBinding.options2.setVisibility(View.VISIBLE);
        mBinding.options3.setVisibility(View.VISIBLE);
        if(modules != null && modules.size() != 0){
            setList2(0);
        }
    }

    private void setList2(int position){
        ArrayList<String> options2 = new ArrayList<>();
        ArrayList<String> options3 = new ArrayList<>();
        for (int i = 0; i < modules.get(position).getCells().size(); i++) {
            options2.add(modules.get(position).getCells().get(i)+"");
        }

        if(options2 != null && options2.size() != 0){

            // Keeps the cell wheel's index when it fits the new list and otherwise clamps it to
            // the last entry; for example, index 4 with two cell counts becomes 1.
            int index = mBinding.options2.getCurrentItem();
            if(index >= options2.size() -1){
                index = options2.size() -1;
            }
            mBinding.options2.setAdapter(new ArrayWheelAdapter(options2));
            mBinding.options2.setCurrentItem(index);
        }

        for (int j = 0; j < modules.get(position).getModel().size(); j++) {
            // Model names are shown in model order through their string resources, so a mode wheel
            // index equals a model index.
            options3.add(getResources().getString(StaticUtils.getStringIdByName(modules.get(position).getModel().get(j).getName())));
        }
        if(options3 != null && options3.size() != 0){
            int index = mBinding.options3.getCurrentItem();
            // Same clamping as the cell wheel, so switching to a type with fewer modes lands on
            // its last mode.
            if(index >= options3.size() -1){
                index = options3.size() -1;
            }
            mBinding.options3.setAdapter(new ArrayWheelAdapter(options3));
            mBinding.options3.setCurrentItem(index);
        }
    }

    public void setNextClick( BindingCommand click){
        mBinding.majorNext.setVisibility(View.VISIBLE);
        mBinding.majorNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                click.execute();
            }
        });
    }

    /**
     * Indexes in wheel order: type, cell count, mode.
     */
    public int[] getCurrentItems(){
        return new int[]{mBinding.options1.getCurrentItem(),mBinding.options2.getCurrentItem(),mBinding.options3.getCurrentItem()};
    }

    public SelectChargeBean getSelectChargeBean(){
        SelectChargeBean bean = new SelectChargeBean();
        int options1 = mBinding.options1.getCurrentItem();
        int options2 = mBinding.options2.getCurrentItem();
        int options3 = mBinding.options3.getCurrentItem();

        // Relies on the wheel indexes matching positions in modules, in the cell list and in the
        // model list; an index past any of them throws IndexOutOfBoundsException.
        bean.setBatteryType(modules.get(mBinding.options1.getCurrentItem()));
        bean.setCell(bean.getBatteryType().getCells().get(mBinding.options2.getCurrentItem()));
        bean.setMode(bean.getBatteryType().getModel().get(mBinding.options3.getCurrentItem()));
        return bean;
    }
}
