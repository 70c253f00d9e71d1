/*
 * Binds a ToggleButton's on state and a change callback. Toggle sets the state, and Toggle_Changed
 * wraps a BindingCommand so each value from onToggle reaches it.
 */
package com.lorririx.skyrccharge.binding.togglebutton;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;
import com.lorririx.skyrccharge.view.toggleButton.ToggleButton;

public class ViewAdapter {

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"Toggle"}, requireAll = false)
    public static void setToggle(ToggleButton group, boolean checkId) {
        group.setToggle(checkId);
    }


    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"Toggle_Changed"}, requireAll = false)
    public static void setMainTitlePort(ToggleButton group, final BindingCommand<Boolean> checkId) {
        group.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                // The command receives the new on value as a Boolean, autoboxed from the
                // primitive.
                checkId.execute(on);
            }
        });
    }
}
