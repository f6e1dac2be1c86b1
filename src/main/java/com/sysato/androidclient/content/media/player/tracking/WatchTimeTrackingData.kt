/*
 * Analytics event data for watch time, built from category, action and label.
 */
package com.sysato.androidclient.content.media.player.tracking

import com.sysato.tracking.db.EventTrackingDataBase

class WatchTimeTrackingData(category: String, action: String, label: String?) :
        EventTrackingDataBase(category, action, label)
