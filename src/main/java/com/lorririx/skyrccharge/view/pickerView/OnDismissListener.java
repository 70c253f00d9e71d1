/*
 * Callback that is passed one untyped object when a dismissal is reported.
 */
package com.lorririx.skyrccharge.view.pickerView;

public interface OnDismissListener {
  void onDismiss(Object o);
}
