/*
 * Base fragment for the app's data-bound screens: whenever the fragment stops, it closes its own
 * dialog and any error shown through ErrorShow.
 */
package com.lorririx.skyrccharge.base;

import androidx.databinding.ViewDataBinding;

import com.lorririx.module_base.base.BaseViewModel;
import com.lorririx.module_base.base.SuperBaseFragment;
import com.lorririx.skyrccharge.utils.ErrorShow;

public abstract class BaseFragment<V extends ViewDataBinding,VM extends BaseViewModel> extends SuperBaseFragment<V,VM> {

    @Override
    public void onStop() {
        super.onStop();

        dismissDialog();
        ErrorShow.dismissError();
    }
}
