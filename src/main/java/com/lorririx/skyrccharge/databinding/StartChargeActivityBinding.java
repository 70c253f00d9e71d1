/*
 * Declares the typed view handles and the view-model slot for the start_charge_activity layout. It
 * also sends every inflate and bind entry point to ViewDataBinding, which returns the concrete
 * binding class for that layout resource. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes it as
 * Object. The subclass does the view lookup, hands the views to the constructor and implements
 * setViewModel.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.startcharge.StartChargeViewModel;
import com.lorririx.skyrccharge.view.MojorChoose2View;

public abstract class StartChargeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout chargeHint1Ly;

  @NonNull
  public final TextView chargeHintMode1;

  @NonNull
  public final TextView chargeHintMode2;

  @NonNull
  public final Button chargeStart;

  @NonNull
  public final MojorChoose2View mojorView;

  @Bindable
  protected StartChargeViewModel mViewModel;

  /**
   * The subclass passes views it has already located in the inflated layout; _localFieldCount is
   * the number of observable fields the subclass can attach listeners to (3 for this layout).
   */
  protected StartChargeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, ImageView back, LinearLayout chargeHint1Ly, TextView chargeHintMode1,
      TextView chargeHintMode2, Button chargeStart, MojorChoose2View mojorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.chargeHint1Ly = chargeHint1Ly;
    this.chargeHintMode1 = chargeHintMode1;
    this.chargeHintMode2 = chargeHintMode2;
    this.chargeStart = chargeStart;
    this.mojorView = mojorView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; a null model is accepted
   * and makes the next bind pass null commands and null text.
   */
  public abstract void setViewModel(@Nullable StartChargeViewModel viewModel);

  @Nullable
  public StartChargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StartChargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StartChargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.start_charge_activity; when attachToRoot is false, root
    // only supplies layout parameters and the view is returned unattached.
    return ViewDataBinding.<StartChargeActivityBinding>inflateInternal(inflater, R.layout.start_charge_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StartChargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StartChargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back with no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<StartChargeActivityBinding>inflateInternal(inflater, R.layout.start_charge_activity, null, false, component);
  }

  public static StartChargeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StartChargeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a start_charge_activity layout, otherwise the returned binding
    // will not be of this type and the cast fails.
    return (StartChargeActivityBinding)bind(component, view, R.layout.start_charge_activity);
  }
}
