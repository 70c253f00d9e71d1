/*
 * A title-less dialog summarising a finished charge: the three strings given to the constructor
 * are shown with their unit labels. Touching outside does not close it, and the single button
 * calls an optional listener without dismissing the dialog.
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
import com.lorririx.skyrccharge.app.MyApp;

public class ChargeCompleteDialog extends Dialog {
    /**
     * Public, but null until onCreate runs when the dialog is first shown.
     */
    public TextView mStartTv;
    public TextView mMAhTv;
    public TextView mWhTv;
    public TextView mTimeTv;
    private String mAh;
    private String wh;
    private String time;
    private onSimpleOnclickListener mOnSimpleOnclickListener;

    /**
     * The values are only stored here; they reach the views once, in initView during onCreate.
     */
    public ChargeCompleteDialog(Context context, String mAh, String wh, String time) {
        super(context);
        this.mAh = mAh;
        this.wh = wh;
        this.time = time;
    }

    public void setSimpleOnclickListener(onSimpleOnclickListener onSimpleOnclickListener) {
        this.mOnSimpleOnclickListener = onSimpleOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.charge_complete_dialog);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        mStartTv = findViewById(R.id.start_tv);
        mMAhTv = findViewById(R.id.mah_tv);
        mWhTv = findViewById(R.id.wh_tv);
        mTimeTv = findViewById(R.id.time_tv);
        // Each value is followed by a space and a localized label from MyApp, so a mAh of "1200"
        // shows as 1200 followed by the R.string.mah text.
        mMAhTv.setText(mAh + " " + MyApp.getInstance().getString(R.string.mah));
        mWhTv.setText(wh + " " + MyApp.getInstance().getString(R.string.WH));
        mTimeTv.setText(time + " " + MyApp.getInstance().getString(R.string.time));
    }

    private void initEvent() {
        mStartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after the dialog is shown.
                if (mOnSimpleOnclickListener != null) {
                    mOnSimpleOnclickListener.onConfirm();
                }
            }
        });
    }

    public interface onSimpleOnclickListener {
        public void onConfirm();
    }

}
