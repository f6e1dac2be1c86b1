// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): one line of a chart, its entries
// and the style it is given.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    private final List<Entry> entries;
    private final String label;
    private boolean drawValues = true;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private float lineWidth = 1f;
    private int color;
    private int fillColor;
    private int fillAlpha;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }
}
