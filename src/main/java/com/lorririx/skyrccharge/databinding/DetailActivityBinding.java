/*
 * Ties the detail_activity layout to a DetailViewModel and exposes fifteen of its views as public
 * final fields: one LinearLayout, thirteen TextViews and one TitleCustomRadioGroup. The subclass
 * constructor hands the views over, and they are assigned once. The static inflate and bind
 * overloads without a component forward with DataBindingUtil.getDefaultComponent(). The
 * component-taking overloads pass R.layout.detail_activity to ViewDataBinding, which returns the
 * concrete subclass. setViewModel is left to the subclass, which keeps mViewModel current for
 * getViewModel.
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
import com.lorririx.skyrccharge.model.detail.DetailViewModel;
import com.lorririx.skyrccharge.view.TitleCustomRadioGroup;

public abstract class DetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsBattery;

  @NonNull
  public final TextView detailsCapacityValue;

  @NonNull
  public final TextView detailsCellsValue;

  @NonNull
  public final TextView detailsCurrentValue;

  @NonNull
  public final TextView detailsDurationValue;

  /**
   * Both detailsFuelOrExtTemp and detailsFuelOrExttempValue are TextViews, and their names differ
   * only in case and suffix; each is set from its own constructor parameter.
   */
  @NonNull
  public final TextView detailsFuelOrExtTemp;

  @NonNull
  public final TextView detailsFuelOrExttempValue;

  @NonNull
  public final TextView detailsIdValue;

  @NonNull
  public final TextView detailsInttempValue;

  @NonNull
  public final TextView detailsNumValue;

  @NonNull
  public final TextView detailsOperation;

  @NonNull
  public final TextView detailsStop;

  @NonNull
  public final TextView detailsTypeValue;

  @NonNull
  public final TextView detailsVoltageValue;

  @NonNull
  public final TitleCustomRadioGroup radioGroup;

  /**
   * The subclass's setViewModel writes this; it stays null until a view model is set.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  protected DetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailsBattery, TextView detailsCapacityValue, TextView detailsCellsValue,
      TextView detailsCurrentValue, TextView detailsDurationValue, TextView detailsFuelOrExtTemp,
      TextView detailsFuelOrExttempValue, TextView detailsIdValue, TextView detailsInttempValue,
      TextView detailsNumValue, TextView detailsOperation, TextView detailsStop,
      TextView detailsTypeValue, TextView detailsVoltageValue, TitleCustomRadioGroup radioGroup) {
    // Each view is assigned from the parameter at the same position, so a subclass must pass the
    // fifteen views in exactly this order. Because most parameters share the TextView type,
    // swapping two of them would still compile while wiring the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBattery = detailsBattery;
    this.detailsCapacityValue = detailsCapacityValue;
    this.detailsCellsValue = detailsCellsValue;
    this.detailsCurrentValue = detailsCurrentValue;
    this.detailsDurationValue = detailsDurationValue;
    this.detailsFuelOrExtTemp = detailsFuelOrExtTemp;
    this.detailsFuelOrExttempValue = detailsFuelOrExttempValue;
    this.detailsIdValue = detailsIdValue;
    this.detailsInttempValue = detailsInttempValue;
    this.detailsNumValue = detailsNumValue;
    this.detailsOperation = detailsOperation;
    this.detailsStop = detailsStop;
    this.detailsTypeValue = detailsTypeValue;
    this.detailsVoltageValue = detailsVoltageValue;
    this.radioGroup = radioGroup;
  }

  /**
   * The implementation is expected to store the model in mViewModel, because getViewModel returns
   * only that field.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachment come from the caller; the layout id fixes which concrete binding is
    // built.
    return ViewDataBinding.<DetailActivityBinding>inflateInternal(inflater, R.layout.detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<DetailActivityBinding>inflateInternal(inflater, R.layout.detail_activity, null, false, component);
  }

  public static DetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from detail_activity.
    return (DetailActivityBinding)bind(component, view, R.layout.detail_activity);
  }
}
