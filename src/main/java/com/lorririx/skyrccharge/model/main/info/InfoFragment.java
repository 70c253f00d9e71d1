/*
 * Hosts the info tab by giving the framework the main_fragment_info layout and the viewModel
 * binding variable; all other behaviour comes from BaseFragment and InfoViewModel.
 */
package com.lorririx.skyrccharge.model.main.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.base.BaseFragment;
import com.lorririx.skyrccharge.databinding.MainFragmentInfoBinding;

public class InfoFragment extends BaseFragment<MainFragmentInfoBinding, InfoViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.main_fragment_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
