/*
 * Declares the abstract binding for the main_item_program layout. It exposes three TextViews and
 * an ImageButton as final fields, plus a bindable ProgramItemViewModel that a subclass's
 * setViewModel stores and getViewModel reads back. The static inflate overloads inflate that
 * layout and wrap it, and bind wraps an existing view inflated from it. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.main.program.ProgramItemViewModel;

/**
 * The view references are assigned once, in the constructor, from arguments given in the same
 * order as the fields are declared.
 */
public abstract class MainItemProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemProgramMajorParameter;

  @NonNull
  public final ImageButton itemProgramMajorQrcode;

  @NonNull
  public final TextView itemProgramNameParameter;

  @NonNull
  public final TextView itemProgramSecondaryParameter;

  /**
   * Protected, so only this class and its subclasses assign it. getViewModel returns it as is, or
   * null before setViewModel is called.
   */
  @Bindable
  protected ProgramItemViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the superclass and sets how many observable slots the
   * subclass may register.
   */
  protected MainItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemProgramMajorParameter, ImageButton itemProgramMajorQrcode,
      TextView itemProgramNameParameter, TextView itemProgramSecondaryParameter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgramMajorParameter = itemProgramMajorParameter;
    this.itemProgramMajorQrcode = itemProgramMajorQrcode;
    this.itemProgramNameParameter = itemProgramNameParameter;
    this.itemProgramSecondaryParameter = itemProgramSecondaryParameter;
  }

  /**
   * Implemented by the concrete subclass. The annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable ProgramItemViewModel viewModel);

  @Nullable
  public ProgramItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root, so root must be non-null. When
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
    // Passes the caller's component and the main_item_program layout id to inflateInternal, typed
    // to return this binding.
    return ViewDataBinding.<MainItemProgramBinding>inflateInternal(inflater, R.layout.main_item_program, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Deprecated @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must place the binding's root in a
    // hierarchy.
    return ViewDataBinding.<MainItemProgramBinding>inflateInternal(inflater, R.layout.main_item_program, null, false, component);
  }

  @NonNull
  public static MainItemProgramBinding bind(@NonNull View view) {
    // Wraps an already inflated main_item_program view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemProgramBinding bind(@NonNull View view, @Deprecated @Nullable Object component) {
    // Casts the ViewDataBinding returned by the protected bind helper for layout
    // main_item_program.
    return (MainItemProgramBinding)bind(component, view, R.layout.main_item_program);
  }
}
