/*
 * Lets the user pick the charge and/or discharge current for a program given in the "select"
 * extra, showing its battery type, cell count and mode. The view model's initCall picks the wheel
 * layout: 0 shows only charge options, 1 only discharge options, anything else both. nextCall
 * reads the wheel positions, writes the chosen values times 100 into the program bean and starts
 * charging. addCall opens StartMoreActivity with the bean and selection, and replaces the bean
 * with the one returned on RESULT_OK. Tip and timeout events show an exit dialog or a timeout
 * prompt.
 */
package com.lorririx.skyrccharge.model.startcharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lorririx.module_base.view.SDialog;
import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.base.BaseActivity;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.databinding.StartChargeActivityBinding;
import com.lorririx.skyrccharge.model.startmore.StartMoreActivity;
import com.lorririx.skyrccharge.utils.StaticUtils;

public class StartChargeActivity extends BaseActivity<StartChargeActivityBinding, StartChargeViewModel> {
    /**
     * Set only when the "select" extra is present. It is forwarded to StartMoreActivity, and goes
     * as null when the extra was missing.
     */
    private SelectChargeBean select;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("select")) {
                select = (SelectChargeBean) bundle.getSerializable("select");
                // Battery type and mode names are turned into string resource ids; the cell count
                // is shown as plain text.
                viewModel.getChoose1().set(StaticUtils.getStringIdByName(select.getBatteryType().getName()));
                viewModel.getChoose2().set(select.getCell() + "");
                viewModel.getChoose3().set(StaticUtils.getStringIdByName(select.getMode().getName()));
                viewModel.setProgramBean(select);
            }
        }

        viewModel.getInitCall().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    // In single-wheel layouts the only wheel holds the options for that mode, so
                    // index[0] is read for it later.
                    binding.mojorView.setWheelOptions(viewModel.getOptions1(),null);
                    binding.chargeHintMode1.setVisibility(View.VISIBLE);
                    binding.chargeHintMode2.setVisibility(View.GONE);
                } else if (integer == 1) {
                    binding.mojorView.setWheelOptions(viewModel.getOptions2(),null);
                    binding.chargeHintMode1.setVisibility(View.GONE);
                    binding.chargeHintMode2.setVisibility(View.VISIBLE);
                } else {
                    binding.mojorView.setWheelOptions(viewModel.getOptions1(),viewModel.getOptions2());
                    binding.chargeHintMode1.setVisibility(View.VISIBLE);
                    binding.chargeHintMode2.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getNextCall().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // index[0] is the first wheel and index[1] the second, which exists only in the
                // two-wheel layout.
                int[] index = binding.mojorView.getCurrentItems();
                switch (viewModel.getChargeStatu()) {
                    case 0:
                        // The selected option text goes through StaticUtils.getInt and is
                        // multiplied by 100, so a value of 12 is stored as 1200.
                        viewModel.getProgramBean().setChargeCurrent(StaticUtils.getInt(viewModel.getOptions1().get(index[0])) * 100);
                        break;
                    case 1:
                        viewModel.getProgramBean().setDischargeCurrent(StaticUtils.getInt(viewModel.getOptions2().get(index[0])) * 100);
                        break;
                    case 2:
                        // An empty option list is skipped, leaving that current in the program
                        // bean unchanged.
                        if (!viewModel.getOptions1().isEmpty()) {
                            viewModel.getProgramBean().setChargeCurrent(StaticUtils.getInt(viewModel.getOptions1().get(index[0])) * 100);
                        }
                        if (!viewModel.getOptions2().isEmpty()) {
                            viewModel.getProgramBean().setDischargeCurrent(StaticUtils.getInt(viewModel.getOptions2().get(index[1])) * 100);
                        }
                        break;
                }
                // Charging starts only after the chosen currents have been written into the
                // program bean.
                viewModel.startCharge();
            }
        });
        viewModel.getAddCall().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BEAN", viewModel.getProgramBean());
                bundle.putSerializable("select", select);
                Intent intent = new Intent(StartChargeActivity.this, StartMoreActivity.class);
                intent.putExtras(bundle);
                // Request code 1; onActivityResult does not check the code, so any RESULT_OK
                // return replaces the bean.
                startActivityForResult(intent, 1);
            }
        });
        viewModel.getTipCall().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                showTipDialog();
            }
        });

        viewModel.getTimeOutCall().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                StaticUtils.timeOutPrompt(StartChargeActivity.this);
            }
        });
    }


    private void showTipDialog() {
        new SDialog.Builder(this)
                .setMessage(getString(R.string.needs_to_exit_page))
                .addItem(getString(R.string.ok)).setItemListener(new SDialog.OnItemClickListener() {
            @Override
            public void itemClick(SDialog dialog, int index) {
                // Any item in the dialog closes the screen.
                finish();
            }
        }).create().show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The bean edited in StartMoreActivity replaces the current one, so the next start
            // uses its settings.
            viewModel.setProgramBean((ProgramBean) data.getExtras().getSerializable("BEAN"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int initLyaoutId() {
        return R.layout.start_charge_activity;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

}
