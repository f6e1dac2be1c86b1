/*
 * Provides an injectable singleton for the CMP variant of anonymous tracking. It hands its
 * CMP-specific service to the base class and only swaps the tracking instance, so consent,
 * filtering and uploads follow the base logic under CMP filtering rules.
 */
package com.sysato.anonymous

import android.content.Context
import com.sysato.anonymous.cmp.CMPAnonymousTrackingService
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.tracking.TrackingInstance
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
public class CMPAnonymousTracking @Inject public constructor(
    context: Context,
    anonymousTrackingService: CMPAnonymousTrackingService,
    appLocaleManager: AppLocaleManager,
    ioDispatcher: CoroutineDispatcher,
) : AnonymousTracking(
    context = context,
    anonymousTrackingService = anonymousTrackingService,
    appLocaleManager = appLocaleManager,
    ioDispatcher = ioDispatcher,
) {
    /**
     * Read by the base class on every track call to pick the CMP filter rules.
     */
    override val trackingInstance: TrackingInstance = TrackingInstance.CmpAnonymous
}
