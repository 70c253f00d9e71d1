/*
 * Binds a click handler to a CheckBox under the TitleNum attribute; each click sends the box's
 * checked state to the bound command.
 */
package com.lorririx.skyrccharge.binding.check;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value = "TitleNum", requireAll = false)
    public static void setOnClickListener(final CheckBox checkBox, final BindingCommand<Boolean> listener) {
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked is read inside the click callback, after the click has already toggled
                // the box, so the command gets the new state.
                listener.execute(checkBox.isChecked());
            }
        });
    }
}
