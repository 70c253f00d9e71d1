/*
 * Binds an ImageView's selected state and its background resource from layout attributes.
 */
package com.lorririx.skyrccharge.binding.image;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lorririx.skyrccharge.R;

public class ViewAdapter {
    @BindingAdapter(value = {"selected"}, requireAll = false)
    public static void setSelect(ImageView imageView, boolean selected) {
        imageView.setSelected(selected);
    }

    @BindingAdapter(value = {"behind"}, requireAll = false)
    public static void setBackground(ImageView imageView, int res) {
        imageView.setBackgroundResource(res);
        // Only the error drawable is started as an animation, and the cast requires that resource
        // to be an AnimationDrawable; other resources are shown without starting anything.
        if(res == R.drawable.ic_battery_error){
            ((AnimationDrawable)imageView.getBackground()).start();
        }
    }
}
