/*
 * Radio group adapters. One checks the child at a given index, and another replaces the group's
 * children with a supplied list of RadioButtons. A private helper styles a button as a centred,
 * text-only option of fixed height.
 */
package com.lorririx.module_base.binding.radiogroup;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.BindingAdapter;

import com.lorririx.module_base.utils.AppUtil;

import java.util.ArrayList;

public final class ViewAdapter {
    /**
     * The index must name an existing RadioButton child; an out-of-range index yields null and
     * throws.
     */
    @BindingAdapter(value = {"bind_getChild"}, requireAll = false)
    public static void getChild(RadioGroup group, int index) {
        ((RadioButton)group.getChildAt(index)).setChecked(true);
    }
    @BindingAdapter(value = {"bind_setChild"}, requireAll = false)
    public static void setChild(RadioGroup group, ArrayList<RadioButton> list) {
        AppUtil.dip2Px(group.getContext(),55f);
        // Old children are removed first, so repeated bindings do not pile up buttons; each list
        // element must not already have a parent, or addView throws.
        group.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            RadioButton rb = new RadioButton(group.getContext());
            group.addView(list.get(i));
        }
    }

    private static void setRaidBtnAttribute(RadioButton rbtn, String text, int id, int height) {
        if (null == rbtn) {
            return;
        }
        rbtn.setId(id);
        rbtn.setText(text);
        rbtn.setTextSize(18f);
        rbtn.setGravity(Gravity.CENTER);
        rbtn.setButtonDrawable(new StateListDrawable());//去掉radiobuton的图片
        // The height is in pixels and the width matches the parent, and the params are
        // LinearLayout ones to suit a RadioGroup parent.
        rbtn.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,height));
    }
}
