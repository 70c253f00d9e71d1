/*
 * Drives a three-wheel cascading picker from lists built by the caller: one flat first list and,
 * for the second and third wheels, one sub-list per first-wheel entry. setWheelOptions installs
 * the lists plus a selection listener that swaps in the sub-lists for the chosen first entry. The
 * next button runs a supplied command, and getCurrentItems reports the three indexes.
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
import com.lorririx.skyrccharge.view.pickerView.OnItemSelectedListener;

import java.util.ArrayList;

public class MojorChooseView extends LinearLayout {
    private Context mContext;
    private LayoutMojorChooseBinding mBinding;
    /**
     * Last first-wheel list applied; used only to skip repeated setWheelOptions calls with the
     * same instance.
     */
    private ArrayList options1;

    public MojorChooseView(Context context) {
        this(context,null);
    }

    public MojorChooseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MojorChooseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_mojor_choose, null,false);
        addView(mBinding.getRoot());
    }

    public void setWheelOptions(ArrayList options1,ArrayList<ArrayList<String>> options2,ArrayList<ArrayList<String>> options3){
        // Returns early when handed the stored instance, which includes null before any non-empty
        // list has been stored; null or empty lists are never stored.
        if(this.options1 == options1){
            return;
        }
        if(options1 != null && options1.size() != 0){
            this.options1 = options1;
            mBinding.options1.setAdapter(new ArrayWheelAdapter(options1,4));
            mBinding.options1.setCurrentItem(0);
            mBinding.options1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Sub-lists are looked up by first-wheel position, so options2 and options3
                    // need at least as many entries as options1.
                    if(options2 != null && options2.size() != 0){

                        int index2 = mBinding.options2.getCurrentItem();
                        // Keeps the current index if it fits the new sub-list and otherwise clamps
                        // it to the last entry; for example, index 3 with a two-entry sub-list
                        // becomes 1.
                        if(index2 >= options2.get(index).size() -1){
                            index2 = options2.get(index).size() -1;
                        }
                        mBinding.options2.setAdapter(new ArrayWheelAdapter(options2.get(index)));
                        mBinding.options2.setCurrentItem(index2);
                    }

                    if(options3 != null && options3.size() != 0){
                        int index3 = mBinding.options3.getCurrentItem();
                        if(index3 >= options3.get(index).size() -1){
                            index3 = options3.get(index).size() -1;
                        }
                        mBinding.options3.setAdapter(new ArrayWheelAdapter(options3.get(index)));
                        mBinding.options3.setCurrentItem(index3);
                    }
                }
            });
        }

        if(options2 != null && options2.size() != 0){
            // Initial contents come from sub-list 0 to match first-wheel item 0; a null or empty
            // outer list hides the wheel instead.
            mBinding.options2.setAdapter(new ArrayWheelAdapter(options2.get(0),4));
            mBinding.options2.setCurrentItem(0);
            mBinding.options2.setVisibility(View.VISIBLE);
        }else{
            mBinding.options2.setVisibility(View.GONE);
        }

        if(options3 != null && options3.size() != 0){

            mBinding.options3.setVisibility(View.VISIBLE);
            mBinding.options3.setAdapter(new ArrayWheelAdapter(options3.get(0),4));
            mBinding.options3.setCurrentItem(0);
        }else{
            mBinding.options3.setVisibility(View.GONE);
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
     * The second and third indexes are reported even while those wheels are hidden.
     */
    public int[] getCurrentItems(){
        return new int[]{mBinding.options1.getCurrentItem(),mBinding.options2.getCurrentItem(),mBinding.options3.getCurrentItem()};
    }
}
