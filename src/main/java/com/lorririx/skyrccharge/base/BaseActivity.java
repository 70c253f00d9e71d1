/*
 * The overview belongs here. onCreate binds the layout, finds or creates the view model, sets it
 * into the binding, and ties it to the activity's lifecycle. Next it subscribes to the view
 * model's UIChangeLiveData events, adds the screen to ActivityManager, and calls the subclass's
 * initData. It also offers toast and startActivity shortcuts. onDestroy closes any open progress
 * dialog and takes the screen out of ActivityManager.
 */
package com.lorririx.skyrccharge.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorririx.module_base.base.BaseViewModel;
import com.lorririx.module_base.base.UIChangeLiveData;
import com.lorririx.module_base.base.UIChangeLiveData.ParameterField;
import com.lorririx.module_base.progress.CustomProgressDialog;
import com.lorririx.module_base.utils.ActivityManager;
import com.lorririx.module_base.utils.TUtil;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * Base of every screen: binds the layout from initLyaoutId() to the view model VM under
 * initVariableId(), and carries out the view model's UI events (start a screen, progress dialog,
 * finish, back). The activity twin of BaseFragment.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private CustomProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLyaoutId() may set viewModel itself; otherwise it is made from the VM type argument.
        binding = DataBindingUtil.setContentView(this, initLyaoutId());
        if (viewModel == null) {
            // Index 1 is VM. getGenericSuperclass reads the direct superclass, so the screen must
            // extend BaseActivity with concrete type arguments. For example, Foo extends
            // BaseActivity<FooBinding, FooVM> gives FooVM.
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            // A ViewModelProvider scoped to this activity returns the same instance after a
            // rotation.
            viewModel = new ViewModelProvider(this).get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        // The view model's ON_CREATE runs its initData().
        getLifecycle().addObserver(viewModel);
        // The observers use this activity as their lifecycle owner, so they stop on destroy and
        // cannot outlive the screen.
        registerUIChangeLiveDataCallBack();
        ActivityManager.getInstance().addActivity(this);
        // initData runs last, so subclasses find binding and viewModel ready.
        initData();
    }

    protected abstract int initLyaoutId();

    protected abstract int initVariableId();

    protected void initData() {
    }

    private void registerUIChangeLiveDataCallBack() {
        UIChangeLiveData uc = viewModel.getUC();
        uc.startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Intent intent = UIChangeLiveData.intentOf(BaseActivity.this, params);
                Integer code = (Integer) params.get(ParameterField.CODE);
                // A request code of null or 0 means a plain start. A code of 5 starts the screen
                // for a result that comes back with requestCode 5.
                if (code != null && code != 0) {
                    startActivityForResult(intent, code);
                } else {
                    startActivity(intent);
                }
            }
        });
        uc.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        uc.dismissDialogEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                dismissDialog();
            }
        });
        uc.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                finish();
            }
        });
        uc.onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                onBackPressed();
            }
        });
    }

    /**
     * A new progress dialog each time, so its 10 s time-out starts again.
     */
    private void showDialog(String title) {
        // Any earlier dialog is closed first, so only one is ever shown.
        dismissDialog();
        dialog = new CustomProgressDialog(this, title);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void toast(int resId) {
        TUtil.getInstance().s(resId);
    }

    public void toast(String msg) {
        TUtil.getInstance().s(msg);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the window goes away, so it is not left attached to a
        // destroyed activity.
        dismissDialog();
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }
}
