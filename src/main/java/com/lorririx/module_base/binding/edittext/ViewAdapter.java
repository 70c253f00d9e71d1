/*
 * Data-binding adapters that let layout attributes drive an EditText. A boolean requests or drops
 * focus together with the soft keyboard, and another switches between masked and plain text. Two
 * listeners forward text changes and focus changes to BindingCommand objects. Each adapter is
 * static and acts only on the EditText it receives, so they share no state.
 */
package com.lorririx.module_base.binding.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value = "onFocusCommand",requireAll = false)
    public static void requestFocusCommand(EditText editText, Boolean focus) {
        // The Boolean is unboxed here, so a null binding value throws. On true the caret moves to
        // the end first, so typing continues after the existing text, and the keyboard is
        // requested with SHOW_IMPLICIT.
        if (focus){
            editText.setSelection(editText.getText().length());
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        // This runs on both paths: true keeps the field focusable from touch, and false stops
        // touch from giving it focus.
        editText.setFocusableInTouchMode(focus);
    }
    @BindingAdapter(value = "passwordShow",requireAll = false)
    public static void passwordShow(EditText editText, Boolean visible) {
        // True shows the characters as typed, and false masks them as password dots; a null value
        // throws on unboxing.
        if (visible){
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @BindingAdapter(value = { "onTextChangedCommand"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null command is tolerated, so the watcher still attaches but does nothing. It
                // fires on every edit with the full current text, including programmatic setText
                // calls such as the text adapter below.
                if (textChanged != null) {
                    textChanged.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @BindingAdapter(value = {"text"}, requireAll = false)
    public static void setText(EditText editText, String text) {
        // A null text leaves the field empty; its length places the caret. setText also fires any attached text
        // watchers.
        editText.setText(text);
        editText.setSelection(text == null ? 0 : text.length());
    }

    @BindingAdapter(value = "onFocusChangeCommand",requireAll = false)
    public static void setFocusListener(EditText editText, final BindingCommand<Boolean> textChanged){
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Reports true when the field gains focus and false when it loses it; this
                // replaces any focus listener already set on the view.
                if (textChanged!=null){
                    textChanged.execute(hasFocus);
                }
            }
        });
    }
}
