/*
 * A read-only display view of an entry: summary, a title with optional error marking, a title
 * color int, a nullable location source and error message, and the environment.
 */
package com.sysato.androidclient.widgets.update;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.sysato.androidclient.system.AndroidEnvironment;

public interface UpdateEntryUiInfo {
    String getSummary(Context context);
    String getTitle(Context context, boolean markError);

    @ColorInt
    int getTitleColor(Context context);

    @Nullable String getLocationSource();

    @Nullable String getErrorMsg();

    AndroidEnvironment getEnvironment();
}
