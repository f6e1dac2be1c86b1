// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): a y axis, whether it starts at
// zero and shows labels.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean startAtZero = true;
    private boolean drawLabels = true;

    public void setStartAtZero(boolean startAtZero) {
        this.startAtZero = startAtZero;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }
}
