/*
 * Hosts a picker layout whose first two wheels show option lists from the caller, a third wheel
 * that is always hidden, and a next button that runs a supplied command. Callers fill the wheels
 * with setWheelOptions, attach the button action with setNextClick, and read the chosen indexes
 * back through getCurrentItems.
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
import com.lorririx.skyrccharge.databinding.LayoutMojorChooseBinding;
import com.lorririx.skyrccharge.view.pickerView.ArrayWheelAdapter;

import java.util.ArrayList;

public class MojorChoose2View extends LinearLayout {
    private Context mContext;
    private LayoutMojorChooseBinding mBinding;

    public MojorChoose2View(Context context) {
        this(context,null);
    }

    public MojorChoose2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MojorChoose2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_mojor_choose, null,false);

        addView(mBinding.getRoot());
    }

    /**
     * A null or empty first list leaves that wheel's previous adapter in place, while a null or
     * empty second list hides the second wheel; each filled wheel resets to item 0.
     */
    public void setWheelOptions(ArrayList options1,ArrayList<String> options2){
        if(options1 != null && options1.size() != 0){
            mBinding.options1.setAdapter(new ArrayWheelAdapter(options1,4));
            mBinding.options1.setCurrentItem(0);
        }

        if(options2 != null && options2.size() != 0){
            mBinding.options2.setAdapter(new ArrayWheelAdapter(options2,4));
            mBinding.options2.setCurrentItem(0);
            mBinding.options2.setVisibility(View.VISIBLE);
        }else{
            mBinding.options2.setVisibility(View.GONE);
        }
        mBinding.options3.setVisibility(View.GONE);
    }


    /**
     * Each call replaces the previous listener, so only the last command given runs.
     */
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
     * Indexes are in wheel order; the third entry comes from a wheel this view hides.
     */
    public int[] getCurrentItems(){
        return new int[]{mBinding.options1.getCurrentItem(),mBinding.options2.getCurrentItem(),mBinding.options3.getCurrentItem()};
    }
}
