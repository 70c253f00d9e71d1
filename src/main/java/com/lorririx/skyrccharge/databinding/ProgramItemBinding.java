/*
 * Declares the typed handle for the program_item layout: four public view references, the bindable
 * ProgramEditItemViewModel, and static inflate and bind factories. The factories without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which inflate or bind R.layout.program_item; a subclass supplies setViewModel.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.programedit.ProgramEditItemViewModel;
import com.lorririx.skyrccharge.view.AddSubtractionButton;

public abstract class ProgramItemBinding extends ViewDataBinding {

  public final AddSubtractionButton itemEditBt;
  public final TextView itemEditKey;
  public final View itemEditLine;
  public final LinearLayout itemEditRl;

  @Bindable
  protected ProgramEditItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding listens
   * on.
   */
  protected ProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddSubtractionButton itemEditBt, TextView itemEditKey, View itemEditLine,
      LinearLayout itemEditRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditBt = itemEditBt;
    this.itemEditKey = itemEditKey;
    this.itemEditLine = itemEditLine;
    this.itemEditRl = itemEditRl;
  }

  /**
   * Left abstract so the implementation can mark its dirty bits and request a rebind when the item
   * model changes.
   */
  public abstract void setViewModel(@Nullable ProgramEditItemViewModel viewModel);

  @Nullable
  public ProgramEditItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type; root supplies layout params, and attachToRoot decides
    // whether the row is added to it.
    return ViewDataBinding.<ProgramItemBinding>inflateInternal(inflater, R.layout.program_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated row is not attached and its root layout params from the XML
    // are not applied.
    return ViewDataBinding.<ProgramItemBinding>inflateInternal(inflater, R.layout.program_item, null, false, component);
  }

  @NonNull
  public static ProgramItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from program_item.
    return (ProgramItemBinding)bind(component, view, R.layout.program_item);
  }
}
