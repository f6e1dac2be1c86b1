/*
 * Supplies a singleton anonymous tracker that passes every constructor dependency unchanged to
 * AnonymousTracking. Its only change is which tracking instance it reports as, so all behaviour
 * comes from the base class, with CMPAnonymousTrackingService as its service.
 */
package com.sysato.androidclient.tracking.anonymous.cmp

import android.content.Context
import com.sysato.androidclient.tracking.TrackingExceptions
import com.sysato.androidclient.tracking.anonymous.AnonymousTracking
import com.sysato.androidclient.tracking.anonymous.SessionIdHandler
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.shared.util.locale.AppLocaleManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class CMPAnonymousTracking @Inject constructor(
    context: Context,
    appSessionPreferences: AppSessionPreferences,
    anonymousTrackingService: CMPAnonymousTrackingService,
    sessionIdHandler: SessionIdHandler,
    appLocaleManager: AppLocaleManager,
) : AnonymousTracking(
    context = context,
    appSessionPreferences = appSessionPreferences,
    anonymousTrackingService = anonymousTrackingService,
    sessionIdHandler = sessionIdHandler,
    appLocaleManager = appLocaleManager,
) {
    /**
     * Overrides the base class value so that this tracker is told apart from other
     * AnonymousTracking subclasses as CmpAnonymous.
     */
    override val trackingInstance = TrackingExceptions.TrackingInstance.CmpAnonymous
}
