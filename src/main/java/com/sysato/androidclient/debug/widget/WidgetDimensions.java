/*
 * Holds a widget's minimum and maximum width and height in dp, taken from the display size or a
 * laid-out view's size. Each value then passes through a WidgetDimensionSubset hook. Instances
 * travel between components as four intent extras. They convert into an AppWidgetManager options
 * bundle, a screenshot name, or pixel sizes. Zero values are reported to the exception tracker but
 * kept. Only tryExtractFromIntent rejects them, by returning null when any value is not positive.
 */
package com.sysato.androidclient.debug.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.DeviceManager;
import com.sysato.log.Timber;

public class WidgetDimensions {

    private static final String BUNDLE_KEY_MIN_WIDTH = "BUNDLE_KEY_MIN_WIDTH";
    private static final String BUNDLE_KEY_MIN_HEIGHT = "BUNDLE_KEY_MIN_HEIGHT";
    private static final String BUNDLE_KEY_MAX_WIDTH = "BUNDLE_KEY_MAX_WIDTH";
    private static final String BUNDLE_KEY_MAX_HEIGHT = "BUNDLE_KEY_MAX_HEIGHT";

    /**
     * All four fields are dp values. Both constructors set min equal to max for each dimension,
     * giving a fixed size.
     */
    private int minWidth;
    private int minHeight;
    private int maxWidth;
    private int maxHeight;

    /**
     * Leaves all fields at 0. It is used only by tryExtractFromIntent, which fills the fields
     * immediately afterwards.
     */
    private WidgetDimensions() {

    }

    /**
     * If the conversion yields 360 and 800, both width fields become 360 and both height fields
     * 800 before the subset adjustment.
     */
    private WidgetDimensions(Context context, WidgetDimensionSubset widgetDimensionSubset) {
        int width = DeviceManager.getDisplayWidthStatic(context);
        int height = DeviceManager.getDisplayHeightStatic(context);

        int dpWidth = DeviceManager.convertPxToDpStatic(width, context);
        int dpHeight = DeviceManager.convertPxToDpStatic(height, context);

        this.minWidth = dpWidth;
        this.maxWidth = dpWidth;
        this.minHeight = dpHeight;
        this.maxHeight = dpHeight;

        adjustValues(widgetDimensionSubset);
    }

    /**
     * A view that has not been laid out reports width and height of 0. That yields all-zero
     * dimensions, which are reported later when the values are used.
     */
    private WidgetDimensions(View view, WidgetDimensionSubset widgetDimensionSubset) {
        int width = view.getWidth();
        int height = view.getHeight();

        int dpWidth = DeviceManager.convertPxToDpStatic(width, view.getContext());
        int dpHeight = DeviceManager.convertPxToDpStatic(height, view.getContext());

        this.minWidth = dpWidth;
        this.maxWidth = dpWidth;
        this.minHeight = dpHeight;
        this.maxHeight = dpHeight;

        adjustValues(widgetDimensionSubset);
    }

    @Nullable
    public static WidgetDimensions tryExtractFromIntent(Intent intent) {

        if (intent.getExtras() == null) {
            Timber.w("tryExtractFromIntent() | intent.getExtras() == null, returning NULL");
            return null;
        }

        WidgetDimensions widgetDimensions = new WidgetDimensions();

        widgetDimensions.extractValuesFromIntent(intent);

        if (widgetDimensions.hasValidValues()) {
            return widgetDimensions;
        }

        Timber.w("tryExtractFromIntent() | invalid values, will return NULL");
        return null;
    }

    /**
     * Defaults to the FULL subset.
     */
    public static void createAndPutIntoIntent(Intent intent, Context context) {
        createAndPutIntoIntent(intent, context, WidgetDimensionSubset.FULL);
    }

    public static void createAndPutIntoIntent(Intent intent, Context context, WidgetDimensionSubset widgetDimensionSubset) {
        WidgetDimensions widgetDimensions = new WidgetDimensions(context, widgetDimensionSubset);
        widgetDimensions.putValuesInIntent(intent);
    }

    public static WidgetDimensions create(Context context) {
        return new WidgetDimensions(context, WidgetDimensionSubset.FULL);
    }

