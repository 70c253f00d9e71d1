package com.lorririx.skyrccharge.view.pickerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Vertical wheel picker. The centre row is the current item. A drag moves the wheel, a fling runs
 * InertiaTimerTask, and when either ends SmoothScrollTimerTask settles on the nearest row, after
 * which the OnItemSelectedListener gets that row's index.
 */
public class WheelView extends View {
    /** Messages the timer tasks send: redraw, fling finished, smooth scroll finished. */
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_FLING_END = 2000;
    static final int MSG_ITEM_SELECTED = 3000;

    /** Rows shown when the layout leaves the height to the wheel. */
    private static final int VISIBLE_ITEMS = 5;

    /** One daemon thread runs the fling and settle steps of every wheel. */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "WheelView");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Pixels scrolled away from initPosition; positive values move toward later items. Written
     * by the timer tasks on the scheduler thread.
     */
    volatile int totalScrollY;
    /** Cyclic by default: the last item is followed by the first. */
    boolean isLoop = true;
    float itemHeight;
    /** The item shown at the centre when totalScrollY is 0. */
    int initPosition;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_FLING_END:
                    smoothScroll(alignOffset());
                    break;
                case MSG_ITEM_SELECTED:
                    invalidate();
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getCurrentItem());
                    }
                    break;
            }
        }
    };

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private volatile ScheduledFuture<?> future;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF9E9E9E);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2EA84A);
        linePaint.setColor(0xFFBDBDBD);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        // Whole pixels, so rows line up exactly with the integer scroll offset.
        itemHeight = Math.round(textSize * 2.2f);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(WheelAdapter adapter) {
        // The position is kept: callers set it before or after the adapter.
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Moves the wheel straight to the item without telling the listener.
     */
    public void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    /**
     * The item nearest the centre; with no items it is the position last set.
     */
    public int getCurrentItem() {
        int position = initPosition + (itemHeight > 0 ? Math.round(totalScrollY / itemHeight) : 0);
        int count = getItemsCount();
        if (count == 0) {
            return position;
        }
        if (isLoop) {
            return (position % count + count) % count;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    void cancelFuture() {
        ScheduledFuture<?> running = future;
        if (running != null) {
            running.cancel(false);
            future = null;
        }
    }

    private void smoothScroll(int offset) {
        cancelFuture();
        future = SCHEDULER.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private void fling(float velocityY) {
        cancelFuture();
        future = SCHEDULER.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Pixels to scroll so that the nearest row sits exactly at the centre.
     */
    private int alignOffset() {
        if (itemHeight <= 0) {
            return 0;
        }
        float rest = totalScrollY % itemHeight;
        if (rest > itemHeight / 2) {
            return Math.round(itemHeight - rest);
        }
        if (rest < -itemHeight / 2) {
            return Math.round(-itemHeight - rest);
        }
        return Math.round(-rest);
    }

    /**
     * Without looping the wheel stops with the first or last item at the centre.
     */
    private int clampScroll(int scrollY) {
        if (isLoop) {
            return scrollY;
        }
        float top = -initPosition * itemHeight;
        float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
        return (int) Math.max(top, Math.min(Math.max(top, bottom), scrollY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            textWidth = Math.max(textWidth, centerPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int width = (int) (textWidth + itemHeight) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        int scrollY = totalScrollY;
        int steps = (int) Math.floor(scrollY / itemHeight);
        float shift = scrollY - steps * itemHeight;
        int rows = (int) (getHeight() / itemHeight / 2) + 2;
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = -rows; i <= rows; i++) {
            int position = initPosition + steps + i;
            if (isLoop) {
                position = (position % count + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            // Row i is drawn i rows below the centre, less the part of a row already scrolled.
            float y = centerY + i * itemHeight - shift;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : textPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(position)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                downY = lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up brings later items to the centre.
                int dy = (int) (lastY - event.getY());
                totalScrollY = clampScroll(totalScrollY + dy);
                lastY -= dy;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    fling(velocityY);
                } else if (Math.abs(event.getY() - downY) < touchSlop && itemHeight > 0) {
                    // A tap brings the tapped row to the centre.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    smoothScroll((int) (rows * itemHeight) + alignOffset());
                } else {
                    smoothScroll(alignOffset());
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
    }
}
