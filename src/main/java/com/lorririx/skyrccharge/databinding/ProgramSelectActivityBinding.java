/*
 * Declares the typed handle for the program_select_activity layout: public references to the hint
 * LinearLayout and the MojorChooseNewView, the bindable ProgramSelectViewModel, and static inflate
 * and bind factories. The factories without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate or bind
 * R.layout.program_select_activity; a subclass supplies setViewModel.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.programselect.ProgramSelectViewModel;
import com.lorririx.skyrccharge.view.MojorChooseNewView;

public abstract class ProgramSelectActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout majorHintLy;

  @NonNull
  public final MojorChooseNewView mojorView;

  @Bindable
  protected ProgramSelectViewModel mViewModel;

  @SuppressWarnings("unchecked")
  protected ProgramSelectActivityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout majorHintLy, @NonNull MojorChooseNewView mojorView) {
    // The count of observable slots comes from the subclass, which also supplies both views.
    super(_bindingComponent, _root, _localFieldCount);
    this.majorHintLy = majorHintLy;
    this.mojorView = mojorView;
  }

  /**
   * Left abstract so the implementation can mark its dirty bits and request a rebind.
   */
  public abstract void setViewModel(@Nullable ProgramSelectViewModel viewModel);

  @Nullable
  public ProgramSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgramSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated screen is added
    // to it.
    return ViewDataBinding.<ProgramSelectActivityBinding>inflateInternal(inflater, R.layout.program_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the result is not attached and the root layout params from the XML are
    // not applied.
    return ViewDataBinding.<ProgramSelectActivityBinding>inflateInternal(inflater, R.layout.program_select_activity, null, false, component);
  }

  @NonNull
  public static ProgramSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from program_select_activity.
    return (ProgramSelectActivityBinding)bind(component, view, R.layout.program_select_activity);
  }
}
