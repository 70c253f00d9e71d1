/*
 * Declares the abstract binding for the main_item_info layout. It exposes the layout's ImageView
 * and two TextViews as final fields and holds an InfoItemViewModel, which the subclass
 * MainItemInfoBindingImpl stores and renders into those views. Instances come from the inflate
 * overloads, which inflate that layout, or from bind, which wraps an existing view of it. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.main.info.InfoItemViewModel;

public abstract class MainItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemInfoIv;

  @NonNull
  public final TextView itemInfoTv;

  @NonNull
  public final TextView itemInfoTv2;

  /**
   * Written only through setViewModel in the subclass. getViewModel returns it unchanged, or null
   * before any model is set.
   */
  @Bindable
  protected InfoItemViewModel mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot each for the model's hint, res and value
   * observables. The three views follow in declaration order.
   */
  protected MainItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemInfoIv, TextView itemInfoTv, TextView itemInfoTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInfoIv = itemInfoIv;
    this.itemInfoTv = itemInfoTv;
    this.itemInfoTv2 = itemInfoTv2;
  }

  public abstract void setViewModel(@Nullable InfoItemViewModel viewModel);

  @Nullable
  public InfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null.
    // With false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
    // Passes the caller's component and the main_item_info layout id to inflateInternal.
    return ViewDataBinding.<MainItemInfoBinding>inflateInternal(inflater, R.layout.main_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Deprecated @Nullable Object component) {
    // No parent and no attachment: the caller adds the binding's root to a hierarchy itself.
    return ViewDataBinding.<MainItemInfoBinding>inflateInternal(inflater, R.layout.main_item_info, null, false, component);
  }

  @NonNull
  public static MainItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemInfoBinding bind(@NonNull View view, @Deprecated @Nullable Object component) {
    // Casts the ViewDataBinding returned by the protected bind helper for layout main_item_info.
    return (MainItemInfoBinding)bind(component, view, R.layout.main_item_info);
  }
}
