/*
 * Declares the binding for the analyzer_activity layout. It holds final references to six views
 * (back image, start button, battery chooser, title radio group, tab layout and title bar) and the
 * nullable view model. The static inflate and bind factories produce an instance for that layout,
 * using DataBindingUtil's default component unless one is given. Callers inflate or bind first,
 * then call setViewModel, whose subclass implementation records the model and schedules a rebind.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.analyzer.AnalyzerViewModel;
import com.lorririx.skyrccharge.view.MojorChoose3View;
import com.lorririx.skyrccharge.view.TitleCustomRadioGroup;

public abstract class AnalyzerActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button chargeStart;

  @NonNull
  public final MojorChoose3View mojorView;

  @NonNull
  public final TitleCustomRadioGroup radioGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Read by getViewModel. Only the subclass setter writes it, and it may be null, in which case
   * bound views fall back to default values.
   */
  @Bindable
  protected AnalyzerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * view arguments are stored as given, without null checks.
   */
  protected AnalyzerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button chargeStart, MojorChoose3View mojorView,
      TitleCustomRadioGroup radioGroup, TabLayout tabLayout, RelativeLayout titleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chargeStart = chargeStart;
    this.mojorView = mojorView;
    this.radioGroup = radioGroup;
    this.tabLayout = tabLayout;
    this.titleRl = titleRl;
  }

  /**
   * Implementations must store the model and mark it dirty, so that the next rebind reads its
   * properties again.
   */
  public abstract void setViewModel(@Nullable AnalyzerViewModel viewModel);

  @Nullable
  public AnalyzerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added under
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AnalyzerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyzerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument factories end here, so every inflation path uses the same layout
    // resource.
    return ViewDataBinding.<AnalyzerActivityBinding>inflateInternal(inflater, R.layout.analyzer_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AnalyzerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyzerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<AnalyzerActivityBinding>inflateInternal(inflater, R.layout.analyzer_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from analyzer_activity instead of inflating a new tree.
   */
  public static AnalyzerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalyzerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to analyzer_activity.
    return (AnalyzerActivityBinding)bind(component, view, R.layout.analyzer_activity);
  }
}
