/*
 * Binds an int from the ClipLoading attribute to a CustomClipLoading view, passing it unchanged to
 * setMode.
 */
package com.lorririx.skyrccharge.binding.customcliploading;

import android.annotation.SuppressLint;

import androidx.databinding.BindingAdapter;

import com.lorririx.skyrccharge.view.CustomClipLoading;

public class ViewAdapter {

    @SuppressLint("CheckResult")
    @BindingAdapter(value = {"ClipLoading"}, requireAll = false)
    public static void setMode(CustomClipLoading group, int statu) {
        group.setMode(statu);
    }
}
