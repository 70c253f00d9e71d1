/*
 * Holds the LanguageItemViewModel for one language_item row and provides that layout's inflate and
 * bind factories. The model field is @Bindable and is written through the abstract setViewModel.
 * getViewModel only returns the field, which stays null until a setter call. Factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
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
import com.lorririx.skyrccharge.model.language.LanguageItemViewModel;

/**
 * Abstract binding for one language_item row. The generated subclass supplies setViewModel and
 * the dirty-flag handling; no view is exposed as a field.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewModel can write it; it is null until that runs.
   */
  @Bindable
  protected LanguageItemViewModel mViewModel;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which leaves the row with no model.
   */
  public abstract void setViewModel(@Nullable LanguageItemViewModel viewModel);

  @Nullable
  public LanguageItemViewModel getViewModel() {
    // Returns the stored field as is; it does not fall back to any default model.
    return mViewModel;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only gives layout params, and the caller adds the
    // row view itself.
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is built without a parent, so its layout params come from the layout alone.
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, null, false, component);
  }

  public static LanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the language_item binding, which the cast relies on.
    return (LanguageItemBinding)bind(component, view, R.layout.language_item);
  }
}
