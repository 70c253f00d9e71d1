/*
 * Screen for password entry. It binds password_activity to a PasswordViewModel and passes an
 * optional integer "IS_EDIT" extra to the view model as its password status. It also closes the
 * soft keyboard each time the screen starts.
 */
package com.lorririx.skyrccharge.model.password;

import android.os.Bundle;

import com.lorririx.module_base.utils.AppUtil;
import com.lorririx.skyrccharge.BR;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.base.BaseActivity;
import com.lorririx.skyrccharge.databinding.PasswordActivityBinding;

public class PasswordActivity extends BaseActivity<PasswordActivityBinding, PasswordViewModel> {
    @Override
    protected int initLyaoutId() {
        return R.layout.password_activity;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle=getIntent().getExtras();
        // When the extra is absent, the view model keeps its own status.
        if (bundle != null && bundle.containsKey("IS_EDIT"))
        {
            viewModel.setPasswordStatus(bundle.getInt("IS_EDIT", 0));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, including a return from another screen, so no keyboard stays
        // open from earlier.
        AppUtil.closeKeyboard(this);
    }
}
