/*
 * Declares the abstract binding for the mc_detail_activity layout. It holds public references to
 * the layout's views, a field for an McDetailViewModel, and static factories that inflate the
 * layout or attach to an existing view. Four numbered battery sets each repeat an image, a
 * container and a label. Nine detail title and value text-view pairs follow, then a container and
 * a LineChart from the MPAndroidChart library. setViewModel is left abstract, so all binding logic
 * lives in a subclass.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.mc_detail.McDetailViewModel;

public abstract class McDetailActivityBinding extends ViewDataBinding {
  /**
   * battery1 through battery4 each group an ImageView, a LinearLayout and a TextView with the same
   * number, so code that handles one battery can be repeated for the others by name.
   */
  @NonNull
  public final ImageView battery1iv;

  @NonNull
  public final LinearLayout battery1lay;

  @NonNull
  public final TextView battery1tv;

  @NonNull
  public final ImageView battery2iv;

  @NonNull
  public final LinearLayout battery2lay;

  @NonNull
  public final TextView battery2tv;

  @NonNull
  public final ImageView battery3iv;

  @NonNull
  public final LinearLayout battery3lay;

  @NonNull
  public final TextView battery3tv;

  @NonNull
  public final ImageView battery4iv;

  @NonNull
  public final LinearLayout battery4lay;

  @NonNull
  public final TextView battery4tv;

  /**
   * A container and a label for the battery position, kept apart from the four numbered sets.
   */
  @NonNull
  public final LinearLayout batteryPositionLy;

  @NonNull
  public final TextView batteryPositionTv;

  /**
   * Titles and values come in pairs with matching names, nine pairs in all: Batres, Capacity,
   * Count, Current, Mode, Status, Temp, Time and Voltage.
   */
  @NonNull
  public final TextView detailBatresTitle;

  @NonNull
  public final TextView detailBatresValue;

  @NonNull
  public final TextView detailCapacityTitle;

  @NonNull
  public final TextView detailCapacityValue;

  @NonNull
  public final TextView detailCountTitle;

  @NonNull
  public final TextView detailCountValue;

  @NonNull
  public final TextView detailCurrentTitle;

  @NonNull
  public final TextView detailCurrentValue;

  @NonNull
  public final TextView detailModeTitle;

  @NonNull
  public final TextView detailModeValue;

  @NonNull
  public final TextView detailStatusTitle;

  @NonNull
  public final TextView detailStatusValue;

  @NonNull
  public final TextView detailTempTitle;

  @NonNull
  public final TextView detailTempValue;

  @NonNull
  public final TextView detailTimeTitle;

  @NonNull
  public final TextView detailTimeValue;

  @NonNull
  public final TextView detailVoltageTitle;

  @NonNull
  public final TextView detailVoltageValue;

  /**
   * The container that holds the detail rows.
   */
  @NonNull
  public final LinearLayout detailinfoLayout;

  /**
   * A LineChart from the MPAndroidChart library. Nothing here gives it data, so chart setup is
   * left to code that holds this binding.
   */
  @NonNull
  public final LineChart recordBarchart;

  @Bindable
  protected McDetailViewModel mViewModel;

  /**
   * Takes 34 views in the same order as the fields and assigns each one once. Swapping two
   * arguments of the same type at the call site would compile but wire the wrong view.
   */
  protected McDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView battery1iv, LinearLayout battery1lay, TextView battery1tv, ImageView battery2iv,
      LinearLayout battery2lay, TextView battery2tv, ImageView battery3iv,
      LinearLayout battery3lay, TextView battery3tv, ImageView battery4iv,
      LinearLayout battery4lay, TextView battery4tv, LinearLayout batteryPositionLy,
      TextView batteryPositionTv, TextView detailBatresTitle, TextView detailBatresValue,
      TextView detailCapacityTitle, TextView detailCapacityValue, TextView detailCountTitle,
      TextView detailCountValue, TextView detailCurrentTitle, TextView detailCurrentValue,
      TextView detailModeTitle, TextView detailModeValue, TextView detailStatusTitle,
      TextView detailStatusValue, TextView detailTempTitle, TextView detailTempValue,
      TextView detailTimeTitle, TextView detailTimeValue, TextView detailVoltageTitle,
      TextView detailVoltageValue, LinearLayout detailinfoLayout, LineChart recordBarchart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery1iv = battery1iv;
    this.battery1lay = battery1lay;
    this.battery1tv = battery1tv;
    this.battery2iv = battery2iv;
    this.battery2lay = battery2lay;
    this.battery2tv = battery2tv;
    this.battery3iv = battery3iv;
    this.battery3lay = battery3lay;
    this.battery3tv = battery3tv;
    this.battery4iv = battery4iv;
    this.battery4lay = battery4lay;
    this.battery4tv = battery4tv;
    this.batteryPositionLy = batteryPositionLy;
    this.batteryPositionTv = batteryPositionTv;
    this.detailBatresTitle = detailBatresTitle;
    this.detailBatresValue = detailBatresValue;
    this.detailCapacityTitle = detailCapacityTitle;
    this.detailCapacityValue = detailCapacityValue;
    this.detailCountTitle = detailCountTitle;
    this.detailCountValue = detailCountValue;
    this.detailCurrentTitle = detailCurrentTitle;
    this.detailCurrentValue = detailCurrentValue;
    this.detailModeTitle = detailModeTitle;
    this.detailModeValue = detailModeValue;
    this.detailStatusTitle = detailStatusTitle;
    this.detailStatusValue = detailStatusValue;
    this.detailTempTitle = detailTempTitle;
    this.detailTempValue = detailTempValue;
    this.detailTimeTitle = detailTimeTitle;
    this.detailTimeValue = detailTimeValue;
    this.detailVoltageTitle = detailVoltageTitle;
    this.detailVoltageValue = detailVoltageValue;
    this.detailinfoLayout = detailinfoLayout;
    this.recordBarchart = recordBarchart;
  }

  public abstract void setViewModel(@Nullable McDetailViewModel viewModel);

  @Nullable
  public McDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static McDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the layout id, passing the component
    // argument through unchanged.
    return ViewDataBinding.<McDetailActivityBinding>inflateInternal(inflater, R.layout.mc_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static McDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached, and its layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<McDetailActivityBinding>inflateInternal(inflater, R.layout.mc_detail_activity, null, false, component);
  }

  public static McDetailActivityBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an mc_detail_activity layout, since the result is
    // cast to this binding type.
    return (McDetailActivityBinding)bind(component, view, R.layout.mc_detail_activity);
  }
}
