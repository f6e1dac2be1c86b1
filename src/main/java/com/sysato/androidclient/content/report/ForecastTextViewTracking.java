/*
 * View tracking record named "forecast-text" that carries a region label, such as a report country
 * code.
 */
package com.sysato.androidclient.content.report;

import androidx.annotation.NonNull;

import com.sysato.tracking.db.ViewTrackingDataBase;

class ForecastTextViewTracking extends ViewTrackingDataBase {

    ForecastTextViewTracking(@NonNull final String region) {
        super("forecast-text", region);
    }
}
