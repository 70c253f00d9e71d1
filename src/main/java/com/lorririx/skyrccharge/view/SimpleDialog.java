/*
 * Shows a title-less dialog built from R.layout.simple_dialog with two text buttons, and reports
 * taps through onSimpleOnclickListener: mQueren calls onConfirm and mQuxiao calls onCancel. The
 * listener can be set before or after the dialog is shown, because each click reads the field at
 * the moment it fires.
 */
package com.lorririx.skyrccharge.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lorririx.skyrccharge.R;

public class SimpleDialog extends Dialog {

    public TextView mQueren;

    public TextView mQuxiao;


    public SimpleDialog(Context context) {
        super(context);
    }

    /**
     * Neither click handler dismisses the dialog, so the listener has to do that if it wants to;
     * while this field is null, taps do nothing.
     */
    private SimpleDialog.onSimpleOnclickListener mOnSimpleOnclickListener;

    public void setSimpleOnclickListener(SimpleDialog.onSimpleOnclickListener onSimpleOnclickListener) {
        this.mOnSimpleOnclickListener = onSimpleOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置背景透明
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.simple_dialog);
        // Touches outside the window do not close it; this setting does not change what the back
        // key does.
        setCanceledOnTouchOutside(false);
        // initView must run before initEvent, since initEvent dereferences the two views that
        // initView finds.
        initView();
        initEvent();
    }

    private void initView() {
        mQueren = (TextView) findViewById(R.id.queren_tv);
        mQuxiao = (TextView) findViewById(R.id.quxiao_tv);
    }

    private void initEvent() {

        mQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnSimpleOnclickListener) {
                    mOnSimpleOnclickListener.onConfirm();
                }
            }
        });

        mQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnSimpleOnclickListener) {
                    mOnSimpleOnclickListener.onCancel();
                }
            }
        });

    }

    public interface onSimpleOnclickListener {
        void onConfirm();

        void onCancel();
    }

}
