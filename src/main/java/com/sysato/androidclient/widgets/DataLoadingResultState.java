/*
 * Two-state outcome of a widget data load; INVALID makes WidgetDataLoaderService mark the widget's
 * data as expired.
 */
package com.sysato.androidclient.widgets;

public enum DataLoadingResultState {
    VALID,
    INVALID,
}
