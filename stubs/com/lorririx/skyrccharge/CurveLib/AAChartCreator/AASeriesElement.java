// Stand-in for AAChartCore's AASeriesElement (not served): one chart series, a name and its y values, read by CurveView.
package com.lorririx.skyrccharge.CurveLib.AAChartCreator;

import java.util.List;

/**
 * One line of the chart. The data list is kept by reference, so values added to it later show at
 * the next draw.
 */
public class AASeriesElement {
    public String name;
    /** Y values (Numbers) at x = 0, 1, 2 ...; null means an empty series. */
    public List<?> data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(List<?> data) {
        this.data = data;
        return this;
    }
}
