/*
 * Connects data-binding layout attributes to an AddSubtractionButton. initValue and
 * subtractionBean push values into the view. OnStopListener and OnChangeListener each wrap a
 * BindingCommand in the view's own listener type, so the view's callbacks reach the bound command.
 */
package com.lorririx.skyrccharge.binding.addsubtractionbutton;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.view.AddSubtractionButton;

public class ViewAdapter {

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"initValue"}, requireAll = false)
    public static void setAddSubtraction(AddSubtractionButton group, float initValue) {
        group.setSelectNum(initValue);
    }

    /**
     * @param OnStopListener 停止调节时回调选中的值
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"OnStopListener"}, requireAll = false)
    public static void setOnStopListener(AddSubtractionButton group, final BindingCommand<Float> OnStopListener) {
        group.setOnStopListener(new AddSubtractionButton.OnStopListener() {
            @Override
            public void onStop(float selectNum) {
                // The command captured at bind time receives the float that the view reports when
                // adjustment stops.
                OnStopListener.execute(selectNum);
            }
        });
    }

    /**
     * @param subtractionBean 设置初始化的值，最值
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"subtractionBean"}, requireAll = false)
    public static void setSubtractionBean(AddSubtractionButton group, AddSubtractionButton.SubtractionBean subtractionBean) {
        // A null bean is skipped, leaving the view's current initial value and bounds unchanged.
        if (subtractionBean != null) {
            group.setInitNum(subtractionBean);
        }
    }

    /**
     * @param OnChangeListener 当输入框发生变化的时候回调
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"OnChangeListener"}, requireAll = false)
    public static void setOnChangeListener(AddSubtractionButton group, final BindingCommand<String> OnChangeListener) {
        group.setOnChangeListener(new AddSubtractionButton.OnChangeListener() {
            @Override
            public void onChange(String selectNum) {
                // The input text is forwarded as a raw String, so the command must handle empty or
                // non-numeric text itself.
                OnChangeListener.execute(selectNum);
            }
        });
    }
}
