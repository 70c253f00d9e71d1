/*
 * Draws line charts natively from the chart library's option objects. Both public aa_ methods only
 * store options and invalidate, so all the work happens in onDraw. onDraw lays out the plot inside
 * the padding, scans the series for point count and value range, draws grid and labels, then each
 * series as a path, and while touched a readout. onTouchEvent turns the finger position into an x
 * index using the plot bounds that the last onDraw saved, so touches depend on a draw having
 * happened first.
 */
package com.lorririx.skyrccharge.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorririx.skyrccharge.CurveLib.AAChartCreator.AAChartModel;
import com.lorririx.skyrccharge.CurveLib.AAChartCreator.AAOptions;
import com.lorririx.skyrccharge.CurveLib.AAChartCreator.AASeriesElement;

import java.util.List;
import java.util.Locale;

/**
 * The analyzer's voltage curve. It draws the series of an AAChartModel (or of the AAOptions made
 * from one) as lines over x = 0, 1, 2 ..., with the category labels under the x axis and a y axis
 * fitted to the data. The series lists are read at each draw, so samples added to them show on
 * the next update.
 */
public class CurveView extends View {
    /** Line colours, one per series in order. */
    private static final int[] SERIES_COLORS = {0xFF2EA84A, 0xFF1E88E5, 0xFFE53935, 0xFFFB8C00,
            0xFF8E24AA, 0xFF00ACC1, 0xFF6D4C41, 0xFF546E7A};

    /**
     * Null until one of the aa_ methods is called; onDraw draws nothing while it is null.
     */
    private AAOptions options;
    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /** The x index under the finger while the chart is touched, else -1. */
    private int touchIndex = -1;
    /** Plot bounds and highest x index of the last draw, for mapping touches. */
    private float plotLeft;
    private float plotRight;
    private float plotXMax;

    public CurveView(Context context) {
        this(context, null);
    }

