// Stand-in for MPAndroidChart's XAxis (not served): the horizontal axis, drawn along the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Only the bottom position is used. */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
