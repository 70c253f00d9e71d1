/*
 * Holds typed references to the views of the mc_home_activity layout and the McHomeViewModel bound
 * to it. The views are four CustomClipLoading views, text views numbered 1 to 4 for status, mode,
 * voltage, current, capacity, temperature and time, one title text view per group, and a detail
 * button. The static inflate methods build the layout from R.layout.mc_home_activity through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. A
 * concrete subclass receives the views through the constructor and supplies setViewModel, while
 * getViewModel reads the shared mViewModel field.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.mc_home.McHomeViewModel;
import com.lorririx.skyrccharge.view.CustomClipLoading;

/**
 * Abstract because the binding logic for the view model lives in a subclass; callers obtain
 * instances only through the static inflate and bind factories.
 */
public abstract class McHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomClipLoading battery1bgIv;

  @NonNull
  public final CustomClipLoading battery2bgIv;

  @NonNull
  public final CustomClipLoading battery3bgIv;

  @NonNull
  public final CustomClipLoading battery4bgIv;

  @NonNull
  public final TextView capacity1Tv;

  @NonNull
  public final TextView capacity2Tv;

  @NonNull
  public final TextView capacity3Tv;

  @NonNull
  public final TextView capacity4Tv;

  /**
   * The fields ending in "title" are single text views with no number, one for each group of four
   * numbered text views.
   */
  @NonNull
  public final TextView capacitytitleTv;

  @NonNull
  public final TextView current1Tv;

  @NonNull
  public final TextView current2Tv;

  @NonNull
  public final TextView current3Tv;

  @NonNull
  public final TextView current4Tv;

  @NonNull
  public final TextView currenttitleTv;

  @NonNull
  public final Button mainDetailBtn;

  @NonNull
  public final TextView mode1Tv;

  @NonNull
  public final TextView mode2Tv;

  @NonNull
  public final TextView mode3Tv;

  @NonNull
  public final TextView mode4Tv;

  @NonNull
  public final TextView modetitleTv;

  @NonNull
  public final TextView status1Tv;

  @NonNull
  public final TextView status2Tv;

  @NonNull
  public final TextView status3Tv;

  @NonNull
  public final TextView status4Tv;

  @NonNull
  public final TextView statustitleTv;

  @NonNull
  public final TextView temp1Tv;

  @NonNull
  public final TextView temp2Tv;

  @NonNull
  public final TextView temp3Tv;

  @NonNull
  public final TextView temp4Tv;

  @NonNull
  public final TextView temptitleTv;

  @NonNull
  public final TextView time1Tv;

  @NonNull
  public final TextView time2Tv;

  @NonNull
  public final TextView time3Tv;

  @NonNull
  public final TextView time4Tv;

  @NonNull
  public final TextView timetitleTv;

  @NonNull
  public final TextView voltage1Tv;

  @NonNull
  public final TextView voltage2Tv;

  @NonNull
  public final TextView voltage3Tv;

  @NonNull
  public final TextView voltage4Tv;

  @NonNull
  public final TextView voltagetitleTv;

  @Bindable
  protected McHomeViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, and the subclass must pass them
   * in exactly this order. Most of them share the TextView type, so swapping two of them would
   * still compile but would bind the wrong views.
   */
  protected McHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomClipLoading battery1bgIv, CustomClipLoading battery2bgIv,
      CustomClipLoading battery3bgIv, CustomClipLoading battery4bgIv, TextView capacity1Tv,
      TextView capacity2Tv, TextView capacity3Tv, TextView capacity4Tv, TextView capacitytitleTv,
      TextView current1Tv, TextView current2Tv, TextView current3Tv, TextView current4Tv,
      TextView currenttitleTv, Button mainDetailBtn, TextView mode1Tv, TextView mode2Tv,
      TextView mode3Tv, TextView mode4Tv, TextView modetitleTv, TextView status1Tv,
      TextView status2Tv, TextView status3Tv, TextView status4Tv, TextView statustitleTv,
      TextView temp1Tv, TextView temp2Tv, TextView temp3Tv, TextView temp4Tv, TextView temptitleTv,
      TextView time1Tv, TextView time2Tv, TextView time3Tv, TextView time4Tv, TextView timetitleTv,
      TextView voltage1Tv, TextView voltage2Tv, TextView voltage3Tv, TextView voltage4Tv,
      TextView voltagetitleTv) {
    // The base class keeps the binding component, the root view and the count of observable fields
    // the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.battery1bgIv = battery1bgIv;
    this.battery2bgIv = battery2bgIv;
    this.battery3bgIv = battery3bgIv;
    this.battery4bgIv = battery4bgIv;
    this.capacity1Tv = capacity1Tv;
    this.capacity2Tv = capacity2Tv;
    this.capacity3Tv = capacity3Tv;
    this.capacity4Tv = capacity4Tv;
    this.capacitytitleTv = capacitytitleTv;
    this.current1Tv = current1Tv;
    this.current2Tv = current2Tv;
    this.current3Tv = current3Tv;
    this.current4Tv = current4Tv;
    this.currenttitleTv = currenttitleTv;
    this.mainDetailBtn = mainDetailBtn;
    this.mode1Tv = mode1Tv;
    this.mode2Tv = mode2Tv;
    this.mode3Tv = mode3Tv;
    this.mode4Tv = mode4Tv;
    this.modetitleTv = modetitleTv;
    this.status1Tv = status1Tv;
    this.status2Tv = status2Tv;
    this.status3Tv = status3Tv;
    this.status4Tv = status4Tv;
    this.statustitleTv = statustitleTv;
    this.temp1Tv = temp1Tv;
    this.temp2Tv = temp2Tv;
    this.temp3Tv = temp3Tv;
    this.temp4Tv = temp4Tv;
    this.temptitleTv = temptitleTv;
    this.time1Tv = time1Tv;
    this.time2Tv = time2Tv;
    this.time3Tv = time3Tv;
    this.time4Tv = time4Tv;
    this.timetitleTv = timetitleTv;
    this.voltage1Tv = voltage1Tv;
    this.voltage2Tv = voltage2Tv;
    this.voltage3Tv = voltage3Tv;
    this.voltage4Tv = voltage4Tv;
    this.voltagetitleTv = voltagetitleTv;
  }

  /**
   * Implemented by the subclass, which decides how assigning the model schedules a rebind of the
   * views.
   */
  public abstract void setViewModel(@Nullable McHomeViewModel ViewModel);

  @Nullable
  public McHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static McHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<McHomeActivityBinding>inflateInternal(inflater, R.layout.mc_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static McHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<McHomeActivityBinding>inflateInternal(inflater, R.layout.mc_home_activity, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from mc_home_activity instead of inflating a new
   * one.
   */
  public static McHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (McHomeActivityBinding)bind(component, view, R.layout.mc_home_activity);
  }
}
