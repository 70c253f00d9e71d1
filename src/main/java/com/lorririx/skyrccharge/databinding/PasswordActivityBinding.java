/*
 * Holds typed references to the views of the password_activity layout: two password EditTexts, a
 * hint TextView and an OK button. It also holds the PasswordViewModel shared with its concrete
 * subclass, PasswordActivityBindingImpl. The static inflate and bind methods create or wrap the
 * layout, and setViewModel is left abstract for the subclass.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.model.password.PasswordViewModel;

/**
 * Abstract base whose setViewModel is supplied by PasswordActivityBindingImpl; callers get
 * instances from the inflate and bind factories.
 */
public abstract class PasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPasswordConfirmPassword;

  @NonNull
  public final TextView editPasswordHint;

  @NonNull
  public final Button editPasswordOk;

  @NonNull
  public final EditText editPasswordPassword;

  /**
   * Written by PasswordActivityBindingImpl.setViewModel and read by its executeBindings and its
   * text-change listeners.
   */
  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * The four views must arrive in this order. The subclass takes them from its bindings array at
   * indices 2, 5, 3 and 1.
   */
  protected PasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPasswordConfirmPassword, TextView editPasswordHint, Button editPasswordOk,
      EditText editPasswordPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPasswordConfirmPassword = editPasswordConfirmPassword;
    this.editPasswordHint = editPasswordHint;
    this.editPasswordOk = editPasswordOk;
    this.editPasswordPassword = editPasswordPassword;
  }

  /**
   * In the subclass, this stores the model, sets a dirty bit and requests a rebind rather than
   * updating the views at once.
   */
  public abstract void setViewModel(@Nullable PasswordViewModel ViewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<PasswordActivityBinding>inflateInternal(inflater, R.layout.password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<PasswordActivityBinding>inflateInternal(inflater, R.layout.password_activity, null, false, component);
  }

  public static PasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (PasswordActivityBinding)bind(component, view, R.layout.password_activity);
  }
}
