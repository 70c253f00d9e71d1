/*
 * onCreateView inflates the layout and keeps the binding. onViewCreated then gets or builds the
 * view model, sets it on the binding, adds it as a lifecycle observer, subscribes to its
 * UIChangeLiveData events, and calls initData last. A subclass's initData can therefore rely on
 * binding and viewModel being set. The progress dialog lives in one field and showDialog closes
 * the old one first, so at most one is shown.
 */
package com.lorririx.module_base.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorririx.module_base.base.UIChangeLiveData.ParameterField;
import com.lorririx.module_base.progress.CustomProgressDialog;
import com.lorririx.module_base.utils.TUtil;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * Base of every fragment: binds the layout from initContentView() to the view model VM (made
 * from the type argument) under initVariableId(), and carries out the view model's UI events
 * (start a screen, progress dialog, finish, back).
 */
public abstract class SuperBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private CustomProgressDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field outlives a view recreation, for example on return from the back stack, so the
        // same view model is reused.
        if (viewModel == null) {
            // Index 1 is VM in SuperBaseFragment<V, VM>. The cast works only when the direct
            // superclass is SuperBaseFragment with concrete arguments; for example, extends
            // SuperBaseFragment<XBinding, XViewModel> gives XViewModel.
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            // The view model is scoped to this fragment, so the same instance survives
            // configuration changes while the fragment lives.
            viewModel = new ViewModelProvider(this).get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        // The view model's ON_CREATE runs its initData().
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initData();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initData() {
    }

    private void registerUIChangeLiveDataCallBack() {
        UIChangeLiveData uc = viewModel.getUC();
        uc.startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Intent intent = UIChangeLiveData.intentOf(getContext(), params);
                Integer code = (Integer) params.get(ParameterField.CODE);
                // If CODE is absent or 0, the screen starts normally. Any other value, for example
                // 5, starts it for a result with request code 5.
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
                // Acts on the hosting activity, so the whole screen closes, not just this
                // fragment.
                requireActivity().finish();
            }
        });
        uc.onBackPressedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                requireActivity().onBackPressed();
            }
        });
    }

    /**
     * A new progress dialog each time, so its 10 s time-out starts again.
     */
    private void showDialog(String title) {
        // Closes any dialog still showing, so two are never stacked.
        dismissDialog();
        dialog = new CustomProgressDialog(requireActivity(), title);
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog has been made yet or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void toast(int resId) {
        TUtil.getInstance().s(resId);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * Extras are copied only when a bundle is given.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
