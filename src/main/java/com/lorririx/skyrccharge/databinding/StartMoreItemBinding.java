/*
 * Base type for one row of the start_more_item layout. It exposes the count button, the key text
 * and the row container, and holds the StratMoreItemViewModel slot. Every inflate and bind
 * overload resolves to ViewDataBinding with R.layout.start_more_item, and the overloads without a
 * component argument fill in DataBindingUtil's default component.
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
import com.lorririx.skyrccharge.model.startmore.StratMoreItemViewModel;
import com.lorririx.skyrccharge.view.AddSubtractionButton;

public abstract class StartMoreItemBinding extends ViewDataBinding {
  /**
   * Receives its bean and stop listener from the row model during each bind.
   */
  @NonNull
  public final AddSubtractionButton itemEditBt;

  /**
   * Shows the row model's name.
   */
  @NonNull
  public final TextView itemEditKey;

  /**
   * Found by id only; no binding expression writes to it.
   */
  @NonNull
  public final LinearLayout itemEditRl;

  /**
   * Written only by setViewModel in the subclass; null until a row model is set.
   */
  @Bindable
  protected StratMoreItemViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because the row observes no fields.
   */
  protected StartMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddSubtractionButton itemEditBt, TextView itemEditKey, LinearLayout itemEditRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEditBt = itemEditBt;
    this.itemEditKey = itemEditKey;
    this.itemEditRl = itemEditRl;
  }

  /**
   * Implementations store the row model and schedule a rebind; null is accepted and clears the
   * name, bean and listener on the next pass.
   */
  public abstract void setViewModel(@Nullable StratMoreItemViewModel viewModel);

  @Nullable
  public StratMoreItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StartMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StartMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters, which suits rows created
    // inside a list container.
    return ViewDataBinding.<StartMoreItemBinding>inflateInternal(inflater, R.layout.start_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static StartMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StartMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is returned detached.
    return ViewDataBinding.<StartMoreItemBinding>inflateInternal(inflater, R.layout.start_more_item, null, false, component);
  }

  public static StartMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StartMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a start_more_item layout for the cast to succeed.
    return (StartMoreItemBinding)bind(component, view, R.layout.start_more_item);
  }
}
