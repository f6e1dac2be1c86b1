/*
 * Names three cases of missing widget data: current, today or tomorrow data being null.
 */
package com.sysato.androidclient.widgets.quality;

public enum WidgetDataIssue {

    CURRENT_DATA_NULL,
    TODAY_DATA_NULL,
    TOMORROW_DATA_NULL

}
