/*
 * A plus/minus stepper view: tapping a button changes a bounded value by one step, and holding a
 * button repeats the step every 50 ms until both buttons are released. The result is shown as a
 * number with a unit and fixed decimals, as an off text for zero, or as a label from a string
 * array. One of the setInitNum or setInitArray overloads must configure the shared SubtractionBean
 * before use. Taps run through onClick and start; long presses run through startLong, the handler
 * and a Timer. Every step goes through comparativeScope and every redraw through setValue, while
 * the listeners hear changed text and final values.
 */
package com.lorririx.skyrccharge.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorririx.skyrccharge.R;
import com.lorririx.skyrccharge.app.MyApp;
import com.lorririx.skyrccharge.modules.SettingItemModule;
import com.lorririx.skyrccharge.utils.StaticUtils;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

public class AddSubtractionButton extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
    private final String TAG = "ZZ" + this.getClass().getSimpleName();

    private ImageButton subtractBt;
    private ImageButton addBt;
    private TextView valueTv;
    private TextView unitTv;
    private TextView value1Tv;
    private LinearLayout value1Ly;
    /**
     * Holds the current value, bounds, step, decimals and labels; every setInitNum overload writes
     * into this one instance instead of replacing it, so the handler and the timer task always
     * work on the same object.
     */
    private SubtractionBean bean = new SubtractionBean();
    /**
     * True from a long press until a later click stops repeating; onClick uses it to treat the
     * release click as a stop instead of a step.
     */
    private boolean isOnLongClick;
    /**
     * When false, the handler drops every message, so long presses do not repeat and taps do not
     * refresh the text or notify onChangeListener, although start still changes the value and
     * calls onStopListener.
     */
    private boolean isOnClick = true;
    private Timer timer;
    private OnChangeListener onChangeListener;
    private OnStopListener onStopListener;
    /**
     * Set only by the setInitArray overloads; it selects label display in setValue and stays set
     * until setInitNum(SubtractionBean) resets it.
     */
    private boolean isArray;
    private boolean isTem;

    /**
     * Time of the last click, starting at construction, used by the 300 ms filter in onClick.
     */
    private long preSendTime = System.currentTimeMillis();

    public AddSubtractionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_add_subtraction_button, this, true);
        subtractBt = findViewById(R.id.button_subtract);
        addBt = findViewById(R.id.button_add);
        valueTv = findViewById(R.id.button_value);
        unitTv = findViewById(R.id.button_value_unit);
        value1Tv = findViewById(R.id.button_value1);
        value1Ly = findViewById(R.id.button_value1_ly);

        subtractBt.setOnClickListener(this);
        subtractBt.setOnLongClickListener(this);
        addBt.setOnClickListener(this);
        addBt.setOnLongClickListener(this);
    }

    public void setOnClick(boolean isOnClick) {
        this.isOnClick = isOnClick;
    }

    @Override
    public void onClick(View v) {
        // A click within 300 ms of the previous one is ignored, and the timestamp still moves
        // forward: with the last click at 0 ms, clicks at 1000, 1200, 1400 and 1800 ms are
        // accepted, ignored, ignored and accepted.
        if (System.currentTimeMillis() - preSendTime < 300) {
            preSendTime = System.currentTimeMillis();
            return;
        }
        preSendTime = System.currentTimeMillis();

        switch (v.getId()) {
            case R.id.button_add: {
                // After a long press this click arrives on release, so it ends the repetition and
                // reports the final value instead of adding another step.
                if (isOnLongClick) {
                    isOnLongClick = false;
                    stop();
                } else {
                    start(true);
                }
            }
            break;
            case R.id.button_subtract:
                if (isOnLongClick) {
                    isOnLongClick = false;
                    stop();
                } else {
                    start(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.button_add:
                startLong(true);
                break;
            case R.id.button_subtract:
                startLong(false);
                break;
            default:
                break;
        }

        // Returning false leaves the long press unconsumed, so Android still delivers onClick when
        // the finger lifts, and onClick relies on that to call stop.
        return false;
    }

    // 根据selectNum展示value
    private void setValue() {

        // Number mode formats with bean.dec decimals; a dec other than 0, 1 or 2 leaves the old
        // text in place.
        if (!isArray) {
            // With isHavaFirstString, the value 0 sits below the range and is shown as the
            // R.string.off text without a unit.
            if (bean.isHavaFirstString && bean.getSelectNum() == 0) {
                valueTv.setText(getResources().getString(R.string.off));
                unitTv.setText("");
            } else {
                unitTv.setText(bean.unit);
                if (bean.dec == 0) {
                    valueTv.setText(String.format("%d", (int) bean.getSelectNum()));
                } else if (bean.dec == 1) {
                    valueTv.setText(String.format("%.1f", bean.getSelectNum()));
                } else if (bean.dec == 2) {
                    valueTv.setText(String.format("%.2f", bean.getSelectNum()));
                }

                // The secondary text shows the value truncated to int, passed through
                // StaticUtils.fahrenheit and truncated to int again.
                if (isTem)
                    value1Tv.setText(String.format("%d", (int) StaticUtils.fahrenheit((int) bean.getSelectNum())));
            }
        } else {
            try {
                // Array mode uses the value as an index; an out-of-range index or a null array is
                // caught and logged, and the text stays unchanged.
                valueTv.setText(bean.array[(int) bean.getSelectNum()]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Built without an explicit Looper, so it runs on the thread that creates the view. Message 0
     * starts the repeating timer, and message 1 redraws after each step and ends repetition once
     * no button is held.
     */
    protected Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!isOnClick) {
                return false;
            }

            switch (msg.what) {
                case 0:
                    Bundle data = msg.getData();
                    boolean isAdd = data.getBoolean("isAdd");

                    // The task runs on the Timer's own thread: it steps the shared bean every 50
                    // ms and hands the redraw to this handler as message 1, because views may only
                    // be touched on their own thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            comparativeScope(isAdd);
                            handler.sendEmptyMessage(1);
                        }
                    }, 50, 50);

                    break;
                case 1:
                    setValue();
                    // Checked after every step; once neither button is pressed, repetition stops
                    // and onStopListener receives the final value.
                    if (!addBt.isPressed() && !subtractBt.isPressed()) {
                        isOnLongClick = false;
                        stop();
                    }
                    if (onChangeListener != null) {
                        onChangeListener.onChange(valueTv.getText().toString());
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * A single tap makes one step and sends a redraw through message 1; onStopListener gets the
     * new value at once because no repetition follows.
     */
    private void start(boolean isAdd) {
        comparativeScope(isAdd);
        handler.sendEmptyMessage(1);

        if (onStopListener != null) {
            onStopListener.onStop(bean.getSelectNum());
        }
    }

    /**
     * Any earlier timer is cancelled and replaced, because a cancelled Timer cannot be scheduled
     * again. The first step happens at once, and repetition begins 50 ms later when the handler
     * receives message 0.
     */
    private void startLong(boolean isAdd) {
        isOnLongClick = true;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        comparativeScope(isAdd);
        Message message = Message.obtain();
        message.what = 0;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAdd", isAdd);
        message.setData(bundle);
        handler.sendMessageDelayed(message, 50);
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
        }
        // Removing message 0 covers a release within the first 50 ms, before the handler has
        // scheduled the timer.
        handler.removeMessages(0);

        if (onStopListener != null) {
            onStopListener.onStop(bean.getSelectNum());
        }
    }

    // 比较范围
    private void comparativeScope(boolean isAdd) {
        // The value is first clamped into min..max, except that 0 is kept when isHavaFirstString
        // marks it as the off state.
        if (bean.getSelectNum() < bean.getMinNum() && !(bean.isHavaFirstString && bean.getSelectNum() == 0))
            bean.setSelectNum(bean.getMinNum());
        if (bean.getSelectNum() > bean.getMaxNum())
            bean.setSelectNum(bean.getMaxNum());

        // Example with min 1, max 10, span 0.5 and dec 1: adding at 9.8 gives 10.3, which is
        // clamped to 10.0; with isHavaFirstString, adding at 0 jumps straight to min 1.
        if (isAdd && bean.getSelectNum() < bean.getMaxNum()) {
            if (bean.isHavaFirstString && bean.getSelectNum() == 0) {
                bean.setSelectNum(bean.getMinNum() > 0 ? bean.getMinNum() : bean.getSelectNum() + bean.getSpan());
            } else {
                bean.setSelectNum(bean.getSelectNum() + bean.getSpan());
            }

            if (bean.getSelectNum() > bean.getMaxNum())
                bean.setSelectNum(bean.getMaxNum());
        } else {
            // Subtracting happens only from min or above. With the same numbers, subtracting at 1
            // gives 0.5, which is below min and becomes 0 with isHavaFirstString, or 1 without it.
            if (!isAdd && bean.getSelectNum() >= bean.getMinNum()) {
                bean.setSelectNum(bean.getSelectNum() - bean.getSpan());

                if (bean.getSelectNum() < bean.getMinNum()) {
                    if (bean.isHavaFirstString) {
                        bean.setSelectNum(0);
                    } else {
                        bean.setSelectNum(bean.getMinNum());
                    }
                }
            }
        }

        // Rounding to dec places removes the float drift that repeated additions of a fractional
        // span would otherwise build up and show.
        bean.setSelectNum(round(bean.getSelectNum(), bean.dec));
    }

    public float getSelectNum() {
        return bean.getSelectNum();
    }

    /**
     * Leaves dec, isHavaFirstString and array mode as they were; the secondary text row is shown
     * only when isTem is true.
     */
    public void setInitNum(float selectNum, float max, float min, String unit, float span, boolean isTem) {
        bean.selectNum = selectNum;
        bean.maxNum = max;
        bean.minNum = min;
        bean.span = span;
        this.isTem = isTem;
        bean.unit = unit;
        setValue();
        if (isTem)
            value1Ly.setVisibility(VISIBLE);
        else
            value1Ly.setVisibility(GONE);
    }

    /**
     * 设置初始数据，步长小于1时保留一位小数
     *
     * @param module
     * @param unit
     * @param isTem
     */
    public void setInitNum(SettingItemModule module, String unit, boolean isTem) {
        if (module == null) {
            return;
        }

        // Module values are used unscaled. setValue runs before dec is decided, so a span below 1
        // rewrites the text with one decimal, while a span of 1 or more keeps whatever dec was set
        // before.
        bean.selectNum = module.getDefaultX();
        bean.maxNum = module.getMax();
        bean.minNum = module.getMin();
        bean.span = module.getStep();
        this.isTem = isTem;
        bean.unit = unit;
        setValue();
        if (isTem)
            value1Ly.setVisibility(VISIBLE);
        else
            value1Ly.setVisibility(GONE);
        if (bean.span < 1) {
            bean.dec = 1;

            valueTv.setText(String.format("%.1f", bean.getSelectNum()));
        }
    }

    /**
     * 设置初始数据，需要传入dec进行处理
     *
     * @param module
     * @param unit
     * @param isTem
     * @param dec
     */
    public void setInitNum(SettingItemModule module, String unit, boolean isTem, int dec) {
        if (module == null) {
            return;
        }

        // Module values are divided by 10, so a max of 250 becomes 25.0; dec is assigned after
        // setValue, so the text is formatted again with the requested decimals.
        bean.selectNum = module.getDefaultX() / 10f;
        bean.maxNum = module.getMax() / 10f;
        bean.minNum = module.getMin() / 10f;
        bean.span = module.getStep() / 10f;
        this.isTem = isTem;
        bean.unit = unit;
        setValue();
        if (isTem)
            value1Ly.setVisibility(VISIBLE);
        else
            value1Ly.setVisibility(GONE);
        bean.dec = dec;
        if (dec == 0) {
            valueTv.setText(String.format("%d", (int) bean.getSelectNum()));
        } else if (dec == 1) {
            valueTv.setText(String.format("%.1f", bean.getSelectNum()));
        } else if (dec == 2) {
            valueTv.setText(String.format("%.2f", bean.getSelectNum()));
        }
    }

    /**
     * Writes the text directly instead of through setValue, so the secondary text row is not
     * updated here.
     */
    public void setInitNum(float selectNum, float max, float min, String unit, float span, int dec, boolean isHavaFirstString) {
        bean.selectNum = selectNum;
        bean.maxNum = max;
        bean.minNum = min;
        bean.span = span;
        bean.dec = dec;
        bean.isHavaFirstString = isHavaFirstString;
        bean.unit = unit;
        if (isHavaFirstString && bean.getSelectNum() == 0) {
            unitTv.setText("");
            valueTv.setText(getResources().getString(R.string.off));
        } else {
            unitTv.setText(unit);
            if (bean.dec == 0) {
                valueTv.setText(String.format("%d", (int) bean.getSelectNum()));
            } else if (bean.dec == 1) {
                valueTv.setText(String.format("%.1f", bean.getSelectNum()));
            } else if (bean.dec == 2) {
                valueTv.setText(String.format("%.2f", selectNum));
            }
        }
    }

    /**
     * Copies field by field into this view's own bean, and the array reference is shared with the
     * argument. A non-null array switches to array mode unless the value is 0 with
     * isHavaFirstString.
     */
    public void setInitNum(SubtractionBean bean) {
        this.bean.selectNum = bean.selectNum;
        this.bean.maxNum = bean.maxNum;
        this.bean.minNum = bean.minNum;
        this.bean.span = bean.span;
        this.bean.array = bean.array;
        this.bean.dec = bean.dec;
        this.bean.isHavaFirstString = bean.isHavaFirstString;
        this.bean.unit = bean.unit;
        if (bean.isHavaFirstString && this.bean.getSelectNum() == 0) {
            unitTv.setText("");
            valueTv.setText(getResources().getString(R.string.off));
            isArray = false;
        } else {
            if (this.bean.array != null) {
                setInitArray(this.bean);
            } else {
                isArray = false;
                unitTv.setText(bean.unit);
                if (this.bean.dec == 0) {
                    valueTv.setText(String.format("%d", (int) this.bean.getSelectNum()));
                } else if (this.bean.dec == 1) {
                    valueTv.setText(String.format("%.1f", this.bean.getSelectNum()));
                } else if (this.bean.dec == 2) {
                    valueTv.setText(String.format("%.2f", bean.selectNum));
                }
            }
        }
    }

    /**
     * Array mode steps by 1 between positions min and max; selectPosition must be a valid index
     * because it is read directly.
     */
    public void setInitArray(int selectPosition, int max, int min, String[] array) {
        isArray = true;
        bean.selectNum = selectPosition;
        bean.maxNum = max;
        bean.minNum = min;
        bean.array = array;
        bean.span = 1;
        valueTv.setText(array[selectPosition]);
    }

    /**
     * Keeps the current dec and unit; only the position, the bounds and the labels are taken from
     * the argument.
     */
    public void setInitArray(SubtractionBean bean) {
        isArray = true;
        this.bean.selectNum = bean.selectNum;
        this.bean.maxNum = bean.maxNum;
        this.bean.minNum = bean.minNum;
        this.bean.array = bean.array;
        this.bean.span = 1;
        valueTv.setText(bean.array[(int) bean.selectNum]);
    }

    /**
     * 设置字体白色
     */
    public void setWhiteTextColor() {
        valueTv.setTextColor(MyApp.getInstance().getColor(R.color.white));
        unitTv.setTextColor(MyApp.getInstance().getColor(R.color.white));
    }

    // 设置选择数字
    // 只能用普通set来设置显示的东西，设置之后不需要调用这个方法把数字传出去
    public void setSelectNum(float selectNum) {
        // Sets the value without clamping or rounding it and without notifying any listener.
        bean.selectNum = selectNum;
        setValue();
    }

    public void setOnStopListener(OnStopListener onStopListener) {
        this.onStopListener = onStopListener;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public interface OnStopListener {
        void onStop(float selectNum);
    }

    public interface OnChangeListener {
        void onChange(String content);
    }

    // 提供精确的小数位四舍五入处理。
    public static float round(float v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // Going through Double.toString uses the float's short decimal form instead of its exact
        // binary expansion; dividing by one with HALF_UP then rounds, so round(9.75f, 1) gives
        // 9.8.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * selectNum is the number shown, or an index into array in array mode; span is the step;
     * setValue formats dec values 0, 1 and 2; isHavaFirstString lets 0 stand as an off state below
     * minNum.
     */
    public static class SubtractionBean {
        private float selectNum;
        private float minNum;
        private float maxNum;
        private float span;
        private String[] array;
        private int dec;
        private boolean isHavaFirstString;
        private String unit;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getDec() {
            return dec;
        }

        public void setDec(int dec) {
            this.dec = dec;
        }

        public boolean isHavaFirstString() {
            return isHavaFirstString;
        }

        public void setHavaFirstString(boolean havaFirstString) {
            isHavaFirstString = havaFirstString;
        }

        public float getSelectNum() {
            return selectNum;
        }

        public void setSelectNum(float selectNum) {
            this.selectNum = selectNum;
        }

        public float getMinNum() {
            return minNum;
        }

        public void setMinNum(float minNum) {
            this.minNum = minNum;
        }

        public float getMaxNum() {
            return maxNum;
        }

        public void setMaxNum(float maxNum) {
            this.maxNum = maxNum;
        }

        public float getSpan() {
            return span;
        }

        public void setSpan(float span) {
            this.span = span;
        }

        public String[] getArray() {
            return array;
        }

        public void setArray(String[] array) {
            this.array = array;
        }
    }
}
