/*
 * Declares the binding for layout_toolbar, exposing two ImageView buttons, the AppCompat Toolbar,
 * and a bindable ToolbarViewModel whose setter a subclass supplies. The inflate overloads without
 * a component delegate with the default component to those that call inflateInternal on
 * R.layout.layout_toolbar. bind wraps a toolbar view that is already inflated.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.view.ToolbarViewModel;

public abstract class LayoutToolbarBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setToolbarViewModel and returned by getToolbarViewModel; null until
     * one is set.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;
    public final ImageView btn1;
    public final ImageView btn2;
    public final Toolbar toolbar;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * tracks.
     */
    protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btn1, ImageView btn2, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.toolbar = toolbar;
    }
    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the toolbar is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns an unattached toolbar, so no parent layout parameters
        // are applied.
        return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
    }
    public static LayoutToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_toolbar, or the cast to LayoutToolbarBinding can
        // fail.
        return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
    }
}
