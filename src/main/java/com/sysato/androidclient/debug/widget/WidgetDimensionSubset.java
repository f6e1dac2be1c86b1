/*
 * Subsets of a widget's full size, applied through four adjust hooks. For every constant, each
 * hook returns its input unchanged, so every subset produces identical dimensions.
 */
package com.sysato.androidclient.debug.widget;

public enum WidgetDimensionSubset {

    FULL,

    HALF,

    QUARTER,

    RATIO_2_1;

    /**
     * Identity for all constants: an input of 360 returns 360.
     */
    public int adjustMinWidth(int value) {
        return value;
    }

    public int adjustMinHeight(int value) {
        return value;
    }

    public int adjustMaxWidth(int value) {
        return value;
    }

    public int adjustMaxHeight(int value) {
        return value;
    }
}