    public static WidgetDimensions create(View view) {
        return new WidgetDimensions(view, WidgetDimensionSubset.FULL);
    }

    public static WidgetDimensions create(Context context, WidgetDimensionSubset widgetDimensionSubset) {
        return new WidgetDimensions(context, widgetDimensionSubset);
    }

    /**
     * Strictly positive, so negative values fail here even though checkForZeroValues flags only
     * exact zeros.
     */
    private boolean hasValidValues() {
        return this.minHeight > 0 && this.minWidth > 0 && this.maxHeight > 0 && this.maxWidth > 0;
    }

    /**
     * AppWidgetManager size options are in dp, which matches the units stored in the fields.
     */
    public Bundle toAppWidgetManagerBundle() {
        checkForZeroValues();

        Bundle bundle = new Bundle();
        bundle.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, this.minWidth);
        bundle.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, this.minHeight);
        bundle.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, this.maxWidth);
        bundle.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, this.maxHeight);

        return bundle;
    }

    /**
     * For 360 by 800 this gives minW_360_minH_800_maxW_360_maxH_800. Zero values are reported but
     * still appear in the name.
     */
    public String getScreenshotName() {
        checkForZeroValues();
        return "minW_" + this.minWidth + "_minH_" + this.minHeight + "_maxW_" + this.maxWidth + "_maxH_" + this.maxHeight;
    }

    private void adjustValues(WidgetDimensionSubset widgetDimensionSubset) {

        this.minWidth = widgetDimensionSubset.adjustMinWidth(this.minWidth);
        this.minHeight = widgetDimensionSubset.adjustMinHeight(this.minHeight);
        this.maxWidth = widgetDimensionSubset.adjustMaxWidth(this.maxWidth);
        this.maxHeight = widgetDimensionSubset.adjustMaxHeight(this.maxHeight);
    }

    /**
     * Overwrites every field, using 0 for a missing key, so previous values never survive a
     * partial intent.
     */
    public void extractValuesFromIntent(Intent intent) {
        this.minWidth = intent.getIntExtra(BUNDLE_KEY_MIN_WIDTH, 0);
        this.minHeight = intent.getIntExtra(BUNDLE_KEY_MIN_HEIGHT, 0);
        this.maxWidth = intent.getIntExtra(BUNDLE_KEY_MAX_WIDTH, 0);
        this.maxHeight = intent.getIntExtra(BUNDLE_KEY_MAX_HEIGHT, 0);

        checkForZeroValues();
    }

    /**
     * Zeros are reported and then written anyway; the receiver's tryExtractFromIntent is what
     * turns them into null.
     */
    public void putValuesInIntent(Intent intent) {
        checkForZeroValues();

        intent.putExtra(BUNDLE_KEY_MIN_WIDTH, this.minWidth);
        intent.putExtra(BUNDLE_KEY_MIN_HEIGHT, this.minHeight);
        intent.putExtra(BUNDLE_KEY_MAX_WIDTH, this.maxWidth);
        intent.putExtra(BUNDLE_KEY_MAX_HEIGHT, this.maxHeight);
    }

    /**
     * Reports each zero field as its own tracked exception. It neither throws nor changes any
     * value.
     */
    private void checkForZeroValues() {

        if (this.minWidth == 0) {
            WeatherExceptionHandler.trackException("minWidth == 0");
        }

        if (this.minHeight == 0) {
            WeatherExceptionHandler.trackException("minHeight == 0");
        }

        if (this.maxWidth == 0) {
            WeatherExceptionHandler.trackException("maxWidth == 0");
        }

        if (this.maxHeight == 0) {
            WeatherExceptionHandler.trackException("maxHeight == 0");
        }
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override public String toString() {
        return "WidgetDimensions{" +
                "minWidth=" + minWidth +
                ", minHeight=" + minHeight +
                ", maxWidth=" + maxWidth +
                ", maxHeight=" + maxHeight +
                '}';
    }

    /**
     * The pixel size is derived from the max value; the min value does not affect it.
     */
    public int getHeightPx(Context context) {
        return DeviceManager.convertDpToPxStatic(this.maxHeight, context);
    }

    public int getWidthPx(Context context) {
        return DeviceManager.convertDpToPxStatic(this.maxWidth, context);
    }
}
