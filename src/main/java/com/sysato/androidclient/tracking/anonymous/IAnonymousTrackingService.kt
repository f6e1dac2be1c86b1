package com.sysato.androidclient.tracking.anonymous

import com.sysato.androidclient.tracking.EventTrackingData
import com.sysato.androidclient.tracking.ViewTrackingData
import io.reactivex.rxjava3.core.Observable

/**
 * Service to track events anonymously.
 */
interface IAnonymousTrackingService {

    /**
     * Track a screen view via anonymous tracking.
     * @param session anonymous session id
     * @param data data to fill KEY_SCREEN_NAME
     * @return success if tracking was successful or error if not
     */
    fun trackView(session: String, data: ViewTrackingData): Observable<Void>

    /**
     * Track an event via anonymous tracking.
     *
     * @param session anonymous session id
     * @param data data to fill KEY_EVENT_NAME and every given field in [EventTrackingData]
     * @return success if tracking was successful or error if not
     */
    fun trackEvent(session: String, data: EventTrackingData): Observable<Void>
}
