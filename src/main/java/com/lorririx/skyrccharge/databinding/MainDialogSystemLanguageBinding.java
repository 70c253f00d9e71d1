/*
 * Declares the binding for layout main_dialog_system_language, which exposes three RelativeLayouts
 * named windowDelete, windowEdit and windowStart. inflate builds the layout, optionally into a
 * parent, and bind wraps a view that already exists. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the work through
 * ViewDataBinding.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

public abstract class MainDialogSystemLanguageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout windowDelete;

  @NonNull
  public final RelativeLayout windowEdit;

  @NonNull
  public final RelativeLayout windowStart;

  /**
   * The three views are stored once in final fields. The base class gets the local field count it
   * needs to track observable fields.
   */
  protected MainDialogSystemLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout windowDelete, RelativeLayout windowEdit,
      RelativeLayout windowStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.windowDelete = windowDelete;
    this.windowEdit = windowEdit;
    this.windowStart = windowStart;
  }

  /**
   * With attachToRoot true the new layout becomes a child of root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static MainDialogSystemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogSystemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogSystemLanguageBinding>inflateInternal(inflater, R.layout.main_dialog_system_language, root, attachToRoot, component);
  }

  @NonNull
  public static MainDialogSystemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates main_dialog_system_language with a null parent and attachToRoot false, so the caller
   * owns placing the returned root view.
   */
  @NonNull
  @Deprecated
  public static MainDialogSystemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogSystemLanguageBinding>inflateInternal(inflater, R.layout.main_dialog_system_language, null, false, component);
  }

  public static MainDialogSystemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from main_dialog_system_language.
   */
  @Deprecated
  public static MainDialogSystemLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainDialogSystemLanguageBinding)bind(component, view, R.layout.main_dialog_system_language);
  }
}
