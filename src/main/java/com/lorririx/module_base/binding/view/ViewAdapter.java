/*
 * Generic View adapters. Click and long-click bindings forward to a BindingCommand, a boolean
 * switches the view between VISIBLE and GONE, and a bound Animation is attached and started.
 */
package com.lorririx.module_base.binding.view;

import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value = {"bindclick"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand) {
        // The command runs only from onSingleClick, so ThrottleClickListener decides which clicks
        // reach it; a null command throws when that happens.
        view.setOnClickListener(new ThrottleClickListener(){
            @Override
            protected void onSingleClick() {
                clickCommand.execute();
            }
        });
    }
    @BindingAdapter(value = {"animal"}, requireAll = false)
    public static void setAnimal(View view, Animation animation) {
        if (animation == null) {
            return;
        }
        //启动动画
        view.setAnimation(animation);
        view.startAnimation(animation);
    }

    @BindingAdapter(value = {"isVisible"},requireAll = false)
    public static void isVisible(View view,Boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space; a null Boolean
        // throws on unboxing.
        if (isVisible){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"bindonLongClick"}, requireAll = false)
    public static void onLongClickCommand(View view, final BindingCommand clickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickCommand.execute();
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }
}
