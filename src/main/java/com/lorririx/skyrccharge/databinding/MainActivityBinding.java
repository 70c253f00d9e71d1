/*
 * Declares the binding type for the main_activity layout. It holds four views taken from that
 * layout and a bindable MainViewModel. Static inflate and bind factories create a binding for the
 * layout or attach one to an existing view. A concrete subclass must implement setViewModel, which
 * sets mViewModel; getViewModel only returns it.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorririx.module_base.view.CustomScrollViewPager;
import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.main.MainViewModel;
import com.lorririx.skyrccharge.view.TitleCustomRadioGroup;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottom;

  @NonNull
  public final ImageView programAdd;

  @NonNull
  public final TitleCustomRadioGroup radioGroup;

  @NonNull
  public final CustomScrollViewPager viewpager;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables a subclass may register; the four views arrive
   * already located and are kept in final fields.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottom, ImageView programAdd, TitleCustomRadioGroup radioGroup,
      CustomScrollViewPager viewpager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.programAdd = programAdd;
    this.radioGroup = radioGroup;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component to the deprecated variants,
    // which inflate R.layout.main_activity.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a binding whose root is not yet placed in any
    // view hierarchy.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // bind attaches a binding to a view already inflated from main_activity instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
