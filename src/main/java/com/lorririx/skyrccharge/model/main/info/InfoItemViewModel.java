/*
 * Holds one info row for binding, setting only its value text from the constructor, with an empty
 * hint and the transparency colour resource as the starting background.
 */
package com.lorririx.skyrccharge.model.main.info;

import androidx.databinding.ObservableInt;

import com.lorririx.module_base.base.BaseItemViewModel;
import com.lorririx.module_base.bean.ObservableString;
import com.lorririx.skyrccharge.R;

public class InfoItemViewModel extends BaseItemViewModel<InfoViewModel> {

    public ObservableString hint = new ObservableString("");
    public ObservableString value = new ObservableString("");
    public ObservableInt res = new ObservableInt(R.color.transparency);

    public InfoItemViewModel(InfoViewModel infoviewModel, String value) {
        super(infoviewModel);
        this.value.set(value);
    }
}
