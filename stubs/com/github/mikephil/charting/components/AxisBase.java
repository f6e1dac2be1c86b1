// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): the colours of a chart axis.
package com.github.mikephil.charting.components;

public class AxisBase {

    private int textColor;
    private int gridColor;

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }
}
