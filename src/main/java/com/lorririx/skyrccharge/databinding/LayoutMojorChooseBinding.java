/*
 * Declares the binding for layout_mojor_choose, exposing a next button, three WheelView pickers
 * and the wheel3 container. It has no bindable variables. The inflate overloads without a
 * component pass the default component to those that inflate R.layout.layout_mojor_choose via
 * inflateInternal. bind wraps a view that is already inflated. Its fields differ from the
 * four-wheel choose3 binding only in lacking options4.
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

public abstract class LayoutMojorChooseBinding extends ViewDataBinding {

    public final Button majorNext;
    public final WheelView options1;
    public final WheelView options2;
    public final WheelView options3;
    public final LinearLayout wheel3;

    /**
     * The views are stored as passed. _localFieldCount goes to the base class unchanged.
     */
    protected LayoutMojorChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button majorNext, WheelView options1, WheelView options2, WheelView options3
        , LinearLayout wheel3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.majorNext = majorNext;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.wheel3 = wheel3;
    }

    @NonNull
    public static LayoutMojorChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root; otherwise root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMojorChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutMojorChooseBinding>inflateInternal(inflater, R.layout.layout_mojor_choose, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMojorChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMojorChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give an unattached view, so no parent layout parameters are
        // applied.
        return ViewDataBinding.<LayoutMojorChooseBinding>inflateInternal(inflater, R.layout.layout_mojor_choose, null, false, component);
    }
    public static LayoutMojorChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMojorChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_mojor_choose; otherwise the cast to this type can
        // fail.
        return (LayoutMojorChooseBinding)bind(component, view, R.layout.layout_mojor_choose);
    }
}
