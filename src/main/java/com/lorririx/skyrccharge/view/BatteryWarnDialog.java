/*
 * A title-less confirm and cancel dialog that cannot be dismissed by touching outside it and
 * passes each button tap to an optional listener; neither tap dismisses the dialog here.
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

public class BatteryWarnDialog extends Dialog {
    /**
     * Public, but null until onCreate runs, which happens when the dialog is first shown.
     */
    public TextView mStartTv;
    public TextView mCancelTv;
    private onSimpleOnclickListener mOnSimpleOnclickListener;

    public BatteryWarnDialog(Context context) {
        super(context);
    }

    public void setSimpleOnclickListener(onSimpleOnclickListener onSimpleOnclickListener) {
        this.mOnSimpleOnclickListener = onSimpleOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView. The empty BitmapDrawable replaces
        // the default window background, so only the layout's own background shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.battery_warn_dialog);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        mStartTv = findViewById(R.id.start_tv);
        mCancelTv = findViewById(R.id.cancel_tv);
    }

    private void initEvent() {
        mStartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set before or after the dialog
                // is shown.
                if (mOnSimpleOnclickListener != null) {
                    mOnSimpleOnclickListener.onConfirm();
                }
            }
        });
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSimpleOnclickListener != null) {
                    mOnSimpleOnclickListener.onCancel();
                }
            }
        });
    }

    public interface onSimpleOnclickListener {
        public void onConfirm();

        void onCancel();
    }
}
