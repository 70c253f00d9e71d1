/*
 * Shows a charge-level image by setting the level of a ClipDrawable (0–10000) from the inflated
 * layout. A worker thread changes mProgress every 40 ms and sends messages to a Handler, which
 * applies the level on the thread that created the view. setMode picks a state and calls init()
 * first to clear the old thread reference, so the next start or discharge can launch a new thread.
 */
package com.lorririx.skyrccharge.view;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorririx.skyrccharge.R;

public class CustomClipLoading extends FrameLayout {
    private ImageView imageView;

    private ClipDrawable mClipDrawable;

    /**
     * A worker keeps looping only while it is still the thread stored here, so nulling or
     * replacing this field ends the old loop.
     */
    private volatile Thread mThread; // 使用线程实现Progress的逐渐变化过程
    private static final int MIN_PROGRESS = 1000; // 最小的进度，上下限不能超过10000
    private static final int MAX_PROGRESS = 10000;
    private boolean isClose = false;
    private int mProgress = 0;
    private boolean running = false;

    public CustomClipLoading(Context context) {
        this(context, null, 0);
    }

    public CustomClipLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomClipLoading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        addView(LayoutInflater.from(context).inflate(R.layout.mc_battery_loading, null));

        imageView = (ImageView) findViewById(R.id.iv_progress);
        mClipDrawable = (ClipDrawable) imageView.getDrawable();

    }

    public void setBg(int nimbus) {
        if (imageView != null) {
            imageView.setBackgroundResource(nimbus);
        }

    }

    /**
     * 开始充电动画，Progress逐渐增加
     */
    public void start() {

        if (mThread != null) {
            mThread.interrupt();
        }
        // No new thread is started while one is recorded or running is true; setMode clears both
        // through init() before calling this.
        if (mThread == null && !running) {
            running = true;
            mThread = new Thread(r);
            mThread.start();
        }
    }
    public void discharge(){
        if (mThread != null) {
            mThread.interrupt();
        }
        if (mThread == null && !running) {
            running = true;
            mThread = new Thread(dis);
            mThread.start();
        }
    }

    public void stop() {
        if(mThread!=null) {
            running = false;
            mProgress=0;
            mThread=null;
        }
    }

    public void complet() {

        mProgress=MAX_PROGRESS;
        handler.sendEmptyMessage(0x124);
    }
    public void exist(){
        mProgress=8000;
        handler.sendEmptyMessage(0x124);
    }

    public void init() {

        running = false;
        mProgress=0;
        mThread = null;
    }

    /**
     * Both message codes do the same thing: apply the current mProgress as the drawable level.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // 表示改变Progress
            if (msg.what == 0x123||msg.what==0x124) {
                mClipDrawable.setLevel(mProgress);

            }
        }
    };


    Runnable r=new Runnable() {
        @Override
        public void run() {
            // Each pass posts the current level, then steps it by 80.
            while (running && Thread.currentThread() == mThread) {
                handler.sendEmptyMessage(0x123);
                // Starting from 0, the level climbs 80, 160, and so on to 10080, which exceeds the
                // limit, so the next step wraps to 1000 + 80 = 1080; later sweeps run from 1000
                // upward.
                if(mProgress>MAX_PROGRESS){
                    mProgress = MIN_PROGRESS;
                }
                mProgress = mProgress + 80;
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                }
            }
        }
    };
    Runnable dis=new Runnable() {
        @Override
        public void run() {
            while (running && Thread.currentThread() == mThread) {
                handler.sendEmptyMessage(0x124);

                // The discharge loop counts down by 80; once the level drops below 1000 (for
                // example to 920), it restarts from 10000 − 80.
                if(mProgress<MIN_PROGRESS){
                    mProgress = MAX_PROGRESS;
                }
                mProgress = mProgress -80;
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public void setProgress(double voltProgress) {
        // A zero fraction is shown as 80%, and any other fraction is scaled so that 0.5 gives
        // level 5000.
        if(voltProgress==0){
            voltProgress=0.8;
        }
        mProgress= (int) (voltProgress*MAX_PROGRESS);
        handler.sendEmptyMessage(0x124);
    }

    int mode=0;
    public void setMode(int mode){

        // Repeating the current mode does nothing; because mode starts at 0, an initial setMode(0)
        // leaves the view untouched.
        if(this.mode==mode){
            return;
        }
        this.mode=mode;
        init();
        switch (mode) {
            case 0:
                setProgress(0.8);
                stop();

             break;
            case 1:
                start();
                break;
        case 2:
                discharge();
                break;
        case 3:
                complet();
                break;
        }
    }
}
