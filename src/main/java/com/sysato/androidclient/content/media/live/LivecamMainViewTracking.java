/*
 * View-tracking record for the livecam main screen, tagged "livecam-main" with the current page
 * title.
 */
package com.sysato.androidclient.content.media.live;

import androidx.annotation.NonNull;

import com.sysato.tracking.db.ViewTrackingDataBase;

class LivecamMainViewTracking extends ViewTrackingDataBase {

    LivecamMainViewTracking(@NonNull String pageTitle) {
        super("livecam-main", pageTitle);
    }
}
