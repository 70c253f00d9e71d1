// Stand-in for MPAndroidChart's LineChart (not served): a plain view that draws its data sets as lines over fitted axes, without zoom.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;
import java.util.Locale;

/**
 * The plot sits between the y labels, the x labels at the bottom and the legend below them. An
 * axis range that was set is kept; otherwise it is fitted to the entries. The whole range is
 * always shown.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Kept but never drawn in this stub; MPAndroidChart draws an enabled description's text in a
     * corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private LineData data;
    private boolean drawGridBackground;
    private boolean drawBorders;
    /** Share of each line drawn, from left; below 1 while animateX runs. */
    private float phaseX = 1f;

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** A light fill behind the plot. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** A frame around the plot. */
    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    /** The chart always shows all its data, so there is nothing to drag. */
    public void setDragEnabled(boolean enabled) {
    }

    /** The chart takes no touches: it has no zoom and no value highlight. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Back to the full data range, which is the only range this chart shows. */
    public void fitScreen() {
        invalidate();
    }

    /**
     * Draws the lines from left to right over the given time.
     */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        List<LineDataSet> sets = data == null ? null : data.getDataSets();
        if (sets != null) {
            for (LineDataSet set : sets) {
                for (Entry entry : set.getEntries()) {
                    xMin = Math.min(xMin, entry.getX());
                    xMax = Math.max(xMax, entry.getX());
                    yMin = Math.min(yMin, entry.getY());
                    yMax = Math.max(yMax, entry.getY());
                }
            }
        }
        if (xMin > xMax) {
            xMin = 0;
            xMax = 1;
            yMin = 0;
            yMax = 1;
        }
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? xMin : xAxis.getAxisMinimum();
        xMax = Float.isNaN(xAxis.getAxisMaximum()) ? xMax : xAxis.getAxisMaximum();
        // Only the left axis sets the y range, which serves both y axes and every data set; in
        // MPAndroidChart each y axis has its own range, and a data set is drawn against the axis
        // it depends on.
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? yMin : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? yMax : axisLeft.getAxisMaximum();
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMin -= 1;
            yMax += 1;
        }

        float gap = 8 * density;
        float legendHeight = legend.isEnabled() && sets != null && !legend.isDrawInsideEnabled() ? legend.getTextSize() * density * 2 : 0;
        // The x labels always go below the plot here, whatever position the XAxis has;
        // MPAndroidChart draws them at the top by default.
        float xLabelHeight = labelsShown(xAxis) ? xAxis.getTextSize() * density * 1.6f : 0;
        float left = getPaddingLeft() + gap + (labelsShown(axisLeft) ? labelWidth(axisLeft, yMin, yMax) : 0);
        float right = getWidth() - getPaddingRight() - gap - (labelsShown(axisRight) ? labelWidth(axisRight, yMin, yMax) : 0);
        float top = getPaddingTop() + gap;
        float bottom = getHeight() - getPaddingBottom() - gap - xLabelHeight - legendHeight;
        if (right <= left || bottom <= top) {
            return;
        }

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        // Five equal steps on the y axes, each with a grid line.
        paint.setStrokeWidth(density);
        // The steps run from the exact minimum to the maximum, whereas MPAndroidChart picks
        // rounded steps from the axis label count and by default leaves 10% of the range free
        // above and below the data.
        for (int i = 0; i <= 5; i++) {
            float value = yMin + (yMax - yMin) * i / 5;
            float y = bottom - (bottom - top) * i / 5;
            paint.setColor(0x66888888);
            canvas.drawLine(left, y, right, y, paint);
            if (labelsShown(axisLeft)) {
                drawLabel(canvas, axisLeft, format(value, (yMax - yMin) / 5), left - gap / 2, y, Paint.Align.RIGHT);
            }
            if (labelsShown(axisRight)) {
                drawLabel(canvas, axisRight, format(value, (yMax - yMin) / 5), right + gap / 2, y, Paint.Align.LEFT);
            }
        }
        // X labels at whole multiples of the granularity, spaced so they do not overlap.
        if (labelsShown(xAxis)) {
            paint.setTextSize(xAxis.getTextSize() * density);
            // The x axis gets labels but no vertical grid lines, which MPAndroidChart draws by
            // default.
            float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / 1000);
            float widest = Math.max(paint.measureText(format(xMin, step)), paint.measureText(format(xMax, step))) * 1.5f;
            while ((xMax - xMin) / step * widest > right - left) {
                step *= 2;
            }
            for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
                float px = left + (x - xMin) / (xMax - xMin) * (right - left);
                drawLabel(canvas, xAxis, format(x, step), px, bottom + xLabelHeight / 2, Paint.Align.CENTER);
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF888888);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        if (sets == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (LineDataSet set : sets) {
            drawDataSet(canvas, set, left, top, right, bottom, xMin, xMax, yMin, yMax);
        }
        canvas.restore();

        if (legend.isEnabled()) {
            float legendTop = legend.isDrawInsideEnabled() ? bottom - legend.getTextSize() * density * 2 : bottom + xLabelHeight;
            drawLegend(canvas, sets, left, legendTop + legend.getTextSize() * density);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float left, float top, float right, float bottom,
                             float xMin, float xMax, float yMin, float yMax) {
        List<Entry> entries = set.getEntries();
        int count = (int) Math.ceil(entries.size() * phaseX);
        if (count == 0) {
            return;
        }
        float[] xs = new float[count];
        float[] ys = new float[count];
        path.reset();
        for (int i = 0; i < count; i++) {
            xs[i] = left + (entries.get(i).getX() - xMin) / (xMax - xMin) * (right - left);
            ys[i] = bottom - (entries.get(i).getY() - yMin) / (yMax - yMin) * (bottom - top);
            if (i == 0) {
                path.moveTo(xs[i], ys[i]);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Both control points halfway across, level with their own end: a smooth S step.
                float midX = (xs[i - 1] + xs[i]) / 2;
                path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(xs[count - 1], bottom);
            fill.lineTo(xs[0], bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            // The fill takes the line colour at alpha 0x55, while MPAndroidChart uses the data
            // set's own fill colour and fill alpha.
            paint.setColor(set.getColor() & 0x00FFFFFF | 0x55000000);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        float radius = set.getCircleRadius() * density;
        for (int i = 0; i < count; i++) {
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(xs[i], ys[i], radius / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawText(format(entries.get(i).getY(), 0.1f), xs[i], ys[i] - radius - 2 * density, paint);
            }
        }
    }

    /**
     * One row: for each data set a line sample of its form size and width, then its label.
     */
    private void drawLegend(Canvas canvas, List<LineDataSet> sets, float x, float centerY) {
        paint.setTextSize(legend.getTextSize() * density);
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : sets) {
            // Each legend entry is a short line, while MPAndroidChart's default legend form is a
            // square.
            float formLength = set.getFormSize() * density;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getFormLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawLine(x, centerY, x + formLength, centerY, paint);
            x += formLength + 4 * density;
            if (set.getLabel() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, centerY - (paint.descent() + paint.ascent()) / 2, paint);
                x += paint.measureText(set.getLabel());
            }
            x += 12 * density;
        }
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float labelWidth(AxisBase axis, float min, float max) {
        paint.setTextSize(axis.getTextSize() * density);
        float step = (max - min) / 5;
        return Math.max(paint.measureText(format(min, step)), paint.measureText(format(max, step)));
    }

    private void drawLabel(Canvas canvas, AxisBase axis, String text, float x, float centerY, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        paint.setColor(axis.getTextColor());
        canvas.drawText(text, x, centerY - (paint.descent() + paint.ascent()) / 2, paint);
    }

    /**
     * Enough decimals to tell neighbouring values apart: none for a step of 1 or more, 2 for a step
     * of 0.12.
     */
    private static String format(float value, float step) {
        int decimals = step >= 1 ? 0 : (int) Math.min(4, Math.ceil(-Math.log10(step)) + 1);
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}
