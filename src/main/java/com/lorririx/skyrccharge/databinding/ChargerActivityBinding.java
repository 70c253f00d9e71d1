/*
 * Declares the binding for the charger_activity layout. It holds final references to eight views
 * (the OK button, value title and value texts, three wheel pickers, their container, and the
 * work-mode text) plus the nullable ChargerViewModel. The static inflate and bind factories
 * produce an instance for that layout, using DataBindingUtil's default component unless one is
 * given. Callers then call setViewModel, which subclasses implement to record the model and
 * schedule a rebind.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.charger.ChargerViewModel;
import com.lorririx.skyrccharge.view.pickerView.WheelView;

public abstract class ChargerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button batterysetOkBtn;

  @NonNull
  public final TextView chargeValueTitleTv;

  @NonNull
  public final TextView chargeValueTv;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  @NonNull
  public final LinearLayout wheelViewLl;

  @NonNull
  public final TextView workModeTv;

  /**
   * Returned by getViewModel. Only the subclass setter writes it, and null is allowed, which
   * leaves bound views at default values.
   */
  @Bindable
  protected ChargerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are stored
   * without null checks.
   */
  protected ChargerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button batterysetOkBtn, TextView chargeValueTitleTv, TextView chargeValueTv,
      WheelView wheelView1, WheelView wheelView2, WheelView wheelView3, LinearLayout wheelViewLl,
      TextView workModeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batterysetOkBtn = batterysetOkBtn;
    this.chargeValueTitleTv = chargeValueTitleTv;
    this.chargeValueTv = chargeValueTv;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
    this.wheelViewLl = wheelViewLl;
    this.workModeTv = workModeTv;
  }

  /**
   * Implementations store the model and mark it dirty, so the next rebind rereads every property
   * derived from it.
   */
  public abstract void setViewModel(@Nullable ChargerViewModel viewModel);

  @Nullable
  public ChargerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the tree is added under root;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static ChargerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into charger_activity here or in the parentless variant
    // below.
    return ViewDataBinding.<ChargerActivityBinding>inflateInternal(inflater, R.layout.charger_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChargerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChargerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ChargerActivityBinding>inflateInternal(inflater, R.layout.charger_activity, null, false, component);
  }

  /**
   * Wraps an existing view inflated from charger_activity instead of inflating a new tree.
   */
  public static ChargerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to charger_activity.
    return (ChargerActivityBinding)bind(component, view, R.layout.charger_activity);
  }
}
