/*
 * Abstract binding for the scan_select_activity layout. It exposes four channel ImageButtons and
 * the channelDevice container as final fields, and it holds a bindable ScanSelectViewModel. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, using the default binding component unless the caller supplies one. Subclasses store the
 * model and trigger the rebind through setViewModel.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.scanselect.ScanSelectViewModel;

public abstract class ScanSelectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton channelA;

  @NonNull
  public final ImageButton channelB;

  @NonNull
  public final ImageButton channelC;

  @NonNull
  public final ImageButton channelD;

  @NonNull
  public final LinearLayout channelDevice;

  /**
   * Written only through the subclass's setViewModel, and read back by getViewModel.
   */
  @Bindable
  protected ScanSelectViewModel mViewModel;

  protected ScanSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton channelA, ImageButton channelB, ImageButton channelC, ImageButton channelD,
      LinearLayout channelDevice) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelA = channelA;
    this.channelB = channelB;
    this.channelC = channelC;
    this.channelD = channelD;
    this.channelDevice = channelDevice;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind so the views pick
   * it up.
   */
  public abstract void setViewModel(@Nullable ScanSelectViewModel viewModel);

  @Nullable
  public ScanSelectViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ScanSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanSelectActivityBinding>inflateInternal(inflater, R.layout.scan_select_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScanSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is fixed at false, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ScanSelectActivityBinding>inflateInternal(inflater, R.layout.scan_select_activity, null, false, component);
  }

  public static ScanSelectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for a view that is already inflated.
    return (ScanSelectActivityBinding)bind(component, view, R.layout.scan_select_activity);
  }
}
