package com.lorririx.skyrccharge.binding.spinner;

import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    /**
     * Selects the bound position, e.g. the curve mode index on the curve screen.
     */
    @BindingAdapter(value = {"selection"}, requireAll = false)
    public static void setSelection(Spinner spinner, int position) {
        spinner.setSelection(position);
    }
}
