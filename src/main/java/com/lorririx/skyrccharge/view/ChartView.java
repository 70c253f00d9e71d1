/*
 * Draws a line chart of integer samples. onLayout sizes the plot from the view bounds, and onDraw
 * derives a Y range from the data, writes six axis labels and joins successive samples with green
 * lines. setDatas swaps in a new list and triggers a redraw.
 */
package com.lorririx.skyrccharge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorririx.skyrccharge.R;

import java.util.ArrayList;
import java.util.Locale;

public class ChartView extends View {

    /**
     * Six slots, one for each label drawn when yCount is 5.
     */
    private String YLabel[] = {"", "", "", "", "", ""};
    private Paint mPaint;
    private ArrayList<Integer> datas;
    /**
     * Horizontal distance between samples; onDraw only ever shrinks it to fit, and the smaller
     * spacing is kept for later lists.
     */
    float spac = 5;

    int yMax = 0;
    int yMin = 0;
    float XPoint = 72; //原点的X坐标
    int YPoint = 328; //原点的Y坐标

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        datas = new ArrayList<>();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The plot starts one eleventh of the width in, leaving the left part for labels, and
        // spans the full height.
        XPoint = (right - left) / 11.0F;
        YPoint = bottom - top;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.green));

        // The range pads 100 past the extremes, with a floor of 0: samples 3800, 3900 and 4000
        // give a range of 3700 to 4100.
        yMax = (int) (getMax() + 100);
        yMin = (int) (getMin() - 100);
        if (yMin < 0)
            yMin = 0;

        // The usable width is 9.5 elevenths of the view: 200 samples in a 1100 px view get 950 px,
        // which shrinks the spacing from 5 to 4.75.
        float width = XPoint * 11 - XPoint * 1.5f;
        if (width < spac * datas.size()) {
            spac = width / datas.size();
        }

        //确定刻度数
        int yCount = 5;

        //X、Y轴刻度长度(y轴高度除以y轴刻度数)
        float YScale = YPoint / (float) yCount;

        mPaint.setTextSize(16);
        for (int i = 0; i < yCount + 1; i++) {
            int value = yMin + ((yMax - yMin) * i / yCount);

            // Formats value/1000 with two digits after the point; for the range 3700 to 4100 the
            // labels are 3.70V, 3.78V, 3.86V, 3.94V, 4.02V and 4.10V.
            YLabel[i] = String.format(Locale.ENGLISH, "%d.%d%dV", value / 1000, value % 1000 / 100, value % 100 / 10);
            canvas.drawText(YLabel[i], 15, YPoint - YScale * i - (mPaint.ascent() + mPaint.descent()) / 2,
                    mPaint);
        }

        //绘制y轴数据
        for (int i = 1; i < datas.size(); i++) {
            // A zero sample ends the line, so no data after it is drawn.
            if (datas.get(i) == 0)
                break;
            float startX = XPoint + spac * (i - 1);
            // yMin maps to the bottom edge and yMax to the top.
            float startY = YPoint - (datas.get(i - 1).floatValue() - yMin) * YPoint / (float) (yMax - yMin);

            float endX = XPoint + spac * i;
            float endY = YPoint - (datas.get(i).floatValue() - yMin) * YPoint / (float) (yMax - yMin);

            canvas.drawLine(startX, startY, endX, endY, mPaint);
        }
    }

    public float getMax() {
        if (datas.size() > 0) {
            float flag = datas.get(0);
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) > flag)
                    flag = datas.get(i);

            }
            return flag;
        }

        return 0;
    }

    public float getMin() {
        if (datas.size() > 0) {
            float flag = datas.get(0);
            for (int i = 0; i < datas.size(); i++) {
                // Only samples above zero can lower the minimum, although the first sample seeds
                // it even when it is zero; an empty list gives 0.
                if (datas.get(i) < flag && datas.get(i) > 0)
                    flag = datas.get(i);

            }
            return flag;
        }

        return 0;
    }

    public void setDatas(ArrayList<Integer> datas) {
        // Keeps the caller's list object itself, so later changes to that list show on the next
        // redraw.
        this.datas = datas;
        invalidate();
    }
}
