// Stand-in for MPAndroidChart (com.github.mikephil.charting, not on Maven Central): one chart point, a value at an
// x index.
package com.github.mikephil.charting.data;

public class Entry {

    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }
}
