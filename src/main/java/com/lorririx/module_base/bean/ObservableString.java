package com.lorririx.module_base.bean;

import androidx.databinding.ObservableField;

import com.lorririx.module_base.utils.Utils;

/**
 * An observable String for data binding that can also be set from a string resource.
 */
public class ObservableString extends ObservableField<String> {

    public ObservableString() {
    }

    public ObservableString(String value) {
        super(value);
    }

    /**
     * Sets the text of the string resource resId, in the app's current language.
     */
    public void set(int resId) {
        set(Utils.getContext().getString(resId));
    }
}
