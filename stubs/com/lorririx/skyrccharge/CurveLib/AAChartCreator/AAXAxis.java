// Stand-in for AAChartCore's AAXAxis (not served): the x-axis options CurveView reads.
package com.lorririx.skyrccharge.CurveLib.AAChartCreator;

/**
 * X axis: one category label per x index, a label every tickInterval indexes, and an optional
 * highest index shown (max; null fits the data).
 */
public class AAXAxis {
    public String title;
    public String[] categories;
    public Number max;
    public Number tickInterval;

    public AAXAxis categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAXAxis max(Number max) {
        this.max = max;
        return this;
    }

    public AAXAxis tickInterval(Number tickInterval) {
        this.tickInterval = tickInterval;
        return this;
    }
}
