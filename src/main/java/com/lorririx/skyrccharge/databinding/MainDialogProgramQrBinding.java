/*
 * Declares the binding for layout main_dialog_program_qr and holds final references to its views.
 * These are the text fields for battery date, id, cell, operation, parameter and type, the cancel
 * and save buttons, a QR ImageView with its RelativeLayout, and a plain View. Callers obtain an
 * instance through the inflate overloads or bind, all of which resolve
 * R.layout.main_dialog_program_qr through ViewDataBinding.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;

public abstract class MainDialogProgramQrBinding extends ViewDataBinding {

  @NonNull
  public final TextView windowBatteryDate;

  @NonNull
  public final TextView windowBatteryId;

  @NonNull
  public final Button windowCancel;

  @NonNull
  public final TextView windowCell;

  @NonNull
  public final TextView windowOperation;

  @NonNull
  public final TextView windowParameter;

  /**
   * ImageView that displays the QR image. windowQrcodeRl is the RelativeLayout around it.
   */
  @NonNull
  public final ImageView windowQrcode;

  @NonNull
  public final RelativeLayout windowQrcodeRl;

  @NonNull
  public final Button windowSave;

  @NonNull
  public final TextView windowType;

  @NonNull
  public final View windowView;

  /**
   * The eleven views are passed in alphabetical order of field name, so a subclass must keep the
   * same order. Each one is stored once and never reassigned.
   */
  protected MainDialogProgramQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView windowBatteryDate, TextView windowBatteryId, Button windowCancel, TextView windowCell,
      TextView windowOperation, TextView windowParameter, ImageView windowQrcode,
      RelativeLayout windowQrcodeRl, Button windowSave, TextView windowType, View windowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.windowBatteryDate = windowBatteryDate;
    this.windowBatteryId = windowBatteryId;
    this.windowCancel = windowCancel;
    this.windowCell = windowCell;
    this.windowOperation = windowOperation;
    this.windowParameter = windowParameter;
    this.windowQrcode = windowQrcode;
    this.windowQrcodeRl = windowQrcodeRl;
    this.windowSave = windowSave;
    this.windowType = windowType;
    this.windowView = windowView;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters and the
   * view is not added.
   */
  @NonNull
  public static MainDialogProgramQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that receives an explicit binding component. All other inflate variants
   * end here or in the parentless version below.
   */
  @NonNull
  @Deprecated
  public static MainDialogProgramQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDialogProgramQrBinding>inflateInternal(inflater, R.layout.main_dialog_program_qr, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is a detached view tree that the caller places later, for
   * example as dialog content.
   */
  @NonNull
  public static MainDialogProgramQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogProgramQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogProgramQrBinding>inflateInternal(inflater, R.layout.main_dialog_program_qr, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of a main_dialog_program_qr layout for
   * the cast to succeed.
   */
  public static MainDialogProgramQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogProgramQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDialogProgramQrBinding)bind(component, view, R.layout.main_dialog_program_qr);
  }
}
