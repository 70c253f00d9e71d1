/*
 * Declares the view fields and static factories for the mc_about_layout layout bound to an
 * McHomeViewModel, and leaves setViewModel abstract for a subclass. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component on to the deprecated variants.
 * Those variants hand the layout id to ViewDataBinding to inflate the layout or attach to an
 * existing view.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.mc_home.McHomeViewModel;

public abstract class McAboutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMeter;

  @NonNull
  public final ImageView aboutMeterIcon;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView aboutVersionCurrentMsg;

  @NonNull
  public final Button mainDetailBtn;

  /**
   * Holds the last model stored by setViewModel; it is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected McHomeViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register. Each view is assigned once
   * here and cannot be replaced afterwards.
   */
  protected McAboutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutMeter, ImageView aboutMeterIcon, TextView aboutVersion,
      TextView aboutVersionCurrentMsg, Button mainDetailBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMeter = aboutMeter;
    this.aboutMeterIcon = aboutMeterIcon;
    this.aboutVersion = aboutVersion;
    this.aboutVersionCurrentMsg = aboutVersionCurrentMsg;
    this.mainDetailBtn = mainDetailBtn;
  }

  public abstract void setViewModel(@Nullable McHomeViewModel viewModel);

  @Nullable
  public McHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static McAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<McAboutLayoutBinding>inflateInternal(inflater, R.layout.mc_about_layout, root, attachToRoot, component);
  }

  @NonNull
  public static McAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static McAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<McAboutLayoutBinding>inflateInternal(inflater, R.layout.mc_about_layout, null, false, component);
  }

  public static McAboutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static McAboutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an mc_about_layout layout.
    return (McAboutLayoutBinding)bind(component, view, R.layout.mc_about_layout);
  }
}
