/*
 * Holds typed references to the views of the program_edit_activity layout and the
 * ProgramEditViewModel bound to it. The views are an arrow image, cells, operation and type text
 * views, a plain View named itemEditLine and a RelativeLayout. The static inflate methods create
 * the layout from R.layout.program_edit_activity, and the bind methods wrap a view that is already
 * inflated. A subclass supplies setViewModel, and getViewModel reads the shared mViewModel field.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.programedit.ProgramEditViewModel;

/**
 * Abstract base; instances come only from the inflate and bind factories, and a subclass
 * implements setViewModel.
 */
public abstract class ProgramEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemEditArrow;

  @NonNull
  public final TextView itemEditCells;

  /**
   * Typed as plain View, so only the generic View methods are available on it without a cast.
   */
  @NonNull
  public final View itemEditLine;

  @NonNull
  public final TextView itemEditOperation;

  @NonNull
  public final TextView itemEditType;

  @NonNull
  public final RelativeLayout itemEditTypeRl;

  @Bindable
  protected ProgramEditViewModel mViewModel;

  /**
   * The views are ordered alphabetically by field name, and the subclass must pass them in exactly
   * this order. Three of them are TextViews, so swapping those would compile but bind the wrong
   * views.
   */
  protected ProgramEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemEditArrow, TextView itemEditCells, View itemEditLine,
      TextView itemEditOperation, TextView itemEditType, RelativeLayout itemEditTypeRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditArrow = itemEditArrow;
    this.itemEditCells = itemEditCells;
    this.itemEditLine = itemEditLine;
    this.itemEditOperation = itemEditOperation;
    this.itemEditType = itemEditType;
    this.itemEditTypeRl = itemEditTypeRl;
  }

  public abstract void setViewModel(@Nullable ProgramEditViewModel ViewModel);

  @Nullable
  public ProgramEditViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ProgramEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ProgramEditActivityBinding>inflateInternal(inflater, R.layout.program_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<ProgramEditActivityBinding>inflateInternal(inflater, R.layout.program_edit_activity, null, false, component);
  }

  public static ProgramEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing program_edit_activity view; the cast narrows the base ViewDataBinding
    // result.
    return (ProgramEditActivityBinding)bind(component, view, R.layout.program_edit_activity);
  }
}
