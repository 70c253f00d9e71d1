/*
 * Declares the binding for the app version layout: an OK button, a cancel image, the root
 * RelativeLayout, and a bindable AppVersionBean whose setter a subclass supplies. The inflate
 * overloads without a component pass the default component to the overloads that inflate
 * R.layout.layout_app_version via inflateInternal. bind attaches a binding to a view that is
 * already inflated.
 */
package com.lorririx.skyrccharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.bean.AppVersionBean;

public abstract class LayoutAppVersionBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setBean and returned by getBean; null until a bean is set.
     */
    @Bindable
    protected AppVersionBean mBean;

    public final Button btnOk;
    public final ImageView ivCancel;
    public final RelativeLayout lay;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected LayoutAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOk, ImageView ivCancel, RelativeLayout lay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivCancel = ivCancel;
        this.lay = lay;
    }
    public abstract void setBean(@Nullable AppVersionBean Bean);

    @Nullable
    public AppVersionBean getBean() {
        return mBean;
    }

    @NonNull
    public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAppVersionBinding>inflateInternal(inflater, R.layout.layout_app_version, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the result is not attached to any parent, and the root's
        // layout parameters come from no parent.
        return ViewDataBinding.<LayoutAppVersionBinding>inflateInternal(inflater, R.layout.layout_app_version, null, false, component);
    }
    public static LayoutAppVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_app_version, or the cast to this binding type can
        // fail.
        return (LayoutAppVersionBinding)bind(component, view, R.layout.layout_app_version);
    }
}
