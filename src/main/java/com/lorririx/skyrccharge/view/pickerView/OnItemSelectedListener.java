/*
 * Callback that receives the index of the item just selected.
 */
package com.lorririx.skyrccharge.view.pickerView;

public interface OnItemSelectedListener {
  void onItemSelected(int index);
}
