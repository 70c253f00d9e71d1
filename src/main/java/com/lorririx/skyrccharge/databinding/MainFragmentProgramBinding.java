/*
 * Declares the binding type for the program layout, holding only the bindable ProgramViewModel and
 * no named views. Its static inflate and bind factories resolve to the concrete binding for
 * R.layout.main_fragment_program. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.main.program.ProgramViewModel;

public abstract class MainFragmentProgramBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty and requests a
   * rebind.
   */
  @Bindable
  protected ProgramViewModel mViewModel;

  protected MainFragmentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProgramViewModel viewModel);

  @Nullable
  public ProgramViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentProgramBinding>inflateInternal(inflater, R.layout.main_fragment_program, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<MainFragmentProgramBinding>inflateInternal(inflater, R.layout.main_fragment_program, null, false, component);
  }

  public static MainFragmentProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from main_fragment_program.
    return (MainFragmentProgramBinding)bind(component, view, R.layout.main_fragment_program);
  }
}
