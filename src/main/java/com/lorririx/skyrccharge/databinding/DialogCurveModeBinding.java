/*
 * Gives dialog_curve_mode the usual inflate and bind entry points, with no views or variables.
 * Each one resolves to the library's inflateInternal or bind with this layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

/**
 * Binding for R.layout.dialog_curve_mode. Only the mapper names this layout; it holds no views of its own and no variable.
 */
public abstract class DialogCurveModeBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout exposes none by id.
   */
  protected DialogCurveModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCurveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout params, and it also becomes the parent when attachToRoot is
    // true.
    return ViewDataBinding.<DialogCurveModeBinding>inflateInternal(inflater, R.layout.dialog_curve_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurveModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurveModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent, so the caller must place the returned root in a container.
    return ViewDataBinding.<DialogCurveModeBinding>inflateInternal(inflater, R.layout.dialog_curve_mode, null, false, component);
  }

  public static DialogCurveModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurveModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build this layout's binding, which the cast depends on.
    return (DialogCurveModeBinding)bind(component, view, R.layout.dialog_curve_mode);
  }
}
