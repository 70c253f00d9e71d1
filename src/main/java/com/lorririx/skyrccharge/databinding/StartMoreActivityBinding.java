/*
 * Base type for the start_more_activity binding. It holds only the StratMoreViewModel slot and
 * exposes no view fields, so the subclass reaches its views privately. Every inflate and bind
 * overload resolves to ViewDataBinding with R.layout.start_more_activity, and the overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import com.lorririx.skyrccharge.model.startmore.StratMoreViewModel;

public abstract class StartMoreActivityBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected StratMoreViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, which passes 1 for its single observed field.
   */
  protected StartMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable StratMoreViewModel viewModel);

  @Nullable
  public StratMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StartMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StartMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<StartMoreActivityBinding>inflateInternal(inflater, R.layout.start_more_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StartMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StartMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view detached.
    return ViewDataBinding.<StartMoreActivityBinding>inflateInternal(inflater, R.layout.start_more_activity, null, false, component);
  }

  public static StartMoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StartMoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a start_more_activity layout for the cast to succeed.
    return (StartMoreActivityBinding)bind(component, view, R.layout.start_more_activity);
  }
}
