// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): the chart legend, on or off.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
