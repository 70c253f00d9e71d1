/*
 * Lets a wheel read its items by position and find an item's position.
 */
package com.lorririx.skyrccharge.view.pickerView;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
