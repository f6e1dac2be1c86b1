/*
 * Adjust event preset with the forecast screen-view token from AdjustTracking, so callers pass no
 * token.
 */
package com.sysato.androidclient.tracking.adjust

import com.adjust.sdk.AdjustEvent
import com.sysato.androidclient.tracking.AdjustTracking

class AdjustForecastScreenViewEvent : AdjustEvent(AdjustTracking.FORECAST_SCREEVIEW_EVENT_TOKEN)
