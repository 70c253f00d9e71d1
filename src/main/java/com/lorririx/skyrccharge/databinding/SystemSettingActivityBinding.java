/*
 * Declares the typed view handles and the view-model slot for the system setting screen layout,
 * plus static factories that inflate or bind that layout. The inflate overloads without a
 * component fall through to the versions that take one, passing the default binding component.
 * Those hand R.layout.system_setting_activity to ViewDataBinding.inflateInternal, which builds the
 * concrete binding, and bind works the same way against an existing view. Callers then pass a
 * SystemSettingViewModel to setViewModel, whose concrete form stores it and schedules the view
 * updates.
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
import com.lorririx.skyrccharge.model.main.set.SystemSettingViewModel;
import com.lorririx.skyrccharge.view.AddSubtractionButton;
import com.lorririx.skyrccharge.view.pickerView.WheelView;

public abstract class SystemSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button batterysetOkBtn;

  @NonNull
  public final TextView chargeCutOffVoltage;

  @NonNull
  public final TextView chargeValueTitleTv;

  @NonNull
  public final TextView chargeValueTv;

  @NonNull
  public final TextView dischargeCutOffVoltage;

  @NonNull
  public final AddSubtractionButton trickleCurrentBt;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  @NonNull
  public final LinearLayout wheelViewLl;

  /**
   * Bindable holder read by getViewModel; only setViewModel in a subclass assigns it, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected SystemSettingViewModel mViewModel;

  /**
   * Receives the views already located by the concrete binding; _localFieldCount is the number of
   * observable objects the subclass may register for change tracking, and it is forwarded
   * unchanged to ViewDataBinding.
   */
  protected SystemSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button batterysetOkBtn, TextView chargeCutOffVoltage, TextView chargeValueTitleTv,
      TextView chargeValueTv, TextView dischargeCutOffVoltage, AddSubtractionButton trickleCurrentBt,
      WheelView wheelView1, WheelView wheelView2, WheelView wheelView3, LinearLayout wheelViewLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batterysetOkBtn = batterysetOkBtn;
    this.chargeCutOffVoltage = chargeCutOffVoltage;
    this.chargeValueTitleTv = chargeValueTitleTv;
    this.chargeValueTv = chargeValueTv;
    this.dischargeCutOffVoltage = dischargeCutOffVoltage;
    this.trickleCurrentBt = trickleCurrentBt;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
    this.wheelViewLl = wheelViewLl;
  }

  public abstract void setViewModel(@Nullable SystemSettingViewModel viewModel);

  @Nullable
  public SystemSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemSettingActivityBinding>inflateInternal(inflater, R.layout.system_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached (root null, attachToRoot false), so no parent
    // layout params are applied to its root.
    return ViewDataBinding.<SystemSettingActivityBinding>inflateInternal(inflater, R.layout.system_setting_activity, null, false, component);
  }

  public static SystemSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from system_setting_activity; the layout id lets
    // ViewDataBinding pick the matching binding.
    return (SystemSettingActivityBinding)bind(component, view, R.layout.system_setting_activity);
  }
}
