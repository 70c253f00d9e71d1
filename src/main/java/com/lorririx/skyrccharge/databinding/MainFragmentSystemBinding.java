/*
 * Declares the abstract binding for the main_fragment_system layout. It holds one public final
 * reference for each identified view in that layout, plus a bindable SystemViewModel slot. A
 * concrete subclass supplies the constructor arguments and implements setViewModel, and
 * getViewModel later returns the stored model. Callers get an instance from the static inflate
 * overloads, which inflate the layout resource and wrap it, or from bind, which wraps a view tree
 * already inflated from that layout. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.main.system.SystemViewModel;
import com.lorririx.skyrccharge.view.AddSubtractionButton;
import com.lorririx.skyrccharge.view.toggleButton.ToggleButton;

/**
 * Views are exposed as public final fields so callers can reach each ToggleButton,
 * AddSubtractionButton, TextView and container directly, without findViewById. Each field is
 * assigned once, in the constructor, and never reassigned.
 */
public abstract class MainFragmentSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView systemBalancePortConnectionKey;

  @NonNull
  public final ToggleButton systemBalancePortConnectionMode;

  @NonNull
  public final RelativeLayout systemBalancePortConnectionRl;

  @NonNull
  public final ImageView systemBottomArc;

  @NonNull
  public final TextView systemBuzzerKey;

  @NonNull
  public final ToggleButton systemBuzzerMode;

  @NonNull
  public final RelativeLayout systemBuzzerRl;

  @NonNull
  public final AddSubtractionButton systemCapacityBt;

  @NonNull
  public final TextView systemCapacityKey;

  @NonNull
  public final ToggleButton systemCapacityMode;

  @NonNull
  public final RelativeLayout systemCapacityRl;

  @NonNull
  public final TextView systemChangePasswordKey;

  @NonNull
  public final RelativeLayout systemChangePasswordRl;

  @NonNull
  public final ImageView systemChangePasswordTv;

  @NonNull
  public final RelativeLayout systemCurrentRl;

  @NonNull
  public final AddSubtractionButton systemDcCurrentBt;

  @NonNull
  public final AddSubtractionButton systemDcPowerBt;

  @NonNull
  public final LinearLayout systemDcPowerLl;

  @NonNull
  public final AddSubtractionButton systemDcVoltageBt;

  @NonNull
  public final RelativeLayout systemEnableRl;

  @NonNull
  public final ToggleButton systemEnableTb;

  @NonNull
  public final AddSubtractionButton systemInputLowBt;

  @NonNull
  public final TextView systemInputLowKey;

  @NonNull
  public final RelativeLayout systemInputLowRl;

  @NonNull
  public final AddSubtractionButton systemInputPowerBt;

  @NonNull
  public final TextView systemInputPowerKey;

  @NonNull
  public final RelativeLayout systemInputPowerRl;

  @NonNull
  public final TextView systemKeyBeepKey1;

  @NonNull
  public final ToggleButton systemKeyBeepMode;

  @NonNull
  public final RelativeLayout systemKeyBeepRl;

  @NonNull
  public final TextView systemNameKey;

  @NonNull
  public final RelativeLayout systemNameRl;

  @NonNull
  public final TextView systemNameTv;

  @NonNull
  public final RelativeLayout systemPowerRl;

  @NonNull
  public final AddSubtractionButton systemProtectTemBt;

  @NonNull
  public final TextView systemProtectTemKey;

  @NonNull
  public final ToggleButton systemProtectTemMode;

  @NonNull
  public final RelativeLayout systemProtectTemRl;

  @NonNull
  public final AddSubtractionButton systemRestBt;

  @NonNull
  public final RelativeLayout systemRestMode;

  @NonNull
  public final TextView systemRestModeCharge;

  @NonNull
  public final TextView systemRestTimeKey;

  @NonNull
  public final RelativeLayout systemRestTimeRl;

  @NonNull
  public final AddSubtractionButton systemSafetyTimerBt;

  @NonNull
  public final TextView systemSafetyTimerKey;

  @NonNull
  public final ToggleButton systemSafetyTimerMode;

  @NonNull
  public final RelativeLayout systemSafetyTimerRl;

  @NonNull
  public final ImageView systemTopArc;

  @NonNull
  public final TextView systemUpdateKey;

  @NonNull
  public final RelativeLayout systemUpdateRl;

  @NonNull
  public final ImageView systemUpdateTv;

  @NonNull
  public final TextView systemUpdateValue;

  @NonNull
  public final RelativeLayout systemVoltageRl;

  @Bindable
  protected SystemViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields are declared, which is alphabetical
   * by field name, and each is stored unchanged. Keep both orders in step when adding a view.
   * _localFieldCount goes to the superclass and sets how many observable slots the subclass may
   * register for change callbacks.
   */
  protected MainFragmentSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView systemBalancePortConnectionKey, ToggleButton systemBalancePortConnectionMode,
      RelativeLayout systemBalancePortConnectionRl, ImageView systemBottomArc,
      TextView systemBuzzerKey, ToggleButton systemBuzzerMode, RelativeLayout systemBuzzerRl,
      AddSubtractionButton systemCapacityBt, TextView systemCapacityKey,
      ToggleButton systemCapacityMode, RelativeLayout systemCapacityRl,
      TextView systemChangePasswordKey, RelativeLayout systemChangePasswordRl,
      ImageView systemChangePasswordTv, RelativeLayout systemCurrentRl,
      AddSubtractionButton systemDcCurrentBt, AddSubtractionButton systemDcPowerBt,
      LinearLayout systemDcPowerLl, AddSubtractionButton systemDcVoltageBt,
      RelativeLayout systemEnableRl, ToggleButton systemEnableTb,
      AddSubtractionButton systemInputLowBt, TextView systemInputLowKey,
      RelativeLayout systemInputLowRl, AddSubtractionButton systemInputPowerBt,
      TextView systemInputPowerKey, RelativeLayout systemInputPowerRl, TextView systemKeyBeepKey1,
      ToggleButton systemKeyBeepMode, RelativeLayout systemKeyBeepRl, TextView systemNameKey,
      RelativeLayout systemNameRl, TextView systemNameTv, RelativeLayout systemPowerRl,
      AddSubtractionButton systemProtectTemBt, TextView systemProtectTemKey,
      ToggleButton systemProtectTemMode, RelativeLayout systemProtectTemRl,
      AddSubtractionButton systemRestBt, RelativeLayout systemRestMode, TextView systemRestModeCharge,
      TextView systemRestTimeKey, RelativeLayout systemRestTimeRl,
      AddSubtractionButton systemSafetyTimerBt, TextView systemSafetyTimerKey,
      ToggleButton systemSafetyTimerMode, RelativeLayout systemSafetyTimerRl, ImageView systemTopArc,
      TextView systemUpdateKey, RelativeLayout systemUpdateRl, ImageView systemUpdateTv,
      TextView systemUpdateValue, RelativeLayout systemVoltageRl) {
    // Java requires the superclass constructor first. It records the binding component and root
    // view before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.systemBalancePortConnectionKey = systemBalancePortConnectionKey;
    this.systemBalancePortConnectionMode = systemBalancePortConnectionMode;
    this.systemBalancePortConnectionRl = systemBalancePortConnectionRl;
    this.systemBottomArc = systemBottomArc;
    this.systemBuzzerKey = systemBuzzerKey;
    this.systemBuzzerMode = systemBuzzerMode;
    this.systemBuzzerRl = systemBuzzerRl;
    this.systemCapacityBt = systemCapacityBt;
    this.systemCapacityKey = systemCapacityKey;
    this.systemCapacityMode = systemCapacityMode;
    this.systemCapacityRl = systemCapacityRl;
    this.systemChangePasswordKey = systemChangePasswordKey;
    this.systemChangePasswordRl = systemChangePasswordRl;
    this.systemChangePasswordTv = systemChangePasswordTv;
    this.systemCurrentRl = systemCurrentRl;
    this.systemDcCurrentBt = systemDcCurrentBt;
    this.systemDcPowerBt = systemDcPowerBt;
    this.systemDcPowerLl = systemDcPowerLl;
    this.systemDcVoltageBt = systemDcVoltageBt;
    this.systemEnableRl = systemEnableRl;
    this.systemEnableTb = systemEnableTb;
    this.systemInputLowBt = systemInputLowBt;
    this.systemInputLowKey = systemInputLowKey;
    this.systemInputLowRl = systemInputLowRl;
    this.systemInputPowerBt = systemInputPowerBt;
    this.systemInputPowerKey = systemInputPowerKey;
    this.systemInputPowerRl = systemInputPowerRl;
    this.systemKeyBeepKey1 = systemKeyBeepKey1;
    this.systemKeyBeepMode = systemKeyBeepMode;
    this.systemKeyBeepRl = systemKeyBeepRl;
    this.systemNameKey = systemNameKey;
    this.systemNameRl = systemNameRl;
    this.systemNameTv = systemNameTv;
    this.systemPowerRl = systemPowerRl;
    this.systemProtectTemBt = systemProtectTemBt;
    this.systemProtectTemKey = systemProtectTemKey;
    this.systemProtectTemMode = systemProtectTemMode;
    this.systemProtectTemRl = systemProtectTemRl;
    this.systemRestBt = systemRestBt;
    this.systemRestMode = systemRestMode;
    this.systemRestModeCharge = systemRestModeCharge;
    this.systemRestTimeKey = systemRestTimeKey;
    this.systemRestTimeRl = systemRestTimeRl;
    this.systemSafetyTimerBt = systemSafetyTimerBt;
    this.systemSafetyTimerKey = systemSafetyTimerKey;
    this.systemSafetyTimerMode = systemSafetyTimerMode;
    this.systemSafetyTimerRl = systemSafetyTimerRl;
    this.systemTopArc = systemTopArc;
    this.systemUpdateKey = systemUpdateKey;
    this.systemUpdateRl = systemUpdateRl;
    this.systemUpdateTv = systemUpdateTv;
    this.systemUpdateValue = systemUpdateValue;
    this.systemVoltageRl = systemVoltageRl;
  }

  /**
   * Implemented by the concrete subclass. The annotation allows null, so a caller may clear the
   * model this way.
   */
  public abstract void setViewModel(@Nullable SystemViewModel viewModel);

  @Nullable
  public SystemViewModel getViewModel() {
    // Returns whatever setViewModel stored, or null if it has not been called yet.
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root, so root must then be non-null.
   * When false, root only supplies layout parameters for the new tree's top view.
   */
  @NonNull
  public static MainFragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
    // The component, typed as Object in these deprecated overloads, is passed through to
    // inflateInternal together with the main_fragment_system layout id. The explicit type argument
    // fixes the returned binding type, so no cast is needed here.
    return ViewDataBinding.<MainFragmentSystemBinding>inflateInternal(inflater, R.layout.main_fragment_system, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    // The caller must place the binding's root into a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Deprecated @Nullable Object component) {
    // A null root with attachToRoot false is what makes this overload parentless. Its result is
    // detached, unlike the three-argument form with attachToRoot true.
    return ViewDataBinding.<MainFragmentSystemBinding>inflateInternal(inflater, R.layout.main_fragment_system, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from main_fragment_system instead of inflating a new
   * one.
   */
  @NonNull
  public static MainFragmentSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentSystemBinding bind(@NonNull View view,
      @Deprecated @Nullable Object component) {
    // This calls the protected static ViewDataBinding.bind helper, which takes the component, view
    // and layout id. Its ViewDataBinding result is cast down to this type.
    return (MainFragmentSystemBinding)bind(component, view, R.layout.main_fragment_system);
  }
}