    public CurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel sizes below are given in dp and multiplied by the screen density.
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(0xFFE0E0E0);
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(11 * density);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        // Each call replaces the previous options entirely rather than merging into them.
        options = chartModel.aa_toAAOptions();
        invalidate();
    }

    /**
     * Draws the given options in place of the current ones. The flag asks the web chart for an
     * animated redraw; this view always redraws at once, so it is not used.
     */
    public void aa_updateChartWithOptions(AAOptions options, boolean redraw) {
        this.options = options;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (options == null) {
            return;
        }
        canvas.drawColor(parseColor(options.backgroundColor));
        float textHeight = textPaint.getTextSize();
        // Margins are measured in text heights: five on the left for the right-aligned y labels,
        // and 3.5 at the bottom for the category row (at 1.3) and the x title (at 2.9).
        float left = getPaddingLeft() + textHeight * 5;
        float top = getPaddingTop() + textHeight;
        float right = getWidth() - getPaddingRight() - textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 3.5f;
        // A view too small to hold the margins shows only the background.
        if (right <= left || bottom <= top) {
            return;
        }

        // X runs over the longest series or label list, or up to the axis max when one is set.
        String[] categories = options.xAxis.categories == null ? new String[0] : options.xAxis.categories;
        int points = categories.length;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        AASeriesElement[] series = options.series == null ? new AASeriesElement[0] : options.series;
        for (AASeriesElement element : series) {
            // Null entries and entries without data are skipped here and again in the drawing
            // loop, so they neither count toward the point count nor get a colour.
            if (element == null || element.data == null) {
                continue;
            }
            points = Math.max(points, element.data.size());
            for (Object value : element.data) {
                // Non-numeric entries are left out of the range; in the drawing loop the path
                // joins their neighbours, so they leave no gap in the line.
                if (value instanceof Number) {
                    yMin = Math.min(yMin, ((Number) value).floatValue());
                    yMax = Math.max(yMax, ((Number) value).floatValue());
                }
            }
        }
        // An explicit axis max overrides the point count and crops any points beyond it. For
        // example, 21 points give xMax 20.
        float xMax = options.xAxis.max != null ? options.xAxis.max.floatValue() : points - 1;
        // At least 1, so i / xMax never divides by zero; a single point is drawn at the left edge.
        if (xMax < 1) {
            xMax = 1;
        }
        // Saved only after the early returns, so indexAt keeps the bounds of the last completed
        // draw, and both stay 0 until then.
        plotLeft = left;
        plotRight = right;
        plotXMax = xMax;
        // No numeric value was found, so a default 0..1 range is used.
        if (yMin > yMax) {
            yMin = 0;
            yMax = 1;
        }
        // Y ticks at a round step (1, 2 or 5 times a power of ten), about five of them.
        double step = niceStep(yMax > yMin ? (yMax - yMin) / 5.0 : Math.max(Math.abs(yMax), 1) / 5.0);
        double axisMin = Math.floor(yMin / step) * step;
        double axisMax = Math.ceil(yMax / step) * step;
        // Equal values such as 4 give floor and ceil both 4, so the axis is widened to 4..5.
        if (axisMax <= axisMin) {
            axisMax = axisMin + step;
        }
        // Decimals follow the step: step 0.2 gives ceil(0.699) = 1 decimal, while step 5 gives
        // ceil(-0.699) = 0, so whole numbers.
        int decimals = (int) Math.max(0, Math.ceil(-Math.log10(step)));

        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The half-step slack keeps the top tick despite accumulated double rounding in tick +=
        // step.
        for (double tick = axisMin; tick <= axisMax + step / 2; tick += step) {
            float y = (float) (bottom - (tick - axisMin) / (axisMax - axisMin) * (bottom - top));
            canvas.drawLine(left, y, right, y, gridPaint);
            canvas.drawText(String.format(Locale.US, "%." + decimals + "f", tick), left - textHeight / 2, y + textHeight / 3, textPaint);
        }
        canvas.drawLine(left, bottom, right, bottom, gridPaint);

        // A label every tickInterval indexes, skipping empty ones and any that would overlap.
        int interval = options.xAxis.tickInterval == null ? 1 : Math.max(1, options.xAxis.tickInterval.intValue());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float lastLabelRight = -Float.MAX_VALUE;
        // Labels stop at xMax, so categories past an explicit axis max are not drawn.
        for (int i = 0; i < categories.length && i <= xMax; i += interval) {
            String label = categories[i];
            if (label == null || label.isEmpty()) {
                continue;
            }
            // Integer i divided by float xMax is a float fraction; with xMax 10, index 5 lands
            // halfway across the plot.
            float x = left + i / xMax * (right - left);
            float half = textPaint.measureText(label) / 2;
            // lastLabelRight includes half a text height of gap, so neighbouring labels need that
            // much space or the later one is dropped.
            if (x - half > lastLabelRight) {
                canvas.drawText(label, x, bottom + textHeight * 1.3f, textPaint);
                lastLabelRight = x + half + textHeight / 2;
            }
        }
        if (options.xAxis.title != null) {
            canvas.drawText(options.xAxis.title, (left + right) / 2, bottom + textHeight * 2.9f, textPaint);
        }
        if (options.yAxisTitle != null) {
            canvas.save();
            // Rotating -90° about the anchor makes the title read bottom-to-top, and the CENTER
            // alignment still set from the label loop centres it vertically.
            canvas.rotate(-90, getPaddingLeft() + textHeight, (top + bottom) / 2);
            canvas.drawText(options.yAxisTitle, getPaddingLeft() + textHeight, (top + bottom) / 2, textPaint);
            canvas.restore();
        }

        // Markers are drawn only for a positive radius, which is given in dp.
        float markerRadius = options.markerRadius == null ? 0 : options.markerRadius.floatValue() * density;
        boolean dataLabels = Boolean.TRUE.equals(options.dataLabelsEnabled);
        for (int s = 0; s < series.length; s++) {
            if (series[s] == null || series[s].data == null) {
                continue;
            }
            List<?> data = series[s].data;
            // Colours cycle by series index, so a ninth series reuses the first colour.
            linePaint.setColor(SERIES_COLORS[s % SERIES_COLORS.length]);
            path.reset();
            boolean started = false;
            // Points past xMax are not drawn, matching the label loop.
            for (int i = 0; i < data.size() && i <= xMax; i++) {
                if (!(data.get(i) instanceof Number)) {
                    continue;
                }
                float value = ((Number) data.get(i)).floatValue();
                float x = left + i / xMax * (right - left);
                float y = (float) (bottom - (value - axisMin) / (axisMax - axisMin) * (bottom - top));
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
                if (markerRadius > 0) {
                    // The marker needs FILL; switching back to STROKE lets drawPath render the
                    // line rather than a filled shape.
                    linePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x, y, markerRadius, linePaint);
                    linePaint.setStyle(Paint.Style.STROKE);
                }
                if (dataLabels) {
                    // Drawn centred on the point, because the alignment is still CENTER from the
                    // label loop.
                    canvas.drawText(String.valueOf(value), x, y - textHeight / 2, textPaint);
                }
            }
            canvas.drawPath(path, linePaint);
        }

        // A touch index left over from older options may exceed the current xMax, so it is checked
        // before use.
        if (touchIndex >= 0 && touchIndex <= xMax) {
            drawTouchedValues(canvas, series, categories, left + touchIndex / xMax * (right - left), top, bottom);
        }
    }

    /**
     * A vertical line at the touched x and a box with its label and each series' value there.
     */
    private void drawTouchedValues(Canvas canvas, AASeriesElement[] series, String[] categories, float x, float top, float bottom) {
        canvas.drawLine(x, top, x, bottom, gridPaint);
        float textHeight = textPaint.getTextSize();
        textPaint.setTextAlign(Paint.Align.LEFT);
        float y = top + textHeight;
        float textX = x + textHeight / 2;
        if (touchIndex < categories.length && categories[touchIndex] != null && !categories[touchIndex].isEmpty()) {
            canvas.drawText(categories[touchIndex], textX, y, textPaint);
            y += textHeight * 1.2f;
        }
        for (int s = 0; s < series.length; s++) {
            // A series shorter than the touched index has no value there and is left out of the
            // box.
            if (series[s] == null || series[s].data == null || touchIndex >= series[s].data.size()) {
                continue;
            }
            Object value = series[s].data.get(touchIndex);
            if (value instanceof Number) {
                textPaint.setColor(SERIES_COLORS[s % SERIES_COLORS.length]);
                canvas.drawText(String.format(Locale.US, "%.3f", ((Number) value).floatValue()), textX, y, textPaint);
                y += textHeight * 1.2f;
            }
        }
        // Restores the grey set in the constructor, since the loop left the last series colour on
        // the shared paint.
        textPaint.setColor(0xFF666666);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled or no options, events go to the default View handling.
        if (options == null || !Boolean.TRUE.equals(options.touchEventEnabled)) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchIndex = indexAt(event.getX());
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag while the readout follows
                    // the finger.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                // UP, CANCEL and any other action clear the readout.
                touchIndex = -1;
                break;
        }
        invalidate();
        // Consuming the event is what keeps MOVE events arriving after DOWN.
        return true;
    }

    /**
     * The x index nearest a touch, on the plot drawn last.
     */
    private int indexAt(float touchX) {
        if (plotRight <= plotLeft) {
            return -1;
        }
        // The fraction is clamped to 0..1 before scaling. With plotLeft 100, plotRight 500 and
        // xMax 20, a touch at x 300 gives 0.5 * 20 = index 10, and a touch at 50 clamps to index
        // 0.
        return Math.round(Math.max(0, Math.min(1, (touchX - plotLeft) / (plotRight - plotLeft))) * plotXMax);
    }

    private static double niceStep(double raw) {
        // For raw 2.4, magnitude is 10^0 = 1 and fraction 2.4, which rounds up to 5. For raw 0.2,
        // magnitude is 0.1 and fraction 2, which stays 2, giving a step of 0.2.
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    /**
     * "#rgb" is widened to "#rrggbb"; other forms go to Color.parseColor. None gives white.
     */
    private static int parseColor(String color) {
        if (color == null) {
            return Color.WHITE;
        }
        // "#abc" becomes "#aabbcc" because Color.parseColor takes the #RRGGBB and #AARRGGBB forms;
        // anything it cannot parse throws from it.
        if (color.length() == 4 && color.charAt(0) == '#') {
            color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2) + color.charAt(3) + color.charAt(3);
        }
        return Color.parseColor(color);
    }
}
