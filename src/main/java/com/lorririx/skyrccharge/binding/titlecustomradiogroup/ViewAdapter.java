/*
 * Binds a TitleCustomRadioGroup's number of visible titles, its checked id and its click callback
 * to layout attributes. The click adapter wraps a BindingCommand in the group's listener, so the
 * id the group reports reaches the command.
 */
package com.lorririx.skyrccharge.binding.titlecustomradiogroup;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.view.TitleCustomRadioGroup;

public class ViewAdapter {

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"TitleNum"}, requireAll = false)
    public static void setMainTitleNum(TitleCustomRadioGroup group, int titleNum) {
        // The group's own context is passed along with the count, and the count is not checked
        // here, so zero or negative values reach the view as they are.
        group.setVisibleNum(group.getContext(), titleNum);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"TitleCheckId"}, requireAll = false)
    public static void setMainTitlePort(TitleCustomRadioGroup group, int checkId) {
        group.setCheck(checkId);
    }

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"OnPortRbClickListener"}, requireAll = false)
    public static void setMainTitlePort(TitleCustomRadioGroup group, final BindingCommand<Integer> checkId) {
        group.setOnPortRbClickListener(new TitleCustomRadioGroup.OnPortRbClickListener() {
            @Override
            public void OnPortRbClick(int titleCheckId) {
                checkId.execute(titleCheckId);
            }
        });
    }
}
