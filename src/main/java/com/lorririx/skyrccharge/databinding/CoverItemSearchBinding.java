/*
 * Abstract binding base for the cover_item_search layout; it exposes no named child views, only
 * the bound SearchItemViewModel. The static inflate and bind overloads load
 * R.layout.cover_item_search through ViewDataBinding and return the concrete subclass. On that
 * subclass, setViewModel stores the model and requests a rebind.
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
import com.lorririx.skyrccharge.model.search.SearchItemViewModel;

@SuppressWarnings("unchecked")
public abstract class CoverItemSearchBinding extends ViewDataBinding {
  @Bindable
  protected SearchItemViewModel mViewModel;

  /**
   * No child views are passed up because the implementation keeps the layout's views private.
   */
  protected CoverItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchItemViewModel viewModel);

  @Nullable
  public SearchItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CoverItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when the caller supplies no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoverItemSearchBinding>inflateInternal(inflater, R.layout.cover_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static CoverItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<CoverItemSearchBinding>inflateInternal(inflater, R.layout.cover_item_search, null, false, component);
  }

  @NonNull
  public static CoverItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoverItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cover_item_search.
    return (CoverItemSearchBinding)bind(component, view, R.layout.cover_item_search);
  }
}
