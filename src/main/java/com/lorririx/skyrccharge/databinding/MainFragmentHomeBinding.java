/*
 * Declares the binding for layout main_fragment_home, with final references to the analyzer and
 * scan rows, a scan-line image, a hint row and a MojorChooseNewView. It also holds a
 * HomeViewModel. setViewModel is abstract and supplied by the concrete subclass, while
 * getViewModel reads the stored field directly. Instances come from the inflate overloads or bind,
 * which all resolve R.layout.main_fragment_home through ViewDataBinding.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.main.home.HomeViewModel;
import com.lorririx.skyrccharge.view.MojorChooseNewView;

public abstract class MainFragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout homeAnalyzerLl;

  @NonNull
  public final ImageView homeScanLine;

  @NonNull
  public final LinearLayout homeScanLl;

  @NonNull
  public final LinearLayout majorHintLy;

  @NonNull
  public final MojorChooseNewView mojorView;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The five views are passed in alphabetical order of field name and stored once in final fields.
   */
  protected MainFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeAnalyzerLl, ImageView homeScanLine, LinearLayout homeScanLl,
      LinearLayout majorHintLy, MojorChooseNewView mojorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAnalyzerLl = homeAnalyzerLl;
    this.homeScanLine = homeScanLine;
    this.homeScanLl = homeScanLl;
    this.majorHintLy = majorHintLy;
    this.mojorView = mojorView;
  }

  /**
   * The concrete subclass stores the model here and schedules a rebind so that layout expressions
   * read it.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns null before setViewModel is called.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the fragment layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentHomeBinding>inflateInternal(inflater, R.layout.main_fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a main_fragment_home layout for the cast to this type to succeed.
   */
  public static MainFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentHomeBinding)bind(component, view, R.layout.main_fragment_home);
  }
}
