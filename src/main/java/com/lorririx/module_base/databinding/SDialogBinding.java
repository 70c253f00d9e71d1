/*
 * Abstract binding for the s_dialog layout. It holds final references to the layout's views and
 * offers inflate and bind factories, all of which reach ViewDataBinding's shared machinery with
 * the s_dialog layout id. Overloads without a component pass DataBindingUtil's default component,
 * and the overloads that take a component are deprecated. Subclasses supply the views through the
 * protected constructor, as SDialogBindingImpl does.
 */
package com.lorririx.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.module_base.R;

public abstract class SDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout clickLay;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout messageRl;

  @NonNull
  public final ScrollView scorllLay;

  @NonNull
  public final TextView title;

  /**
   * Each view field is assigned once here; _localFieldCount tells the base class how many
   * observable fields are tracked, and SDialogBindingImpl passes zero.
   */
  protected SDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, LinearLayout clickLay, LinearLayout layout_2, TextView message,
      RelativeLayout messageRl, ScrollView scorllLay, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.clickLay = clickLay;
    this.layout_2 = layout_2;
    this.message = message;
    this.messageRl = messageRl;
    this.scorllLay = scorllLay;
    this.title = title;
  }

  @NonNull
  public static SDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout params, and with attachToRoot true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SDialogBinding>inflateInternal(inflater, R.layout.s_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<SDialogBinding>inflateInternal(inflater, R.layout.s_dialog, null, false, component);
  }

  @NonNull
  public static SDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated s_dialog layout, because the cast relies on bind
    // returning that layout's binding class.
    return (SDialogBinding)bind(component, view, R.layout.s_dialog);
  }
}
