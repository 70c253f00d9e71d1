/*
 * TextView and EditText adapters, chosen by the type of the bound value. They set styled text with
 * the caret at its end, string resources by id, colours by resource id, a movement method and
 * compound drawables. Data binding picks the overload whose parameter types fit the expression.
 * For that reason two adapters share the SpannableString attribute, and a SpannableStringBuilder
 * value matches its more specific overload.
 */
package com.lorririx.module_base.binding.text;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    @BindingAdapter(value = {"android:movementMethod"}, requireAll = false)
    public static void requestMovementMethod(TextView textView, MovementMethod movementMethod) {
        // Passing a LinkMovementMethod, for example, makes clickable spans in the text respond to
        // taps.
        textView.setMovementMethod(movementMethod);
    }
    @BindingAdapter(value = {"SpannableString"}, requireAll = false)
    public static void setText(final EditText editText, @NonNull final SpannableStringBuilder style) {
        editText.setText(style);
        Editable etext = editText.getText();//获取edittext的内容
        Selection.setSelection(etext, style.length()); //讲光标移至文字末尾
    }
    @BindingAdapter(value = {"text"}, requireAll = false)
    public static void setText(final EditText editText, int text) {
        // The int is a string resource id resolved through the context, which keeps any styling in
        // the resource; an unknown id throws.
        editText.setText(editText.getContext().getText(text));
    }
    @BindingAdapter(value = {"SpannableString"}, requireAll = false)
    public static void setText(final EditText editText, @NonNull final Spanned spanned) {
        editText.setText(spanned);
        Editable etext = editText.getText();//获取edittext的内容
        Selection.setSelection(etext, spanned.length()); //讲光标移至文字末尾
    }
    @BindingAdapter(value = {"android:text"}, requireAll = false)
    public static void setText(final TextView textView, int text) {
        textView.setText(textView.getResources().getText(text));
    }

    @BindingAdapter(value = {"android:textColor"}, requireAll = false)
    public static void setTextColor(final TextView textView, int color) {
        // Context.getColor needs API 23, so on older devices this binding does nothing and the
        // text keeps its colour. The int is a colour resource id, not an ARGB value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextColor(textView.getContext().getColor(color));
        }
    }


    @BindingAdapter(value = {"left","top","right","bottom"},requireAll=false)
    public static void setTextDrawable(final TextView textView, Drawable leftDrawable,Drawable topDrawable,Drawable rightDrawable,Drawable bottomDrawable) {
        // A null for any side leaves that side empty, and each drawable is sized to its intrinsic
        // width and height.
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable,topDrawable,rightDrawable,bottomDrawable);
    }

}
