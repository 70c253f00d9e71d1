/*
 * Image adapters. A resource id sets the drawable directly, a URL is loaded through Glide, and a
 * resource id can be decoded into a bitmap with an optional XML animation attached.
 */
package com.lorririx.module_base.binding.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public final class ViewAdapter {
    @BindingAdapter(value = {"tuyaRes"}, requireAll = false)
    public static void setTuyaRes(ImageView imageView, String url) {

    }

    @BindingAdapter(value = {"android:src"}, requireAll = false)
    public static void setRes(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }
    @BindingAdapter(value = {"animation","endpoint"}, requireAll = false)
    public static void setAnimation(ImageView imageView, int path, int animationId){
        Bitmap bitmap= BitmapFactory.decodeResource(imageView.getResources(),path);

        Matrix m=new Matrix();
        m.setScale(1,1);
        // The identity 1:1 matrix copies the decoded bitmap at its original width and height.
        bitmap=Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),m,false);
        imageView.setImageBitmap(bitmap);
        // An animationId of 0 means no animation. Otherwise the XML must define a set, because the
        // result is cast to AnimationSet, and its interpolator is forced to linear after it is
        // attached.
        if (animationId!=0){
            AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(imageView.getContext(), animationId);
            imageView.setAnimation(animationSet);
            animationSet.setInterpolator(new LinearInterpolator());

        }
    }
    @BindingAdapter({"bind_imgUrl"})
    public static void setImg(ImageView iv, String url) {
        // Glide ties the request to this ImageView, so a later load into the same view replaces
        // the earlier one.
        Glide.with(iv).load(url).into(iv);
    }
}
