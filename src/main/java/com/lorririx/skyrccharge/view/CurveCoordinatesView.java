/*
 * Draws a voltage-over-time chart with a draggable readout cursor. onMeasure fixes the plot
 * origin, and onDraw draws the grid and both axes before the curve, because drawYAxis and
 * drawXAxis set the per-sample spacing the curve needs. setData, isOne, setIs24 and setDay choose
 * the samples and the scale. Touch events move a vertical cursor whose label shows the time and
 * the sample's voltage at that spot.
 */
package com.lorririx.skyrccharge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorririx.module_base.utils.AppUtil;
import com.lorririx.skyrccharge.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CurveCoordinatesView extends View {

    private Paint mPaint,mPaint1,line,firstPaint;
    // 画笔

    private float marginTop=0;
    private float bottomMargin;// 底部边界
    private float leftMargin;// 左边界
    private float mWidth, mHeight;/*控件的宽，高*/
    private float xStartIndex;// X轴的起点X坐标
    private float yStartIndex;// Y轴的起点Y坐标
    /**
     * Set by drawXAxis to one column's width divided by the samples per column (60 when isOne,
     * else 30) and by day, so each sample index advances the curve this far.
     */
    private float eachXWidth;//每分钟占得宽度
    /**
     * Set by drawYAxis to the height of 0.01 V, halved when is24 because grid lines are then 2 V
     * apart; data values are hundredths of a volt.
     */
    private float eachYHeight;//电压每格占得高度
    /**
     * Column offset of the first sample; onDraw doubles it when isOne before adding it to each
     * sample index.
     */
    private int startPoint;//开始的点，移位的时间

    private RectF  mBarRect;// 每条柱子的矩形范围

    /**
     * Replaced by reference in setData, not copied; a value of 1256 means 12.56 V.
     */
    private List<Integer> datas=new ArrayList<>();

    private Rect textBounds;
    private Calendar mStartCalendar = Calendar.getInstance();

    private boolean isVisibility;


    private int day =1;//显示几天

    private  int padding=8;
    private boolean isOne;//第一充电机
    /**
     * Cursor offset from the y-axis, kept within 0 to mWidth - xStartIndex by onTouchEvent.
     */
    private float moveDistance;//移动的距离

    public CurveCoordinatesView(Context context) {
        this(context, null);
    }

    public CurveCoordinatesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurveCoordinatesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 坐标轴文字的画笔设置
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(AppUtil.dip2Px(context,10));
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorWhite));

        mPaint1 = new Paint();
        mPaint1.setAntiAlias(true);
        mPaint1.setTextSize(AppUtil.dip2Px(context,10));
        mPaint1.setColor(ContextCompat.getColor(context,R.color.first_circle_color));
        // 网格线的画笔
        line= new Paint();
        line.setAntiAlias(true);
        line.setStrokeWidth(AppUtil.dip2Px(context, 0.4f));
        line.setColor(ContextCompat.getColor(context, R.color.line_color));

        bottomMargin= AppUtil.dip2Px(context, 20);//底部的边距
        leftMargin= AppUtil.dip2Px(context, 40);//左边的边距

        textBounds = new Rect();
        mBarRect = new RectF();

        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);
        firstPaint.setStrokeWidth(AppUtil.dip2Px(context, 1));
        firstPaint.setColor(ContextCompat.getColor(context, R.color.first_circle_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 控件的宽高
        mWidth = MeasureSpec.getSize(widthMeasureSpec)-padding;
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        xStartIndex = leftMargin;
        yStartIndex = mHeight - bottomMargin;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Splitting the height into 6.5 steps leaves half a step above the top of seven lines; for
        // example, yStartIndex 650 gives every 100 and marginTop 50.
        float every = yStartIndex /6.5f;
        marginTop=yStartIndex-every*6;
        // 画与x轴平行的横线
        for (int i = 0; i < 7; i++) {
            canvas.drawLine(xStartIndex, yStartIndex - every * i, mWidth, yStartIndex - every * (i), line);
        }

        // These calls must come before the curve, since they compute eachYHeight and eachXWidth.
        drawYAxis(canvas);
        drawXAxis(canvas, mStartCalendar);

        if(datas!=null&&datas.size()>0) {

            int startPoint=this.startPoint*(isOne?2:1);
            if (is24) {
                for (int i = 0; i < datas.size(); i++) {
                    if (i > 0) {
                        // A segment is skipped if either end lies below the 18 V baseline.
                        // Otherwise 2000 maps to 200 × every/200, which is one step above the
                        // axis, on the 20 V line.
                        if(datas.get(i-1)<1800||datas.get(i)<1800){
                            continue;
                        }
                        canvas.drawLine(xStartIndex + eachXWidth * (i + startPoint-1), yStartIndex -eachYHeight*(datas.get(i - 1)-1800), xStartIndex +eachXWidth *( i + startPoint), yStartIndex -eachYHeight*(datas.get(i)-1800), firstPaint );
                    }
                }
            } else {
                for (int i = 0; i < datas.size(); i++) {
                    if (i > 0) {
                        // With a 9 V baseline, 1200 maps to 300 × every/100, which is three steps
                        // up, on the 12 V line.
                        if(datas.get(i-1)<900||datas.get(i)<900){
                            continue;
                        }
                        canvas.drawLine(xStartIndex + eachXWidth * (i + startPoint-1), yStartIndex -eachYHeight*(datas.get(i - 1)-900), xStartIndex +eachXWidth *( i + startPoint), yStartIndex -eachYHeight*(datas.get(i)-900), firstPaint );
                    }
                }
            }

            // The cursor stays visible after the finger lifts; only setData hides it.
            if(isVisibility){
                float lineDistance=xStartIndex+moveDistance;
                canvas.drawLine(lineDistance, 0+marginTop, lineDistance,
                        yStartIndex,  firstPaint);
                // This is the sample index under the line. The right edge gives 24 columns times
                // the samples per column, one past the last slot, hence the clamp.
                int mTime= (int) (moveDistance/eachXWidth);
                int maxTime=24*(isOne?60:30)*day;
                if(mTime>=maxTime){
                    mTime=maxTime-1;
                }
                String vlotage;
                int mTimeHour=isOne?60:30;
                int size=datas.size();
                // Indices before the offset or past the data show "--" instead of indexing out of
                // range.
                if(mTime>=startPoint&&size>mTime-startPoint){
                     vlotage=String.format("%.2fv",datas.get(mTime-startPoint)/100f);
                }else{
                    vlotage="--";
                }
                // For example, with isOne false and mTime 95, this gives 95/30 = 3 and (95 % 30) ×
                // 2 = 10, so "03:10"; with isOne true each index is one minute.
                String time= String.format("%02d:%02d / %s",mTime/mTimeHour,(mTime%mTimeHour)*(isOne?1:2),vlotage);

                mPaint1.getTextBounds(time, 0, time.length(), textBounds);
                // On the left half the label starts at the cursor, and on the right half it ends
                // at the cursor, so it stays inside the plot.
                canvas.drawText(time, moveDistance<(mWidth-xStartIndex)/2f?(xStartIndex+moveDistance):(xStartIndex+moveDistance-textBounds.width()), textBounds.height(), mPaint1);
            }
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float eventX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isVisibility = true;
                if (eventX<xStartIndex){
                    moveDistance=0;
                }else {
                    if (eventX>mWidth){
                        moveDistance=mWidth-xStartIndex;
                    }else {
                        moveDistance = eventX-xStartIndex;
                    }
                }

                postInvalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (eventX<xStartIndex){
                    moveDistance=0;
                }else {
                    if (eventX>mWidth){
                        moveDistance=mWidth-xStartIndex;
                    }else {
                        moveDistance = eventX-xStartIndex;
                    }
                }
                postInvalidate();
                break;
            default:
                break;

        }
        // Returning true keeps the MOVE events coming after DOWN.
        return true;
    }

    private void drawXAxis(Canvas canvas, Calendar calendar) {

        float width = (mWidth - xStartIndex) / 24;
        mBarRect.bottom = yStartIndex;

        // There are 25 labels and lines for 24 equal columns, each labelled day × i.
        for (int i = 0; i < 25; i++) {
            String text = String.valueOf(day*i);
            mPaint.getTextBounds(text, 0, text.length(), textBounds);
            float right = xStartIndex + width * (i) - textBounds.width() / 2f;
            // The final label is right-aligned to the edge instead of centred, so it isn't
            // clipped.
            if(i==24){
                canvas.drawText(text, mWidth-textBounds.width()+padding, yStartIndex +  textBounds.height()*1.7f, mPaint);
            }else {
                canvas.drawText(text, right, yStartIndex +  textBounds.height()*1.7f, mPaint);
            }
            canvas.drawLine(xStartIndex + width * (i), marginTop, xStartIndex + width * (i), yStartIndex,  line);
            calendar.add(Calendar.MINUTE, 1);
        }
        eachXWidth = width / (isOne?60f:30f)/day;

    }

    private void drawYAxis(Canvas canvas) {
        float every = yStartIndex /6.5f;
        for (int i = 0; i < 7; i++) {
            float currentY = yStartIndex - every * (i);
            // Labels run 9 to 15 V in steps of 1, or 18 to 30 V in steps of 2 when is24.
            String text = String.valueOf(9.0+i)+"v";
            if(is24){
                 text = String.valueOf(18.0+i*2)+"v";
            }
            mPaint.getTextBounds(text,0,text.length(),textBounds);
            canvas.drawText(text, xStartIndex - textBounds.width() - padding, currentY + textBounds.height() / 2, mPaint);
        }
        eachYHeight=every/100;
        if(is24){
            eachYHeight=eachYHeight/2;
        }
    }
    private boolean is24;

    public void setData(List<Integer> datas,int startPoint) {
        this.datas=datas;
        this.startPoint=startPoint;
        // New data hides the cursor until the next touch.
        isVisibility=false;
        invalidate();
    }


    public void isOne(boolean b) {
        this.isOne=b;
        invalidate();
    }

    public boolean isIs24() {
        return is24;
    }

    public void setIs24(boolean is24) {
        this.is24 = is24;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        invalidate();
    }

    public void setDate(long time) {
        mStartCalendar = Calendar.getInstance();
        mStartCalendar.setTimeInMillis(time);
        invalidate();
    }
}
