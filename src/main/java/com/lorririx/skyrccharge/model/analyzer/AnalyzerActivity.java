/*
 * Drives the analyzer screen by reacting to events from AnalyzerViewModel and to the tab layout.
 * Tab selection stores the curve mode index. The next event copies the selection from mojorView
 * into the view model's program bean and opens CurveActivity with it. Channel-change and init
 * events both feed mojorView the info's discharge-online flag and port, and the tip event shows a
 * dialog that closes the screen.
 */
package com.lorririx.skyrccharge.model.analyzer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.lorririx.module_base.utils.LanguageUtil;
import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.base.BaseActivity;
import com.lorririx.skyrccharge.databinding.AnalyzerActivityBinding;
import com.lorririx.skyrccharge.model.curve.CurveActivity;

public class AnalyzerActivity extends BaseActivity<AnalyzerActivityBinding, AnalyzerViewModel> {

    @Override
    protected void onResume() {
        super.onResume();
        // The language is reapplied on every resume as well as once in initData.
        LanguageUtil.initLanguage(this);
    }

    @Override
    protected void initData() {
        super.initData();
        LanguageUtil.initLanguage(this);
        viewModel.getNextCall().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.setProgramBean(binding.mojorView.getSelectChargeBean());
                // The view options are multiplied by 100 before being stored; for example,
                // options3 of 5 becomes a discharge current of 500.
                viewModel.getProgramBean().setDischargeCurrent(binding.mojorView.getOptions3() * 100);
                viewModel.getProgramBean().setVoltageDischarge(binding.mojorView.getOptions4() * 100);
                // The curve screen gets three entries: the program bean, the raw selection, and
                // the curve mode index last set by a tab selection, if any.
                Bundle bundle = new Bundle();
                bundle.putSerializable("program", viewModel.getProgramBean());
                bundle.putSerializable("select", binding.mojorView.getSelectChargeBean());
                bundle.putSerializable("curveModeIndex", viewModel.getCurveModeIndex());
                startActivity(CurveActivity.class, bundle);
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a fresh selection updates the index; unselect and reselect do nothing.
                viewModel.setCurveModeIndex(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewModel.getTipCall().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showTipDialog();
            }
        });
        viewModel.getChangeChannelCall().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.mojorView.setData(viewModel.getInfo().isDischargeOnline(), viewModel.getInfo().getPort());
            }
        });
        viewModel.getInitMojorViewCall().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.mojorView.setData(viewModel.getInfo().isDischargeOnline(), viewModel.getInfo().getPort());
            }
        });

        // add end margin to every tab except the last one
        ViewGroup tabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
        // Child 0 of the TabLayout is taken as the strip holding the tab views. Stopping at count
        // minus one leaves the last tab without an end margin, and each tab's layout params must
        // be LinearLayout ones for the cast to succeed.
        for (int i = 0; i < tabStrip.getChildCount() - 1; i++) {
            View tabView = tabStrip.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            // setMarginEnd takes pixels, so the 20 is not scaled for screen density.
            layoutParams.setMarginEnd(20);
            layoutParams.setMarginEnd(20);
            tabView.setLayoutParams(layoutParams);
            binding.tabLayout.requestLayout();
        }

    }

    private void showTipDialog(){
        new SDialog.Builder(this)
                .setMessage(getString(R.string.needs_to_exit_page))
                .addItem(getString(R.string.ok))
                .setItemListener(new SDialog.OnItemClickListener() {
                    @Override
                    public void itemClick(SDialog dialog, int position) {
                        // Any item closes the screen; the dialog offers just one.
                        finish();
                    }
                }).create().show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected int initLyaoutId() {
        return R.layout.analyzer_activity;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }



}
