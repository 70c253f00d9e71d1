// Stand-in for MPAndroidChart's Description (not served): the chart's caption, which has no text here and so shows nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
