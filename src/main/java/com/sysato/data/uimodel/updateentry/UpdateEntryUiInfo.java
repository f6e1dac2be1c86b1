/*
 * Declares what a row of an update list needs for display: summary, title and title color, an
 * optional error message, location source, and an environment object.
 */
package com.sysato.data.uimodel.updateentry;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public interface UpdateEntryUiInfo {

    String getSummary(Context context);

    @Nullable
    String getErrorMsg();

    @ColorInt int getTitleColor(Context context);

    String getTitle(Context context, boolean isCaching);

    @Nullable
    String getLocationSource();

    Object getEnvironment();
}
