/*
 * Abstract data-binding base for the curve_activity layout. It gives typed handles to a CurveView,
 * a Spinner, three ImageViews, three TextViews and three RelativeLayouts, plus the bound
 * CurveViewModel. The static inflate and bind overloads load R.layout.curve_activity through
 * ViewDataBinding and return the concrete subclass. setViewModel is abstract, and getViewModel
 * returns whatever the subclass last stored.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.cover.CurveViewModel;
import com.lorririx.skyrccharge.view.CurveView;

@SuppressWarnings("unchecked")
public abstract class CurveActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView analyzerTestSave;

  @NonNull
  public final ImageView appendTestIv;

  @NonNull
  public final TextView appendTestTv;

  /**
   * Typed as the app's CurveView rather than a plain View, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final CurveView curveView;

  @NonNull
  public final TextView detailsOperation;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final ImageView newTestIv;

  @NonNull
  public final TextView newTestTv;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final Spinner spinnerMode;

  @NonNull
  public final RelativeLayout titleRl;

  @Bindable
  protected CurveViewModel mViewModel;

  /**
   * The child views were looked up by the subclass; this constructor only stores them, so their
   * order must match the subclass's argument order.
   */
  protected CurveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView analyzerTestSave, ImageView appendTestIv, TextView appendTestTv,
      CurveView curveView, TextView detailsOperation, RelativeLayout lay, ImageView newTestIv,
      TextView newTestTv, RelativeLayout rootRl, Spinner spinnerMode, RelativeLayout titleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyzerTestSave = analyzerTestSave;
    this.appendTestIv = appendTestIv;
    this.appendTestTv = appendTestTv;
    this.curveView = curveView;
    this.detailsOperation = detailsOperation;
    this.lay = lay;
    this.newTestIv = newTestIv;
    this.newTestTv = newTestTv;
    this.rootRl = rootRl;
    this.spinnerMode = spinnerMode;
    this.titleRl = titleRl;
  }

  public abstract void setViewModel(@Nullable CurveViewModel viewModel);

  @Nullable
  public CurveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CurveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurveActivityBinding>inflateInternal(inflater, R.layout.curve_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CurveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller must add the root view.
    return ViewDataBinding.<CurveActivityBinding>inflateInternal(inflater, R.layout.curve_activity, null, false, component);
  }

  @NonNull
  public static CurveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from curve_activity.
    return (CurveActivityBinding)bind(component, view, R.layout.curve_activity);
  }
}
