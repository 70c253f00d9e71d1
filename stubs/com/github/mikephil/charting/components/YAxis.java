// Stand-in for MPAndroidChart's YAxis (not served): a vertical value axis, left or right of the plot.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
