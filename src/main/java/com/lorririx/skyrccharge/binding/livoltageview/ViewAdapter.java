/*
 * Maps four layout attributes onto LiVoltageView setters, one each: a status mode, a discharge
 * value, display text and a grid index. No adapter checks or converts its value, so the valid
 * ranges are whatever the view's setters accept.
 */
package com.lorririx.skyrccharge.binding.livoltageview;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;

import com.lorririx.skyrccharge.view.LiVoltageView;

public class ViewAdapter {
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"LiVoltageView"}, requireAll = false)
    public static void setStatu(LiVoltageView group, int mode) {
        group.setStatu(mode);
    }
    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"LiVoltageView_discharge"}, requireAll = false)
    public static void isDischarge(LiVoltageView group, int isdischarge) {
        // The discharge value is an int rather than a boolean and is passed on unchanged.
        group.setDischarge(isdischarge);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"LiVoltageView_Text"}, requireAll = false)
    public static void setText(LiVoltageView group, String str) {
        group.setText(str);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"LiVoltageView_Grid"}, requireAll = false)
    public static void setGrid(LiVoltageView group, int index) {
        group.setGrid(index);
    }
}
