// Stand-in for AAChartCore's AAChartModel (not served): a fluent holder of chart settings that aa_toAAOptions turns into AAOptions for CurveView.
package com.lorririx.skyrccharge.CurveLib.AAChartCreator;

/**
 * Chart settings set fluently. Only line charts are drawn.
 */
public class AAChartModel {
    private String chartType = "line";
    private String backgroundColor = "#ffffff";
    private Boolean dataLabelsEnabled = false;
    private Boolean touchEventEnabled = false;
    private Number markerRadius = 0;
    private String xAxisTitle;
    private String yAxisTitle;
    private Number xAxisTickInterval;
    private Object[] categories;
    private AASeriesElement[] series = new AASeriesElement[0];

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    /** "#rgb" or "#rrggbb". */
    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** Writes each point's value beside it. */
    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    /** Touching the chart shows the values at the touched x. */
    public AAChartModel touchEventEnabled(Boolean touchEventEnabled) {
        this.touchEventEnabled = touchEventEnabled;
        return this;
    }

    /** Dot radius in dp at each point; 0 draws no dots. */
    public AAChartModel markerRadius(Number markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel xAxisTitle(String xAxisTitle) {
        this.xAxisTitle = xAxisTitle;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel xAxisTickInterval(Number xAxisTickInterval) {
        this.xAxisTickInterval = xAxisTickInterval;
        return this;
    }

    /** X labels, one per index; any objects, shown as text. */
    public AAChartModel categories(Object[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }

    /**
     * A fresh options object on each call, so a caller may change its axis without touching the
     * model.
     */
    public AAOptions aa_toAAOptions() {
        AAOptions options = new AAOptions();
        options.chartType = chartType;
        options.backgroundColor = backgroundColor;
        options.dataLabelsEnabled = dataLabelsEnabled;
        options.touchEventEnabled = touchEventEnabled;
        options.markerRadius = markerRadius;
        options.yAxisTitle = yAxisTitle;
        options.xAxis.title = xAxisTitle;
        options.xAxis.tickInterval = xAxisTickInterval;
        if (categories != null) {
            String[] labels = new String[categories.length];
            for (int i = 0; i < categories.length; i++) {
                labels[i] = categories[i] == null ? "" : String.valueOf(categories[i]);
            }
            options.xAxis.categories = labels;
        }
        options.series = series.clone();
        return options;
    }
}
