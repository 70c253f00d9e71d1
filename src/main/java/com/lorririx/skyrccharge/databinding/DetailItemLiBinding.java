/*
 * Exposes the five views of one detail_item_li cell as final fields and offers factories that
 * build the binding from a fresh inflation or from an existing view. Every inflate or bind
 * overload ends in the data binding library's inflateInternal or bind with this layout's id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take it. The library creates the concrete subclass, which hands the views
 * found by id to the constructor.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

/**
 * Binding for R.layout.detail_item_li, one cell of LiVoltageView: four stacked grid images and the
 * cell voltage text. There is no bindable variable.
 */
public abstract class DetailItemLiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryBottom;

  @NonNull
  public final ImageView batteryBottomCenter;

  @NonNull
  public final ImageView batteryTop;

  @NonNull
  public final ImageView batteryTopCenter;

  @NonNull
  public final TextView batteryVol;

  /**
   * Only a subclass calls this, and it must pass the views in this parameter order, not in layout
   * order; _localFieldCount is the number of fields the subclass observes.
   */
  protected DetailItemLiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryBottom, ImageView batteryBottomCenter, ImageView batteryTop,
      ImageView batteryTopCenter, TextView batteryVol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryBottom = batteryBottom;
    this.batteryBottomCenter = batteryBottomCenter;
    this.batteryTop = batteryTop;
    this.batteryTopCenter = batteryTopCenter;
    this.batteryVol = batteryVol;
  }

  @NonNull
  public static DetailItemLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailItemLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params, and the caller adds
    // the returned view itself.
    return ViewDataBinding.<DetailItemLiBinding>inflateInternal(inflater, R.layout.detail_item_li, root, attachToRoot, component);
  }

  @NonNull
  public static DetailItemLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailItemLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params until a caller adds it to a
    // container.
    return ViewDataBinding.<DetailItemLiBinding>inflateInternal(inflater, R.layout.detail_item_li, null, false, component);
  }

  public static DetailItemLiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailItemLiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // that being a DetailItemLiBinding.
    return (DetailItemLiBinding)bind(component, view, R.layout.detail_item_li);
  }
}
