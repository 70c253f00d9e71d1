/*
 * Binds three wheel-picker views to layout attributes. Option lists go to setWheelOptions, and a
 * BindingCommand for the next action goes to setNextClick. Several methods share the name
 * setMainTitleNum, and two adapters share the OnNextClick attribute; data binding tells them apart
 * by the type of the target view.
 */
package com.lorririx.skyrccharge.binding.mojorchooseview;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.modules.BatteryModule;
import com.lorririx.skyrccharge.view.MojorChoose3View;
import com.lorririx.skyrccharge.view.MojorChooseNewView;
import com.lorririx.skyrccharge.view.MojorChooseView;

import java.util.ArrayList;
import java.util.List;

public class ViewAdapter {
    @SuppressLint("CheckResult")
    public static void setMainTitleNum(MojorChooseView group, ArrayList options1, ArrayList options2, ArrayList options3) {
        group.setWheelOptions(options1, options2, options3);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"OnNextClick"}, requireAll = false)
    public static void setMainTitleNum(MojorChooseView group, BindingCommand onNextClick) {
        group.setNextClick(onNextClick);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"MultipleWheelOptions"}, requireAll = false)
    public static void setMainTitleNum(MojorChooseNewView group, List<BatteryModule> list) {
        group.setWheelOptions(list);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"OnNextClick"}, requireAll = false)
    public static void setMainTitleNum(MojorChooseNewView group, BindingCommand OnNextClick) {
        group.setNextClick(OnNextClick);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"Mojor3WheelOptions"}, requireAll = false)
    public static void setMainTitleNum3(MojorChoose3View group, List<BatteryModule> list) {

        // MojorChoose3View has its own attribute and method name and takes the same BatteryModule
        // list form.
        group.setWheelOptions(list);
    }
}
