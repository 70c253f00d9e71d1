/*
 * Abstract data-binding base for the cover_activity layout, holding typed references to three
 * ImageViews and their two RelativeLayout containers, plus the bound CoverViewModel. The static
 * inflate and bind methods load R.layout.cover_activity through ViewDataBinding, which returns the
 * concrete subclass. Callers then hand that subclass a view model through setViewModel, and the
 * subclass schedules a rebind.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.cover.CoverViewModel;

@SuppressWarnings("unchecked")
public abstract class CoverActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverLine;

  @NonNull
  public final ImageView coverLineDot;

  @NonNull
  public final RelativeLayout coverLineRl;

  @NonNull
  public final ImageView coverLogo;

  @NonNull
  public final RelativeLayout coverLogoLay;

  @Bindable
  protected CoverViewModel mViewModel;

  /**
   * The subclass has already looked up the child views and passes them in; _localFieldCount is the
   * number of observable slots the base tracks, and the implementation passes 1.
   */
  protected CoverActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverLine, ImageView coverLineDot, RelativeLayout coverLineRl,
      ImageView coverLogo, RelativeLayout coverLogoLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLine = coverLine;
    this.coverLineDot = coverLineDot;
    this.coverLineRl = coverLineRl;
    this.coverLogo = coverLogo;
    this.coverLogoLay = coverLogoLay;
  }

  public abstract void setViewModel(@Nullable CoverViewModel viewModel);

  @Nullable
  public CoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), so binding adapters
    // supplied by the default component still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverActivityBinding>inflateInternal(inflater, R.layout.cover_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CoverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<CoverActivityBinding>inflateInternal(inflater, R.layout.cover_activity, null, false, component);
  }

  @NonNull
  public static CoverActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast only succeeds if that view came from
    // cover_activity.
    return (CoverActivityBinding)bind(component, view, R.layout.cover_activity);
  }
}
