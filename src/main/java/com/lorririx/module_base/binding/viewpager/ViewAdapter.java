/*
 * Treats an int bound to the text attribute on a ViewPager as the page index, logs each value and
 * switches to that page.
 */
package com.lorririx.module_base.binding.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorririx.module_base.utils.LogUtil;

public class ViewAdapter {
    /*这里这个requireAll的意思就是如果xml中有些控件的属性与我注解里对应的属性不同的话编译可以通过，如果为true的话，不对应无法编译通过*/
    @BindingAdapter(value = {"text"}, requireAll = false)
    public static void setText(ViewPager editText, int text) {
        LogUtil.error("ViewAdapter", "setText14\t:  " + text);
        // Passing false jumps straight to the page instead of animating the scroll.
        editText.setCurrentItem(text,false);
    }
}
