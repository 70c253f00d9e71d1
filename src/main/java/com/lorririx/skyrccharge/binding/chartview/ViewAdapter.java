/*
 * Lets a layout bind an ArrayList of integers to a ChartView through the ChartView attribute,
 * handing the list straight to setDatas.
 */
package com.lorririx.skyrccharge.binding.chartview;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;

import com.lorririx.skyrccharge.view.ChartView;

import java.util.ArrayList;

public class ViewAdapter {

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"ChartView"}, requireAll = false)
    public static void setMode(ChartView group, ArrayList<Integer> datas) {
        group.setDatas(datas);
    }
}
