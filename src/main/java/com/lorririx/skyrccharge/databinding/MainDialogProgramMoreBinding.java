/*
 * Declares the binding for layout main_dialog_program_more, which exposes three RelativeLayouts
 * for the delete, edit and start rows. The inflate overloads inflate the layout through
 * inflateInternal, and bind attaches to a view that already exists. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and then delegate to the deprecated ones.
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

public abstract class MainDialogProgramMoreBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout windowDelete;

  @NonNull
  public final RelativeLayout windowEdit;

  @NonNull
  public final RelativeLayout windowStart;

  /**
   * Each view is stored once in a final field. _localFieldCount goes to the base class, which
   * sizes its observable-field slots from it.
   */
  protected MainDialogProgramMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout windowDelete, RelativeLayout windowEdit, RelativeLayout windowStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.windowDelete = windowDelete;
    this.windowEdit = windowEdit;
    this.windowStart = windowStart;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static MainDialogProgramMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogProgramMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogProgramMoreBinding>inflateInternal(inflater, R.layout.main_dialog_program_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so root layout attributes that need a parent
   * are not applied.
   */
  @NonNull
  public static MainDialogProgramMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogProgramMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogProgramMoreBinding>inflateInternal(inflater, R.layout.main_dialog_program_more, null, false, component);
  }

  /**
   * The view must be the root of an inflated main_dialog_program_more, because the result is cast
   * to this type.
   */
  public static MainDialogProgramMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogProgramMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDialogProgramMoreBinding)bind(component, view, R.layout.main_dialog_program_more);
  }
}
