/*
 * Ties the curve_item layout to a CurveItemViewModel and exposes the layout's SwipeItemLayout root
 * as swipeLayout. The inflate and bind overloads follow one pattern: those without a component
 * forward with DataBindingUtil.getDefaultComponent(), and the others pass R.layout.curve_item to
 * ViewDataBinding to obtain the concrete subclass. The subclass implements setViewModel and keeps
 * mViewModel current for getViewModel.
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
import com.lorririx.skyrccharge.model.history.CurveItemViewModel;
import com.lorririx.skyrccharge.view.SwipeItemLayout;

public abstract class CurveItemBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this; it is null until a row view model is set.
   */
  @Bindable
  protected CurveItemViewModel mViewModel;

  @NonNull
  public final SwipeItemLayout swipeLayout;

  protected CurveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeItemLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(@Nullable CurveItemViewModel viewModel);

  @Nullable
  public CurveItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CurveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the parent and attachToRoot from the caller, so the row can be inflated against a
    // list's parent for layout parameters.
    return ViewDataBinding.<CurveItemBinding>inflateInternal(inflater, R.layout.curve_item, root, attachToRoot, component);
  }

  @NonNull
  public static CurveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, leaving it to the caller to place the root view.
    return ViewDataBinding.<CurveItemBinding>inflateInternal(inflater, R.layout.curve_item, null, false, component);
  }

  public static CurveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from curve_item.
    return (CurveItemBinding)bind(component, view, R.layout.curve_item);
  }
}
