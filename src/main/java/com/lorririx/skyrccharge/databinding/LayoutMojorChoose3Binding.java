/*
 * Declares the binding for layout_mojor_choose3, exposing a next button, four WheelView pickers
 * and the wheel3 container. It has no bindable variables. The inflate overloads without a
 * component use the default component and inflate R.layout.layout_mojor_choose3 through
 * inflateInternal. bind attaches a binding to a view of that layout that is already inflated.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.view.pickerView.WheelView;

public abstract class LayoutMojorChoose3Binding extends ViewDataBinding {

    public final Button majorNext;
    public final WheelView options1;
    public final WheelView options2;
    public final WheelView options3;
    public final WheelView options4;
    public final LinearLayout wheel3;

    /**
     * The views arrive already resolved and are only stored. _localFieldCount is handed to the
     * base class unchanged.
     */
    protected LayoutMojorChoose3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button majorNext, WheelView options1, WheelView options2, WheelView options3, WheelView options4
        , LinearLayout wheel3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.majorNext = majorNext;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.options4 = options4;
        this.wheel3 = wheel3;
    }

    @NonNull
    public static LayoutMojorChoose3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMojorChoose3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMojorChoose3Binding>inflateInternal(inflater, R.layout.layout_mojor_choose3, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMojorChoose3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMojorChoose3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the result unattached, with no parent layout parameters
        // applied.
        return ViewDataBinding.<LayoutMojorChoose3Binding>inflateInternal(inflater, R.layout.layout_mojor_choose3, null, false, component);
    }
    public static LayoutMojorChoose3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMojorChoose3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_mojor_choose3; a view from another layout can fail
        // this cast.
        return (LayoutMojorChoose3Binding)bind(component, view, R.layout.layout_mojor_choose3);
    }
}
