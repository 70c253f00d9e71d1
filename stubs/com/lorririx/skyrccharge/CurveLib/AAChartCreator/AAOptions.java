// Stand-in for AAChartCore's AAOptions (not served): the full chart options CurveView draws from.
package com.lorririx.skyrccharge.CurveLib.AAChartCreator;

/**
 * Everything CurveView draws, built by AAChartModel.aa_toAAOptions. The series are the model's
 * own elements, so their data stays live.
 */
public class AAOptions {
    public String chartType;
    public String backgroundColor;
    public Boolean touchEventEnabled;
    public Boolean dataLabelsEnabled;
    public Number markerRadius;
    public String yAxisTitle;
    public AAXAxis xAxis = new AAXAxis();
    public AASeriesElement[] series;
}
