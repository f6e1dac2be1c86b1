/*
 * How an analytics entry is displayed: background colour, title and title colour, each resolved
 * through a Context.
 */
package com.sysato.data.database.analytics.model;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface AnalyticsEntryUiInfo {
    @ColorInt
    int getBackgroundColor(Context context);

    @NonNull
    String getTitle(Context context);

    @ColorInt
    int getTitleColor(Context context);
}
