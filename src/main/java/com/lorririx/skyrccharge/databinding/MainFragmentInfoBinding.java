/*
 * Declares the binding type for the info layout. It exposes the edit_password_hint text view and
 * the bindable InfoViewModel, and offers static inflate and bind factories that resolve to the
 * concrete binding for R.layout.main_fragment_info. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.main.info.InfoViewModel;

public abstract class MainFragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView editPasswordHint;

  /**
   * Written only through setViewModel in the subclass, which also flags the change and requests a
   * rebind.
   */
  @Bindable
  protected InfoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected MainFragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editPasswordHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPasswordHint = editPasswordHint;
  }

  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root also supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentInfoBinding>inflateInternal(inflater, R.layout.main_fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<MainFragmentInfoBinding>inflateInternal(inflater, R.layout.main_fragment_info, null, false, component);
  }

  public static MainFragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the view having been inflated from
    // main_fragment_info.
    return (MainFragmentInfoBinding)bind(component, view, R.layout.main_fragment_info);
  }
}
