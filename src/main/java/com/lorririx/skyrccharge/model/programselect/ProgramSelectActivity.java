/*
 * Screen where a charge program is chosen. It creates its own ProgramSelectViewModel in the layout
 * callback. When the view model's next event fires, it puts the choice from the mojorView widget
 * into a Bundle under "select", with "IS_EDIT" set to false. If a ProgramEditActivity is already
 * open, the bundle goes back as result code 1 and this screen closes; otherwise a new edit screen
 * starts with it. The lifecycle overrides only log each stage.
 */
package com.lorririx.skyrccharge.model.programselect;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.lorririx.module_base.utils.ActivityManager;
import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.base.BaseActivity;
import com.lorririx.skyrccharge.bean.SelectChargeBean;
import com.lorririx.skyrccharge.databinding.ProgramSelectActivityBinding;
import com.lorririx.skyrccharge.model.programedit.ProgramEditActivity;

public class ProgramSelectActivity extends BaseActivity<ProgramSelectActivityBinding, ProgramSelectViewModel> {
    @Override
    protected int initLyaoutId() {
        viewModel = new ProgramSelectViewModel();
        return R.layout.program_select_activity;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getNext().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                SelectChargeBean bean = binding.mojorView.getSelectChargeBean();
                Bundle bundle = new Bundle();
                bundle.putSerializable("select", bean);
                bundle.putBoolean("IS_EDIT", false);
                // Returning a result instead of starting another activity avoids stacking a second
                // edit screen. The existing one receives the bundle in its result handling.
                if (ActivityManager.getInstance().hasActivity(ProgramEditActivity.class)) {
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(1, intent);
                    finish();
                } else {
                    startActivity(ProgramEditActivity.class, bundle);
                }
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("AnalyzerActivity11","onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("AnalyzerActivity11","onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("AnalyzerActivity11","onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("AnalyzerActivity11","onDestroy");
    }
}
