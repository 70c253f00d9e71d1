/*
 * Hosts the screen that edits extra settings of one charge program. initData reads a ProgramBean
 * and a SelectChargeBean from the launching intent's extras, hands them to the view model and
 * calls setDatas2, or finishes if no "BEAN" extra is present. When the view model's save event
 * fires, the edited program goes back on the same intent and is returned as RESULT_OK before the
 * screen closes.
 */
package com.lorririx.skyrccharge.model.startmore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.base.BaseActivity;
import com.lorririx.skyrccharge.bean.ProgramBean;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.databinding.StartMoreActivityBinding;

public class StartMoreActivity  extends BaseActivity<StartMoreActivityBinding, StratMoreViewModel> {

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        // Only "BEAN" is checked; if "select" is absent, getSerializable returns null and that
        // null is stored in the view model.
        if (bundle != null && bundle.containsKey("BEAN")) {
            viewModel.programBean = (ProgramBean) bundle.getSerializable("BEAN");
            viewModel.select = (SelectChargeBean) bundle.getSerializable("select");
            viewModel.setDatas2();
        } else {
            // finish() does not return from this method, so the save observer below is still
            // registered.
            finish();
        }

        viewModel.getSave().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Intent intent = getIntent();
                // Reusing the launching intent sends its other extras back too, with "BEAN"
                // replaced by the edited program.
                intent.putExtra("BEAN",viewModel.getProgramBean());
                setResult(Activity.RESULT_OK,intent);
                viewModel.finish();
            }
        });



    }

    @Override
    protected int initLyaoutId() {
        return R.layout.start_more_activity;
    }

    @Override
    protected int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

}
