/*
 * Loading dialog that shows an optional message, ignores outside touches and consumes the back
 * key. It closes itself ten seconds after construction. The constructor queues a delayed message
 * on mHandler, and the handler dismisses the dialog if it is still showing. dismiss removes that
 * pending message, so the timer does nothing after a manual close.
 */
package com.lorririx.module_base.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorririx.module_base.R;

public class CustomProgressDialog extends Dialog {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, so that
     * thread must have one.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                if (CustomProgressDialog.this.isShowing()) {
                    dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public CustomProgressDialog(Context context, String strMessage) {
        // Uses the defaults cancel = true and the CustomProgressDialog style.
        this(context, true, R.style.CustomProgressDialog, strMessage);
    }

    public CustomProgressDialog(Context context, boolean cancel, int themeResId, String strMessage) {
        super(context, themeResId);

        //设置布局文件
        setContentView(R.layout.dialog_loading);

        //不允许点击外面
        setCanceledOnTouchOutside(false);

        //返回键是否可用
        setCancelable(cancel);

        //设置居中显示
        WindowManager.LayoutParams lay = this.getWindow().getAttributes();
        lay.gravity = Gravity.CENTER;

        tvMsg = findViewById(R.id.tv);
        // A null or empty message hides the text view, leaving only the loading layout.
        if (TextUtils.isEmpty(strMessage) || tvMsg == null) {
            tvMsg.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(strMessage) && tvMsg != null) {
            tvMsg.setText(strMessage);
            tvMsg.setVisibility(View.VISIBLE);
        }

        // The 10000 ms timeout counts from construction, not from show().
        mHandler.sendEmptyMessageDelayed(0, 10000);
    }

    private TextView tvMsg;

    /**
     * Replaces the text but leaves its visibility unchanged, so a dialog built with an empty
     * message keeps the text hidden.
     */
    public void setContext(String context) {
        if (tvMsg != null) {
            tvMsg.setText(context);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the what = 0 message so a stale timer does not fire after an early close.
        mHandler.removeMessages(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key without passing it to Dialog's own key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }
}
