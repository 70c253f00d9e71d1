/*
 * Ties the curve_history_activity layout to a CurveHistoryViewModel and supplies static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil.getDefaultComponent().
 * The component-taking overloads then hand R.layout.curve_history_activity to ViewDataBinding so
 * it returns the concrete subclass. Subclasses implement setViewModel, which stores mViewModel for
 * getViewModel to return.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.history.CurveHistoryViewModel;

public abstract class CurveHistoryActivityBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this, and its rebind pass reads it; it stays null until a
   * view model is set.
   */
  @Bindable
  protected CurveHistoryViewModel mViewModel;

  protected CurveHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CurveHistoryViewModel viewModel);

  @Nullable
  public CurveHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CurveHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurveHistoryActivityBinding>inflateInternal(inflater, R.layout.curve_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CurveHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CurveHistoryActivityBinding>inflateInternal(inflater, R.layout.curve_history_activity, null, false, component);
  }

  public static CurveHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurveHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is curve_history_activity, which is the layout id passed
    // to bind.
    return (CurveHistoryActivityBinding)bind(component, view, R.layout.curve_history_activity);
  }
}
