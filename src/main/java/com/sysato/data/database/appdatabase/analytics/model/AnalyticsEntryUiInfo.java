/*
 * Contract for giving an analytics entry its display title, title color and background color, each
 * resolved through a Context.
 */
package com.sysato.data.database.appdatabase.analytics.model;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface AnalyticsEntryUiInfo {
    @NonNull
    String getTitle(Context context);

    @ColorInt
    int getTitleColor(Context context);

    @ColorInt int getBackgroundColor(Context context);
}
